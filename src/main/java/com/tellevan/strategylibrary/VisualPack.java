package com.tellevan.strategylibrary;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

/**
 * The game's dialogs.
 */
public class VisualPack {

	/** A dialog with a title, a message, an OK button and a Cancel button that cancels it. */
	public static class ArtDialog extends Dialog {
		public TextView txtTitle;
		public TextView txtMsg;
		public Button btOK;
		public Button btCancel;

		public ArtDialog(Context context) {
			super(context);
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.art_dialog);
			txtTitle = findViewById(R.id.txtTitle);
			txtMsg = findViewById(R.id.txtMsg);
			btOK = findViewById(R.id.btOK);
			btCancel = findViewById(R.id.btCancel);
			btCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					cancel();
				}
			});
		}
	}
}
