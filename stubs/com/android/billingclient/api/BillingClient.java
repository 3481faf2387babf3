// Stand-in for the app-store billing service, which is not rebuilt: every purchase answers unpaid,
// unless a test's own call to setAnswerPaid says otherwise (the game never calls it).
package com.android.billingclient.api;

import android.app.Activity;

public class BillingClient {

	public interface PurchaseListener {
		void onPurchaseResult(String productId, boolean paid);
	}

	private static boolean answerPaid;

	/** For tests only. */
	public static void setAnswerPaid(boolean paid) {
		answerPaid = paid;
	}

	/** Asks to buy the product; the listener gets the answer at once. */
	public static void launchPurchase(Activity activity, String productId, PurchaseListener listener) {
		listener.onPurchaseResult(productId, answerPaid);
	}
}
