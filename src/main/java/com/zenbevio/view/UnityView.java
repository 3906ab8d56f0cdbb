package com.zenbevio.view;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.home.bean.FocusBean;
import com.cybetra.yami.ui.msg.bean.AttentionStatus;

/** The Unity game screen: follow results, the voice room it joined, and chat lines for its message list. */
public interface UnityView extends BaseView {

    void onAttentionStatus(AttentionStatus attentionStatus, String userId);

    void onFocusResult(FocusBean focusBean, String userId);

    void onJoinRoom(String agoraUserId, String roomId);

    void addTextMessage(String message);
}
