/*
 * Declares a listener for chat room IM messages: card images, mic seating and countdown, head
 * style clearing, ads, user choice, room heat, room type switches, user mates and voice counts.
 * Apart from getTags, each method receives one typed message bean and returns nothing. The
 * interface stands alone and does not extend ChatRoomEventListener or PartyMessageListener.
 */
package com.quatatec.plus.statistic.chatroom.callback;

import com.quatatec.lib_component_common.im.MessageCardImgBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageAnchorMicBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageClearHeadStyleBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageMakeOtherUpMicBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageUserMicBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MicCountDownBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageADBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageChooseUserBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageKickOutMicListBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageRoomHotBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageSwitchRoomTypeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageUserMateBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageVoiceNumberBean;

import java.util.List;

public interface ChatRoomMessageListener {
    /**
     * The only member that returns a value; what the tags are matched against is not defined by
     * this interface.
     */
    List<String> getTags();

    void onCardImage(MessageCardImgBean bean); // 名片

    void onAnchorMic(MessageAnchorMicBean bean);

    void onClearHeadStyle(MessageClearHeadStyleBean bean);       // 清除头像框

    void onMakeOtherUpMic(MessageMakeOtherUpMicBean bean);      // 强制用户上麦

    void onUserMic(MessageUserMicBean bean);        // 连麦用户信息

    void onMicCountDown(MicCountDownBean bean);     // 连麦倒计时

    void onAd(MessageADBean bean);

    void onChooseUser(MessageChooseUserBean bean);

    void onKickOutMicList(MessageKickOutMicListBean bean);

    void onRoomHot(MessageRoomHotBean bean);

    void onSwitchRoomType(MessageSwitchRoomTypeBean bean);

    void onUserMate(MessageUserMateBean bean);

    void onVoiceNumber(MessageVoiceNumberBean bean);
}
