/*
 * Bound to the main looper, it turns Messages queued by SystemMqListener into event-bus posts on
 * the main thread, with the what code choosing both the event key and the cast type of obj. Codes
 * 1 to 6 map in turn to hot-chat new message, hot-chat remove, hot-room close, global gift
 * marquee, gift rank headline and global plane gift events, and any other code is dropped.
 */
package com.cybetra.yami.ui.app;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.emq.model.GlobalPlanePmdBean;
import com.cybetra.yami.common.emq.model.HotChatCloseMQBean;
import com.cybetra.yami.common.emq.model.HotChatNewMsgMQBean;
import com.cybetra.yami.common.emq.model.HotChatRemoveMQBean;
import com.cybetra.yami.common.emq.model.RicheHeadLineMQMessage;

// MqMessageHandler 处理MQ消息回调
class MqMessageHandler extends Handler {
    final SystemMqListener owner;

    MqMessageHandler(SystemMqListener owner, Looper mainLooper) {
        super(mainLooper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Each cast must match the type the dispatch method for that code put into obj; a mismatch
        // throws ClassCastException on the main thread.
        switch (msg.what) {
            case 1:
                EventBusUtils.post("MessageHeadLineBean", ((HotChatNewMsgMQBean.ContentBean) msg.obj));
                break;
            case 2:
                EventBusUtils.post("MessageHeadLineRemoveBean", ((HotChatRemoveMQBean.ContentBean) msg.obj));
                break;
            case 3:
                EventBusUtils.post("MessageHotRoomCloseBean", ((HotChatCloseMQBean.ContentBean) msg.obj));
                break;
            case 4:
                EventBusUtils.post("MessageGlobalGiftPmdBean", ((MessageGiftMarqueeBean) msg.obj));
                break;
            case 5:
                EventBusUtils.post("MessageGiftRankTopBean", ((RicheHeadLineMQMessage) msg.obj));
                break;
            case 6:
                EventBusUtils.post("EVENT_WEDDING_GLOBAL_PLANE_GIFT", ((GlobalPlanePmdBean) msg.obj));
                break;
            default:
                break;
        }
    }
}
