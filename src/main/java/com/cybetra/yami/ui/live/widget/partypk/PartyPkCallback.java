/*
 * Callbacks through which PK code reports invite toasts, rank count changes, state, notices,
 * results and MVP data to whoever implements them.
 */
package com.cybetra.yami.ui.live.widget.partypk;

import com.cybetra.yami.ui.chatroom.model.MvpBean;

public interface PartyPkCallback {

    void showPkInviteToast(String userName);

    void updateRankCount(String id, int chargeCount);

    void setPkState(int state);

    void showPkNotice(String data);

    /**
     * 显示pk结果信息
     */
    void showPkResultMessage(String data, int keepType, String valueStr);

    void onMvpReceived(MvpBean mvpBean);

}
