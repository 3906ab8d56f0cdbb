/*
 * A seat view implements this contract: one getter for its SvgaEmojiView and setters that the room
 * calls to push data onto the seat. The contract fixes no order of calls.
 */
package com.quatatec.plus.statistic.mic;

import android.os.Bundle;
import android.view.View;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.model.GiftHighestUserBean;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;

public interface MicSeatView {
    SvgaEmojiView getTargetUserView();

    void setGiftHighestUser(GiftHighestUserBean giftHighestUser);

    void setHeightConsumeUser(GiftHighestUserBean giftHighestUser);

    void setArguments(Bundle bundle);

    void setBoosSeat();

    void addLoveValue(int loveValue, boolean showLoveValue);

    void updateVolume(CRMicListBean data);

    /**
     * This has the same signature as View's own method, so a View subclass meets it without extra
     * code.
     */
    void setOnClickListener(View.OnClickListener listener);
}
