package com.quatatec.plus.statistic.mic;

import android.os.Bundle;
import android.widget.TextView;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;

public interface MicSeatView {
    SvgaEmojiView getTargetUserView();

    void setGiftHighestUser(GiftHighestUserBean giftHighestUser);

    void setHeightConsumeUser(GiftHighestUserBean giftHighestUser);

    void setArguments(Bundle bundle);

    void setBoosSeat();

    void setLoveValue(CRMicListBean micListBean, TextView tvLoveValue, boolean isShowLoveValue);

    void bindData(CRMicListBean micListBean, String chooseUserId, int mode);

    void updateMic(CRMicListBean micBean, int seatIndex, boolean isSpeak);

    void setBanMicState(int banMicState);

    void addLoveValue(int loveValue, boolean showLoveValue);

    void stopWave();

    void startWave(CRMicListBean data);
}
