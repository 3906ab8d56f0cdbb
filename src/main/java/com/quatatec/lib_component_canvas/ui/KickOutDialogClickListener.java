/*
 * Click handler for the kick-out confirm button: it dismisses the dialog first, then finishes the
 * hosting activity, which leaves with no exit animation.
 */
package com.quatatec.lib_component_canvas.ui;

import android.app.Dialog;
import android.view.View;

class KickOutDialogClickListener implements View.OnClickListener{
    final KICKOutActivity activity;
    final Dialog dialog;

    KickOutDialogClickListener(KICKOutActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
