package com.tellevan.strategylibrary.core;

import android.graphics.Typeface;
import android.widget.Button;

import com.tellevan.strategylibrary.Defines;

/**
 * Small view helpers.
 */
public class Tools {

	/** Gives the button the menu font. */
	public static void setButtonFont(Button button) {
		button.setTypeface(Typeface.createFromAsset(button.getContext().getAssets(), Defines.FONT_MENU));
	}
}
