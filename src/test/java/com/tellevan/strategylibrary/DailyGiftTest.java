/*
 * Shows the daily gift dialog over a bare activity with the app's defines loaded. It checks that
 * the dialog opens with its title and that each of its two close buttons dismisses it.
 */
package com.tellevan.strategylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.tellevan.ageoffantasy.DefinesLoader;
import com.tellevan.strategylibrary.gems.DailyGiftManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DailyGiftTest {

	@Test
	public void dailyDialogShowsAndEitherCloseButtonCancelsIt() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		DefinesLoader.load(activity);
		// A new dialog is shown on each pass and fetched as the latest one. The second close
		// button is therefore clicked on a fresh dialog, not on the one the first pass already
		// closed.
		for (int close : new int[] {R.id.btClose, R.id.btClose2}) {
			DailyGiftManager.showDailyDialog(activity);
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			assertEquals(activity.getString(R.string.dialogtc_title), shadowOf(dialog).getTitle().toString());
			dialog.findViewById(close).performClick();
			assertFalse(dialog.isShowing());
		}
	}
}
