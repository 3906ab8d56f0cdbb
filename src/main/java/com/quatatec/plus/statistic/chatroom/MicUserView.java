/*
 * A second mic seat contract over MicSeatView, close to IMicUserView. It fills the seat through
 * bindData, with a bind key, room type, position and seat type, or through setMicInfo, with a seat
 * number and red-envelope flag.
 */
package com.quatatec.plus.statistic.chatroom;

import android.os.Bundle;
import android.widget.TextView;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;

public interface MicUserView extends com.quatatec.plus.statistic.mic.MicSeatView {
    SvgaEmojiView getTargetUserView();

    void setBoosSeat();

    void setArguments(Bundle args);

    void setGiftHighestUser(GiftHighestUserBean highestUser);

    void setHeightConsumeUser(GiftHighestUserBean highestUser);

    void bindData(CRMicListBean micBean, String bindKey, int mRoomType, int position, int mSeatType);

    void setMicInfo(CRMicListBean micInfo, int number, boolean isInRedEnvelope);

    void updateBanMicState(int banMicState);

    void stopWave();

    void updateVolume(CRMicListBean wifi);

    void addLoveValue(int i, boolean z);

    /**
     * Here the flag is named useHighest, where IMicUserView calls it showLoveValue.
     */
    void setLoveValue(CRMicListBean m, TextView tv, boolean useHighest);
}
