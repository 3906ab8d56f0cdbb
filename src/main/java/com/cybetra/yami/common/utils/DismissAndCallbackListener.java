/*
 * Click listener that dismisses its BaseDialog first and then calls the confirm listener; a null
 * listener makes the click just close the dialog.
 */
package com.cybetra.yami.common.utils;

import android.view.View;

import com.cybetra.yami.common.widget.dialog.BaseDialog;

final class DismissAndCallbackListener  implements View.OnClickListener {
    final BaseDialog dialog;
    final DialogUtils.OnConfirmListener callback;

    DismissAndCallbackListener(BaseDialog dialog, DialogUtils.OnConfirmListener callback) {
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        if (callback != null) {
            callback.onConfirm();
        }
    }
}
