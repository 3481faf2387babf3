/*
 * Builds a bare FragmentActivity under Robolectric and loads the app's defines into it. It adds
 * GemSourcesFragment as the content view and idles the main looper so the fragment commit runs. It
 * then dumps the resulting view tree through Launch.print.
 */
package com.tellevan.ageoffantasy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.tellevan.strategylibrary.GemSourcesFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Shows the gem sources screen in a plain FragmentActivity and prints its views:
 * mvn -q test -Dtest=GemSourcesExample
 */
@RunWith(RobolectricTestRunner.class)
public class GemSourcesExample {

	@Test
	public void show() {
		FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
		DefinesLoader.load(activity);
		activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new GemSourcesFragment()).commit();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("== gem sources screen");
		Launch.print(activity.getWindow().getDecorView(), "");
	}
}
