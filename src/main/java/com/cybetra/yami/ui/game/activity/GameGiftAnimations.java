package com.cybetra.yami.ui.game.activity;

import android.app.Activity;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.utils.GiftUtils;
import com.cybetra.yami.ui.live.utils.VoiceGiftUtil;
import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.ChatRoomMessageGiftBean;
import com.quatatec.lib_component_common.im.ChatRoomReceiverBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;

import java.util.LinkedList;

/**
 * The full-screen gift animations of a game room host (HiderActivity, CanvasActivity, WolfActivity), as the
 * billiards room plays them: a room gift message (308, 309) with an animation queues it once for each receiver,
 * giftNum times; the head of the queue is the one playing, and the host's VoiceGiftUtil listener drops it when
 * it ends and plays the next.
 */
final class GameGiftAnimations {

    private GameGiftAnimations() {
    }

    /** Queues the animation of a gift message; true when the queue was empty, so the host plays it now. */
    static boolean enqueue(LinkedList<MessageGiftAnimationBean> queue, BaseBean bean) {
        if (!(bean instanceof ChatRoomMessageGiftBean) || (bean.getType() != 308 && bean.getType() != 309)) {
            return false;
        }
        ChatRoomMessageGiftBean gift = (ChatRoomMessageGiftBean) bean;
        // as the billiards room: every 308 animates, a 309 only when its animation flag says so
        if (gift.giftMsgVO == null || gift.giftMsgVO.type == 0 || gift.receiverList == null
                || (bean.getType() == 309 && gift.giftMsgVO.animateFlag != 1)
                || gift.giftMsgVO.getQualityAnimateUrl() == null) {
            return false;
        }
        boolean idle = queue.isEmpty();
        for (ChatRoomReceiverBean receiver : gift.receiverList) {
            MessageGiftAnimationBean animation = GiftUtils.copyAnimationBean(gift.giftMsgVO);
            animation.receiveNickName = receiver.receiveNickName;
            if (gift.sendUser != null) {
                animation.sendNickName = gift.sendUser.getName();
            }
            for (int i = 0; i < animation.giftNum; i++) {
                queue.add(animation);
            }
        }
        return idle && !queue.isEmpty();
    }

    /** Plays the head of the queue over the room, with its sender, receiver and gift under it. */
    static void play(Activity activity, VoiceGiftUtil util, LinkedList<MessageGiftAnimationBean> queue) {
        if (util == null || queue.isEmpty()) {
            return;
        }
        MessageGiftAnimationBean head = queue.getFirst();
        ((TextView) activity.findViewById(R.id.tv_sender)).setText(head.sendNickName);
        ((TextView) activity.findViewById(R.id.tv_receiver)).setText(head.receiveNickName);
        ((TextView) activity.findViewById(R.id.tv_giftname)).setText(head.giftName);
        util.setLoops(1).loadLayers(activity.findViewById(R.id.rel_svg), activity.findViewById(R.id.line_bottomgift),
                head.getQualityAnimateUrl());
    }
}
