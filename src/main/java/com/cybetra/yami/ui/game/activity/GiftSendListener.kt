/*
 * Reacts to a sent gift: refreshes the room ranking, publishes the gift message, then raises
 * banner notifications through the activity.
 */
package com.cybetra.yami.ui.game.activity

import android.text.TextUtils
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean
import com.quatatec.plus.statistic.chatroom3.RoomRankLoader
import com.cybetra.yami.ui.live.im.utils.ChatMessageFactory
import com.cybetra.yami.ui.live.utils.GiftUtils
import com.cybetra.yami.ui.live.view.fragment.ChatRoomGiftPluginFragment

internal class GiftSendListener(private val activity: CanvasActivity) : ChatRoomGiftPluginFragment.GiftMessageListener {

    override fun onGiftMessage(bean: ChatRoomMessageGiftBean) {
        if (activity.presenter != null) {
            // The rank refresh is skipped when the activity has no presenter.
            RoomRankLoader.getInstance().scheduleRankRequest(activity.targetId)
        }
        ChatMessageFactory.publishMessage(bean)
        // No banner is raised when receiverList is empty, or when bannerMsgVO is null or has type
        // 0.
        bean.receiverList.forEachIndexed { index, _ ->
            if (bean.bannerMsgVO != null && bean.bannerMsgVO.type != 0) {
                // One receiver, or any allMacFlag other than 1, gives one banner per receiver;
                // three receivers with allMacFlag 0 give three banners.
                if (bean.receiverList.size == 1 || bean.allMacFlag != 1) {
                    //[单发]
                    bean.bannerMsgVO.targetId = (activity.targetId)
                    bean.bannerMsgVO.receiveUserHead = bean.receiverList[index].receiveHeadUrl
                    bean.bannerMsgVO.receiveUserNickName = bean.receiverList[index].receiveNickName
                    if (!TextUtils.isEmpty(activity.targetId)) {
                        bean.bannerMsgVO.timeStamp = System.currentTimeMillis()
                        // The second argument is true only when there is exactly one receiver.
                        val timeBean = GiftUtils.copyBannerBean(bean.bannerMsgVO, bean.receiverList.size == 1)
                        activity.dealBannerGift(timeBean)
                    }
                } else if (index == 0) {
                    //[群发]
                    bean.bannerMsgVO.targetId = (activity.targetId)
                    bean.bannerMsgVO.receiveUserNickName = ""
                    if (!TextUtils.isEmpty(activity.targetId)) {
                        bean.bannerMsgVO.timeStamp = System.currentTimeMillis()
                        val timeBean = GiftUtils.copyBannerBean(bean.bannerMsgVO, true)
                        activity.dealBannerGift(timeBean)
                    }
                }
            }
        }
    }
}
