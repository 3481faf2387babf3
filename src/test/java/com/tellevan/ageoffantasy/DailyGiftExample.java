package com.tellevan.ageoffantasy;

import android.app.Activity;

import com.tellevan.strategylibrary.gems.DailyGiftManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Shows the daily gift dialog over a plain activity and prints its views:
 * mvn -q test -Dtest=DailyGiftExample
 */
@RunWith(RobolectricTestRunner.class)
public class DailyGiftExample {

	@Test
	public void show() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		DailyGiftManager.showDailyDialog(activity);
		ShadowLooper.idleMainLooper();
		System.out.println("== daily gift dialog");
		Launch.print(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "");
	}
}
