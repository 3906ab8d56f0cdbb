/*
 * Takes the payloads PkMqttManager has already parsed and routes each one on the main looper
 * according to its what code. Codes 1 to 6 go to the PK value listener or the rank listener, which
 * PkMqttManager holds through weak references. Codes 7, 8 and 10 to 13 are posted to the event bus
 * under fixed string keys. Codes 7 and 9 also build flower notices and feed them into the chat
 * room's receive callback. All messages pass through one Looper queue, so listeners get payloads
 * in the order PkMqttManager queued them.
 */
package com.cybetra.yami.ui.live.widget.pk;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.quatatec.lib_component_common.im.ChatRoomMessageType;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.GsonUtils;
import com.cybetra.yami.common.emq.model.FlowerChangeMQMessage;
import com.cybetra.yami.common.emq.model.FlowerProgressMQBean;
import com.cybetra.yami.common.emq.model.FlowerWinMQBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFlowerChangeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageFlowerPrizeNoticeBean;
import com.cybetra.yami.ui.live.im.messagebean.MessagePkValueBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageTextBean;
import com.cybetra.yami.ui.live.im.messagebean.MessageXtgPmdNoticeBean;
import com.cybetra.yami.ui.live.im.utils.ChatRoomManager;
import com.cybetra.yami.ui.live.model.BiSaiHuoliMQBean;
import com.cybetra.yami.ui.live.model.BiSaiWinMQBean;
import com.cybetra.yami.ui.live.model.LiveGameLaunchBean;
import com.cybetra.yami.ui.live.model.LiveGameStartMQBean;
import com.cybetra.yami.ui.live.model.LiveGameSwitchMQBean;
import com.cybetra.yami.ui.live.model.LiveHourRankResultMQBean;
import com.cybetra.yami.ui.live.model.LiveRankMQBean;
import com.cybetra.yami.ui.live.model.XingGuanBannerBean;

import java.util.List;

class PkMessageHandler extends Handler {

    /**
     * The handler reads the listener references from this owner when each message runs, not when
     * it is queued. A later subscribe that swaps the listeners therefore also affects messages
     * that are still waiting in the queue.
     */
    final PkMqttManager owner;

    PkMessageHandler(PkMqttManager owner, Looper mainLooper) {
        // Binding to the main looper makes handleMessage run on the UI thread, whichever thread
        // sent the message. Every listener call and event-bus post below therefore happens on that
        // thread.
        super(mainLooper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        // Handler's own handleMessage does nothing, so this call does not affect routing.
        super.handleMessage(msg);
        //PK数值变化
        if (msg.what == 1) {
            // Both the reference and its referent are checked. Once the weakly held listener has
            // been collected, get() returns null and the update is dropped without error.
            if (owner.pkValueListenerRef != null && owner.pkValueListenerRef.get() != null) {
                owner.pkValueListenerRef.get().onPkValueChanged((MessagePkValueBean) msg.obj);
            }
        }
        else if (msg.what == 2) {
            // Codes 2 to 6 all depend on rankListenerRef. If it is null or cleared, the rank, hour
            // result, activity, marquee and banner payloads are all discarded.
            if (owner.rankListenerRef != null && owner.rankListenerRef.get() != null) {
                owner.rankListenerRef.get().showRankMessage((LiveRankMQBean.ContentBean) msg.obj);
            }
        }
        //小时榜结果
        else if (msg.what == 3) {
            if (owner.rankListenerRef != null && owner.rankListenerRef.get() != null) {
                owner.rankListenerRef.get().showHourRankResult((LiveHourRankResultMQBean.ContentBean) msg.obj);
            }
        }
        //比赛活力
        else if (msg.what == 4) {
            if (owner.rankListenerRef != null && owner.rankListenerRef.get() != null) {
                owner.rankListenerRef.get().onBiSaiHuoli((BiSaiHuoliMQBean.ContentBean) msg.obj);
            }
        }
        else if (msg.what == 5) {
            if (owner.rankListenerRef != null && owner.rankListenerRef.get() != null) {
                owner.rankListenerRef.get().onXtgPmdNotice((MessageXtgPmdNoticeBean) msg.obj);
            }
        }
        else if (msg.what == 6) {
            if (owner.rankListenerRef != null && owner.rankListenerRef.get() != null) {
                // For code 6, PkMqttManager fills obj with XtgStartValueMQBean content. That
                // content must be a XingGuanBannerBean or this cast throws on the main thread.
                owner.rankListenerRef.get().onXingGuanBanner((XingGuanBannerBean) msg.obj);
            }
        }
        //鲜花中奖结果
        else if (msg.what == 9) {
            FlowerWinMQBean.ContentBean content = (FlowerWinMQBean.ContentBean) msg.obj;
            List<FlowerWinMQBean.Prize> prizes = content.getPrizes();
            // getPrizes must not return null, because size() is called on its result directly.
            // Each prize produces one notice, with the nickname taken from the outer content.
            for (int i = 0; i < prizes.size(); i++) {
                FlowerWinMQBean.Prize prize = prizes.get(i);
                MessageFlowerPrizeNoticeBean prizeNoticeBean = new MessageFlowerPrizeNoticeBean();
                prizeNoticeBean.setContent(prize.getPrompt());
                prizeNoticeBean.setNickName(content.getNickName());
                prizeNoticeBean.setPrizeName(prize.getPrizeName());
                prizeNoticeBean.setPrizeNum(prize.getAmount());
                List<Integer> showRegions = prizes.get(i).getShowRegions();
                // showRegions decides delivery. Null or empty sends nothing. One entry sends only
                // the chat notice. Two or more send the chat notice plus an event-bus post. For
                // example, regions [1, 2] produce both, and regions [3] produce only the chat
                // notice.
                if (showRegions != null && showRegions.size() > 0) {
                    if (showRegions.size() == 1) {
                      owner.sendFlowerPrizeMessage(prizeNoticeBean);
                    } else {
                      owner.sendFlowerPrizeMessage(prizeNoticeBean);
                      //存在至少两个区域的额外发送事件
                      owner.postFlowerPrizeEvent(prizeNoticeBean);
                    }
                }
            }
        }
        //鲜花进度
        else if (msg.what == 8) {
            FlowerProgressMQBean.ContentBean content = (FlowerProgressMQBean.ContentBean) msg.obj;
            // Progress content is passed on as is, without filtering or conversion.
            EventBusUtils.post("RECEIVE_FLOWER_PROGRESS_MESSAGE", content);
        }
        //鲜花变化提示
        else if (msg.what == 7) {
            FlowerChangeMQMessage.ContentBean content = (FlowerChangeMQMessage.ContentBean) msg.obj;
            // The event-bus post happens first. The same notice text is then delivered a second
            // time as a FLOWER_CHANGE chat text message.
            EventBusUtils.post("RECEIVE_FLOWER_CHANGE_MESSAGE", content);
            //同时以im的自定义消息再投递一次
            MessageFlowerChangeNoticeBean messageFlowerChangeNoticeBean = new MessageFlowerChangeNoticeBean();
            messageFlowerChangeNoticeBean.setContent(content.getNotice());
            MessageTextBean messageTextBean = MessageTextBean.obtain(GsonUtils.toJson(messageFlowerChangeNoticeBean));
            messageTextBean.setType(ChatRoomMessageType.FLOWER_CHANGE.getType());
            io.rong.imlib.model.Message message = ChatRoomManager.buildTextMessage(messageTextBean);
            // The built message goes straight to the receive callback with 0 as the second
            // argument, rather than arriving through the chat connection.
            ChatRoomManager.receiveListener.onReceived(message, 0);
        }
        else if (msg.what == 10) {
            // Codes 10 to 13 are plain pass-throughs. Each string key must match the key its
            // subscribers register for.
            EventBusUtils.post("RECEIVE_PAIWEI_CONTENT_MESSAGE", (BiSaiWinMQBean.ContentBean) msg.obj);
        }
        else if (msg.what == 11) { //直播间小游戏开关变更
            LiveGameSwitchMQBean.ContentBean bean = (LiveGameSwitchMQBean.ContentBean) msg.obj;
            EventBusUtils.post("RECEIVE_LIVE_GAME_SWITCH_CHANGE_MESSAGE", bean);
        }
        else if (msg.what == 12) {
            // For code 12, PkMqttManager fills obj with LiveGameInviteMQBean content, so that
            // content must be a LiveGameLaunchBean.
            LiveGameLaunchBean bean = (LiveGameLaunchBean) msg.obj;
            EventBusUtils.post("RECEIVE_LIVE_GAME_INVITE_MESSAGE", bean);
        }
        else if (msg.what == 13) {
            LiveGameStartMQBean.ContentBean bean = (LiveGameStartMQBean.ContentBean) msg.obj;
            EventBusUtils.post("RECEIVE_LIVE_GAME_START_OR_FINISH_MESSAGE", bean);
        }

    }
}
