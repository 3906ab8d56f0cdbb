/*
 * Cancel button handler that calls the callback's onCancel and then dismisses. With no callback
 * set, the click does nothing and the dialog stays open.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;

class SetPwCancelClickListener extends DebouncedClickListener {

    final SetPwDialog outer;

     SetPwCancelClickListener(SetPwDialog dialog) {
        outer = dialog;
    }

    @Override
    protected void onSafeClick(View v) {
        if (outer.callback != null) {
            outer.callback.onCancel();
            outer.dismiss();
        }
    }
}
