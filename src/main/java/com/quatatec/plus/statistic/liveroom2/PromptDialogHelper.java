/*
 * Shows a cancelable, centred message dialog with a single button labelled "确认" (confirm) that
 * only dismisses it.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.content.Context;
import android.view.Gravity;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.dialog.PromptDialog;

public class PromptDialogHelper {
  public static void showConfirmPrompt(Context context, String msg) {
    // "" + msg makes a null msg show as the text "null" instead of passing null to setMessage.
    PromptDialog.builder(context)
        .setCancelable(true)
        .setMessage("" + msg, R.color.color_262626, R.dimen.dimen_16sp)
        .setMessagePadding(R.dimen.dimen_16dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp)
        .setMessageGravity(Gravity.CENTER)
        .setButtonStyle(R.dimen.dimen_18sp, R.color.color_FF5D00, io.rong.imlib.R.color.white)
        .setPositiveButton("确认", (dialog, which) -> dialog.dismiss())
        .build()
        .show();
  }
}
