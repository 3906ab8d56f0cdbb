/*
 * Handles a tap on the prompt dialog's negative button. It calls the builder's negative listener,
 * if set, with the wrapped Dialog and BUTTON_NEGATIVE, then dismisses only when autoDismiss is
 * true. Both values are read from the builder at tap time.
 */
package com.cybetra.yami.common.widget.dialog;

import android.content.DialogInterface;
import android.view.View;

class NegativeClickListener implements View.OnClickListener {
  final PromptDialog dialog;

  final PromptDialog.Builder builder;

  NegativeClickListener(PromptDialog dialog, PromptDialog.Builder builder) {
    this.dialog = dialog;
    this.builder = builder;
  }

  @Override
  public void onClick(View p0) {
if(builder.negativeListener!=null){
        builder.negativeListener.onClick(dialog.dialog,DialogInterface.BUTTON_NEGATIVE);
        }
        if(builder.autoDismiss){
        dialog.dialog.dismiss();
        }
}
}
