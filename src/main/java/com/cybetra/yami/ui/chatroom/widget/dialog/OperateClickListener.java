package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.chatroom.model.CRMicWaitBean;
import com.cybetra.yami.ui.user.activity.LoginActivity;

/**
 * The operate button, whose label updateOperateState sets from the tab shown: on a mic it stops
 * (2), queued it leaves the queue (4), else it joins (1); sent as message 2001 through
 * sendMicAction, as the single-queue popup's button does.
 */
class OperateClickListener implements View.OnClickListener {
    final MultipleTypeUpMicManagePopupView popup;

    OperateClickListener(MultipleTypeUpMicManagePopupView popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (CommonUtils.isQuickTap()) {
            return;
        }
        if (!AuthSession.hasCustomerId()) {
            LoginActivity.launchLoginIfNeeded(popup.getContext());
            return;
        }
        CRMicWaitBean bean = popup.currentTab == 0 ? popup.leftWaitBean : popup.rightWaitBean;
        if (popup.handler == null || bean == null) {
            return;
        }
        if (bean.number != 0) {
            popup.sendMicAction(2);
            return;
        }
        // Outside mode 6 a place in either queue shows the leave label, so it leaves here too.
        boolean queued = bean.inQueue == 1 || (bean.linkMicMode != 6
                && ((popup.leftWaitBean != null && popup.leftWaitBean.inQueue == 1)
                || (popup.rightWaitBean != null && popup.rightWaitBean.inQueue == 1)));
        popup.sendMicAction(queued ? 4 : 1);
    }
}
