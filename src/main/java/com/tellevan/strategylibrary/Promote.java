/*
 * Shows the promote layout and wires each of its three buttons to open one link from Defines
 * through ZTSPacket.showWebUrl.
 */
package com.tellevan.strategylibrary;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.library.zts.ZTSPacket;

/**
 * The promote screen: one button per promotion link of the defines.
 */
public class Promote extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.promote);
		openOnClick(R.id.btFacebook, Defines.URL_FACEBOOK_LINK);
		openOnClick(R.id.btYoutube, Defines.URL_YOUTUBE_LINK);
		openOnClick(R.id.btInvite, Defines.URL_INVITE_LINK);
	}

	/**
	 * The url is captured when onCreate runs, so changes to Defines after that never reach the
	 * button.
	 */
	private void openOnClick(int buttonId, final String url) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ZTSPacket.showWebUrl(Promote.this, url);
			}
		});
	}
}
