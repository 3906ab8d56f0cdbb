/*
 * The room reads a seat's emoji view from this contract and pushes data onto the seat through it.
 * Some methods take the room's CRMicListBean, which the implementation renders.
 */
package com.quatatec.plus.statistic.mic;

import android.os.Bundle;
import android.widget.TextView;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;

/**
 * A seat of the rich-man mode: what the room sets on it and reads from it.
 */
public interface MicUserCallback {
    SvgaEmojiView getTargetUserView();

    void setArguments(Bundle arguments);

    void setGiftHighestUser(GiftHighestUserBean user);

    void setHeightConsumeUser(GiftHighestUserBean user);

    /**
     * The implementation writes into a TextView that the caller passes in, not into one of its
     * own.
     */
    void setLoveValue(CRMicListBean micBean, TextView loveValue, boolean animate);

    void bindMic(CRMicListBean micBean, int viewMode, boolean animate);

    void setMicOpenState(int banMicState);

    void addLoveValue(int addValue, boolean animate);

    /**
     * This takes no seat data, while startWaveIfSpeaking receives the bean and decides from it
     * whether to start.
     */
    void stopWave();

    void startWaveIfSpeaking(CRMicListBean micBean);

    void setBoosSeat();
}
