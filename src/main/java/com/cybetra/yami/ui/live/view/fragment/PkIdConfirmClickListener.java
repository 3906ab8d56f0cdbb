/*
 * Checks the ID typed in the PK dialog before searching. An empty ID or the user's own app ID
 * shows a toast and stops; any other value is passed to searchUserByAppId.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.text.TextUtils;
import android.view.View;

import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.common.utils.AuthSession;

/**
 * 搜索按钮点击
 */
class PkIdConfirmClickListener implements View.OnClickListener {
    private final InputPkIdDialogFragment f;/**
     *
     * @param f InputPkIdDialogFragment 的 f 字段
     */

    PkIdConfirmClickListener(InputPkIdDialogFragment f) { this.f = f; }

    @Override
    public void onClick(View v) {
        if (TextUtils.isEmpty(f.mEtAppId.getText().toString())) {
            ToastUtils.show("ID不能为空");
            return;
        }
        // The check compares the raw text without trimming it.
        if (TextUtils.equals(f.mEtAppId.getText().toString(), AuthSession.getAppId())) {
            ToastUtils.show("请输入其他主播的ID哦～");
            return;
        }
        f.searchUserByAppId(f.mEtAppId.getText().toString());
    }
}
