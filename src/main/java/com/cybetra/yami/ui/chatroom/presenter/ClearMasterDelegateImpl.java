package com.cybetra.yami.ui.chatroom.presenter;

import android.widget.ImageView;

import com.cybetra.yami.ui.chatroom.model.WolfGamePrepareContentBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageJoinWolfBean;
import com.quatatec.lib_component_common.im.MessageCardImgBean;

import io.reactivex.disposables.CompositeDisposable;

/**
 * What the clear-master game template (ChatRoomGameModeClearMasterView) hands its game delegate:
 * the action button, the game's state and start messages, the expressions shown on the seats, and
 * the delegate's timer subscriptions, which the template clears when it is taken down.
 */
public interface ClearMasterDelegateImpl {
    void setActionButton(ImageView actionButton);

    void receiveStateMQ(WolfGamePrepareContentBean data);

    void showExpression(MessageCardImgBean messageCardImgBean);

    CompositeDisposable getClearMasterTimeJob();

    void receiveGameStartMQ(MessageJoinWolfBean data);
}
