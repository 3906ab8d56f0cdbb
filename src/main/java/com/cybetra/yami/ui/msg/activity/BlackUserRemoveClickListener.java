/*
 * Asks for confirmation before unblocking a user. onSafeClick builds a PromptDialog without a
 * title from the adapter's context, and only its confirm button reaches the activity's presenter
 * to remove the bean. Both buttons dismiss the dialog.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.Gravity;
import android.view.View;

import com.quatatec.plus.statistic.chat.BlackListPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.msg.bean.BlackUserBean;

class BlackUserRemoveClickListener extends DebouncedClickListener {
    final BlackUserAdapter adapter;
    final BlackUserBean bean;

    BlackUserRemoveClickListener(BlackUserAdapter blackUserAdapter, BlackUserBean blackUserBean) {
        adapter = blackUserAdapter;
        bean = blackUserBean;
    }

    @Override
    protected void onSafeClick(View view) {
        // The confirm action is wired to the negative button and cancel to the positive one, and
        // each style call is set to match that pairing.
        PromptDialog.builder(adapter.mContext)
                .setTitleHidden(true)
                .setMessageStyle("确定要移除黑名单吗？", R.color.color_262626,
                        R.dimen.dimen_16sp)
                .setPadding(R.dimen.dimen_1dp, R.dimen.dimen_24dp,
                        R.dimen.dimen_1dp, R.dimen.dimen_24dp)
                .setTextGravity(Gravity.CENTER)
                .setNegativeButtonStyle(R.dimen.dimen_16sp,
                        R.color.color_FF5D00, R.color.white)
                .setNegativeButton("确认", (dialog, which) -> {
                    // The presenter is read at click time, not at bind time, and skipped when
                    // null; the cast expects the activity's presenter to be a BlackListPresenter.
                    BasePresenter mapPresenter = adapter.activity.presenter;
                    if (mapPresenter != null){
                        ((BlackListPresenter)mapPresenter).removeBlackUser(bean);
                    }
                    // Dismiss runs even when there is no presenter, so the dialog closes after
                    // confirm either way.
                    dialog.dismiss();
                })
                .setPositiveButtonStyle(R.dimen.dimen_16sp,
                        R.color.color_727375, R.color.color_FFFFFF)
                .setPositiveButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                })
                .build()
                .show();
    }
}
