package com.cybetra.yami.ui.chatroom.contract;

import android.os.Bundle;
import android.widget.TextView;

import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;

/**
 * A mic seat view of the room's mode templates: what the mode views call on each seat, and what
 * the seats of micUserView/ give them (the emoji view over the seat, the boss seat, the top giver
 * and receiver badges, the love value, the mic state and the voice wave).
 */
public interface ICRMicUser {
    CRMicListBean getData();

    void bindData(CRMicListBean micBean, int loveValueVisibility, boolean needShowLoveVal);

    void setBossSeat();

    void updateMicWave(CRMicListBean micBean);

    void setArguments(Bundle bundle);

    SvgaEmojiView getTargetUserView();

    boolean isBossSeat();

    void setGiftHighestUser(GiftHighestUserBean bean);

    void setHeightConsumeUser(GiftHighestUserBean bean);

    void setLoveValue(CRMicListBean bean, TextView tvLoveValue, boolean showLoveValue);

    void setMicOpenState(int banMicState);

    void addLoveValue(int loveValue, boolean showLoveValue);

    void stopWaveAnimation();
}
