/*
 * Confirm button handler. When a callback is set and the trimmed code is non-empty, it passes the
 * dialog and the trimmed code to onConfirm. It never dismisses the dialog itself, leaving the next
 * step to the callback.
 */
package com.cybetra.yami.ui.live.view;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;

class SetPwSureClickListener extends DebouncedClickListener {

    final SetPwDialog outer;

     SetPwSureClickListener(SetPwDialog dialog) {
        outer = dialog;
    }

    @Override
    protected void onSafeClick(View v) {
        if (outer.callback != null && !TextUtils.isEmpty(outer.codeEdit.getText().toString().trim())) {
            SetPwDialog.PwDialogCallback pwDialogCallback = outer.callback;
            SetPwDialog setPwDialog = outer;
            pwDialogCallback.onConfirm(setPwDialog, setPwDialog.codeEdit.getText().toString().trim());
        }
    }
}
