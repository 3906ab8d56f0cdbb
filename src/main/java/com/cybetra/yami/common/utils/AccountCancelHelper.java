package com.cybetra.yami.common.utils;

import android.content.Context;

/**
 * Two-button confirm dialogs: the left text cancels, the right text confirms (DialogUtils.showConfirmDialog).
 */
public class AccountCancelHelper {

    public interface DialogConfirmListener {
        void onCancelListener();

        void onConfirmListener();
    }

    public static void showConfirmDialog(Context context, String content, String cancel, String confirm, final DialogConfirmListener listener) {
        DialogUtils.showConfirmDialog(context, content, cancel, confirm, new DialogUtils.OnActionListener() {
            @Override
            public void onConfirm() {
                listener.onConfirmListener();
            }

            @Override
            public void onCancel() {
                listener.onCancelListener();
            }
        });
    }
}
