/*
 * Builds and shows a full-screen daily gift dialog from the daily_gift layout. Both close controls
 * share one listener that cancels the dialog. showDailyDialog wires them through initCloseButtons
 * before setting the content view.
 */
package com.tellevan.strategylibrary.gems;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.tellevan.strategylibrary.R;
import com.tellevan.strategylibrary.core.Tools;

public class DailyGiftManager {

    public static void showDailyDialog(final Activity activity) {
        final Dialog dialog = new Dialog(activity,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LayoutInflater inflater = activity.getLayoutInflater();
        // Passing a null parent means the root view's layout_ attributes from the XML are not
        // applied.
        View layout = inflater.inflate(R.layout.daily_gift, null);
        initCloseButtons(dialog, layout);
        dialog.setContentView(layout);
        dialog.setTitle(R.string.dialogtc_title);
        dialog.show();

    }

    public static void initCloseButtons(final Dialog dialog, View layout) {
        View closeButton = layout.findViewById(R.id.btClose);
        // Both ids must exist in the daily_gift layout or setting the listeners throws
        // NullPointerException, and btClose2 must be a Button.
        Button closeButton2 = layout.findViewById(R.id.btClose2);
        // One listener instance serves both close controls, and cancel() also dismisses the
        // dialog.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        };
        closeButton.setOnClickListener(onClickListener);
        closeButton2.setOnClickListener(onClickListener);
        // Only the Button-typed second close control gets the custom font.
        Tools.setButtonFont(closeButton2);
    }

}
