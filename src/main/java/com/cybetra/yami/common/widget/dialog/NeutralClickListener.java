/*
 * Handles a tap on the prompt dialog's neutral button. It passes the wrapped Dialog and
 * BUTTON_NEUTRAL to the builder's neutral listener when one exists, then dismisses only if
 * autoDismiss is true. Both values are read from the builder at tap time.
 */
package com.cybetra.yami.common.widget.dialog;

import android.content.DialogInterface;
import android.view.View;

class NeutralClickListener implements View.OnClickListener {
  final PromptDialog dialog;

  final PromptDialog.Builder builder;

  NeutralClickListener(PromptDialog dialog, PromptDialog.Builder builder) {
    this.dialog = dialog;
    this.builder = builder;
  }

  @Override
  public void onClick(View p0) {
if(builder.neutralListener!=null){
        builder.neutralListener.onClick(dialog.dialog,DialogInterface.BUTTON_NEUTRAL);
        }
        if(builder.autoDismiss){
        dialog.dialog.dismiss();
        }
}
}
