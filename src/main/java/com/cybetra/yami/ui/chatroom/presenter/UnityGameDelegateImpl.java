package com.cybetra.yami.ui.chatroom.presenter;

import android.widget.ImageView;

import com.cybetra.yami.ui.chatroom.model.WolfGamePrepareContentBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageJoinWolfBean;
import com.quatatec.lib_component_common.im.MessageCardImgBean;

import java.lang.ref.Reference;

/**
 * What the Unity game template (ChatRoomUnityGameView) hands its game delegate: the action button,
 * the game's state and start messages, the expressions shown on the seats, and the reference to the
 * game mode view, which the template clears when it is taken down.
 */
public interface UnityGameDelegateImpl {
    void setActionView(ImageView actionView);

    void receiveStateMQ(WolfGamePrepareContentBean data);

    void receiveGameStartMQ(MessageJoinWolfBean data);

    void showExpression(MessageCardImgBean messageCardImgBean);

    Reference<?> getViewReference();
}
