/*
 * Lists what a chat room mic seat view adds to MicSeatView: showing the seated user with a seat
 * type, the gift-highest and consume users, love values, ban state, volume and its wave, its
 * SvgaEmojiView target, arguments and a result flag.
 */
package com.quatatec.plus.statistic.chatroom;

import android.os.Bundle;
import android.widget.TextView;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;

public interface IMicUserView extends com.quatatec.plus.statistic.mic.MicSeatView {
    SvgaEmojiView getTargetUserView();

    void setBoosSeat();

    void setGiftHighestUser(GiftHighestUserBean giftHighestUser);

    void setHeightConsumeUser(GiftHighestUserBean giftHighestUser);

    /**
     * The love value is written into the TextView it is handed.
     */
    void setLoveValue(CRMicListBean micUser, TextView loveValue, boolean showLoveValue);

    void setMicUser(CRMicListBean micUser, int SeatType, boolean showLoveValue);

    void setBanMicState(int status);

    void addLoveValue(int loveValue, boolean showLoveValue);

    void stopWave();

    void updateVolume(CRMicListBean micUser);

    void setArguments(Bundle args);

    void onResult(boolean justResult);
}
