/*
 * Shows the donate layout, and a tap on its one button opens Defines.URL_DONATELINK through
 * ZTSPacket.showWebUrl.
 */
package com.tellevan.strategylibrary;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.library.zts.ZTSPacket;

/**
 * The donate screen: its button opens the donation page.
 */
public class Donate extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.donate);
		findViewById(R.id.btDonateLink).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The link is read at click time, so a value set after onCreate still takes
				// effect.
				ZTSPacket.showWebUrl(Donate.this, Defines.URL_DONATELINK);
			}
		});
	}
}
