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

    /** Asks whether to give up the remaining balance and go on with the cancellation. */
    public static void showAbandonAssetsDialog(Context context, com.cybetra.yami.ui.user.bean.MyBalanceBean balance, DialogConfirmListener listener) {
        showConfirmDialog(context, "注销后以上资产将被清空，是否确认放弃资产并继续注销？", "取消", "放弃资产", listener);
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

    /**
     * A confirm with the plain buttons "取消" and "确定" (chatroom: JoinSellDialogFragment); what its type
     * (1 there) picks is shown nowhere, so every type shows this one.
     */
    public static void showConfirm(Context context, String content, int type, DialogConfirmListener listener) {
        showConfirmDialog(context, content, "取消", "确定", listener);
    }

    /** Moves a list dialog (one built with items) to the item at position (user: MyLevelAdapter.refreshItem). */
    public static void updateDialog(android.app.AlertDialog dialog, int position) {
        if (dialog.getListView() != null) {
            dialog.getListView().setSelection(position);
        }
    }
}
