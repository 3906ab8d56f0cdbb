/*
 * Handles a tap on the prompt dialog's positive button. It calls the builder's positive listener,
 * if present, with the wrapped Dialog and BUTTON_POSITIVE, then dismisses only when autoDismiss is
 * true. Both values are read from the builder at tap time.
 */
package com.cybetra.yami.common.widget.dialog;

import android.content.DialogInterface;
import android.view.View;

class PositiveClickListener implements View.OnClickListener {
  final PromptDialog dialog;

  final PromptDialog.Builder builder;

  PositiveClickListener(PromptDialog dialog, PromptDialog.Builder builder) {
    this.dialog = dialog;
    this.builder = builder;
  }

  @Override
  public void onClick(View p0) {
if(builder.positiveListener!=null){
        builder.positiveListener.onClick(dialog.dialog,DialogInterface.BUTTON_POSITIVE);
        }
        if(builder.autoDismiss){
        dialog.dialog.dismiss();
        }
}
}
