/*
 * Builds the gem shop dialog. For each offer in Defines.PAYMENT_IAP_BASE_DATA_AND_ORDER, in list
 * order, isOffered tests the offer's condition against the install time or the gems purchased so
 * far, and each offer that passes gets a button that starts a purchase. When the billing listener
 * reports payment, buy rereads the account from SharedPreferences, adds the gems to both the
 * balance and the purchased total, saves, and closes the dialog.
 */
package com.tellevan.strategylibrary;

import android.app.DialogFragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.android.billingclient.api.BillingClient;

/**
 * The in-app gem shop: one button per offer whose condition holds, in shop order; a paid purchase
 * adds the offer's gems to the account.
 */
public class GemSourcesInApp extends DialogFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.gemsources_inapp, container, false);
		LinearLayout llOffers = rootView.findViewById(R.id.llOffers);
		AccountDataHandler.AccountData accountData = new AccountDataHandler(getActivity()).getAccountData();
		for (final Defines.IAPBaseData offer : Defines.PAYMENT_IAP_BASE_DATA_AND_ORDER) {
			if (!isOffered(getActivity(), offer.condition, accountData)) {
				continue;
			}
			Button btOffer = new Button(getActivity());
			btOffer.setText(getString(R.string.gemsources_inapp_offer, offer.gems, offer.price));
			btOffer.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					buy(offer);
				}
			});
			llOffers.addView(btOffer);
		}
		return rootView;
	}

	static boolean isOffered(Context context, Defines.IAPCondition condition, AccountDataHandler.AccountData accountData) {
		if (condition == null) {
			return true;
		}
		switch (condition.type) {
		case TILL_NR_HOURS_AFTER_INSTALL:
			try {
				long installed = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
				// Example: with value 48, an app installed 47 hours ago still shows the offer, but
				// at exactly 48 hours it no longer does. The long literal keeps value times
				// 3600000 from overflowing int.
				return System.currentTimeMillis() - installed < condition.value * 3600000L;
			} catch (PackageManager.NameNotFoundException e) {
				return false;
			}
		case AFTER_NR_GEMS_PURCHASED:
			// Only purchased gems count, not the current balance, so a value of 0 shows the offer
			// at once.
			return accountData.purchasedGems >= condition.value;
		}
		return false;
	}

	private void buy(final Defines.IAPBaseData offer) {
		BillingClient.launchPurchase(getActivity(), offer.productId, new BillingClient.PurchaseListener() {
			@Override
			public void onPurchaseResult(String productId, boolean paid) {
				if (!paid) {
					return;
				}
				// A fresh handler rereads the saved data, so gem changes saved since the dialog
				// opened are kept.
				AccountDataHandler adh = new AccountDataHandler(getActivity());
				adh.getAccountData().gemCount += offer.gems;
				adh.getAccountData().purchasedGems += offer.gems;
				adh.saveAccountData();
				dismiss();
			}
		});
	}
}
