/*
 * Drives GiftAndMarqueeView's marquee queue and handles taps on a marquee. onEnd drops the
 * finished head, then shows the new head only if it is a gift marquee and the broadcast view
 * exists; any other head stays queued without being shown. onMessage ignores rapid repeated taps,
 * converts the tapped marquee into a gift animation message and opens its room with that message.
 */
package com.cybetra.yami.ui.chatroom.view;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftMarqueeBean;
import com.quatatec.plus.statistic.gift2.ThrottleUtils;
import com.cybetra.yami.common.utils.GiftMessageHelper;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.home.widget.GiftPmdBroadCastView;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

/**
 * The head of GiftAndMarqueeView's marqueeQueue is the marquee on screen: when it has run, it is
 * dropped and the next one is sized and shown. A tapped marquee opens its room (a live room for
 * room types 0 and 1, a party room for 2).
 */
class MarqueeEndListener implements GiftPmdBroadCastView.OnEndAnimListener {
    final GiftAndMarqueeView view;
    /**
     * One converter serves every tap on this listener.
     */
    private final GiftMessageHelper converter = new GiftMessageHelper();

    MarqueeEndListener(GiftAndMarqueeView view) {
        this.view = view;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
        // The emptiness check keeps removeFirst from being called on a queue that was emptied
        // before the end arrived.
        if (!view.marqueeQueue.isEmpty()) {
            view.marqueeQueue.removeFirst();
        }
        if (!view.marqueeQueue.isEmpty()) {
            BaseBean next = view.marqueeQueue.getFirst();
            if (next instanceof MessageGiftMarqueeBean && view.mInformationBroadCastView != null) {
                view.updatePmdWidth((MessageGiftMarqueeBean) next);
                view.mInformationBroadCastView.setData((MessageGiftMarqueeBean) next);
            }
        }
    }

    @Override
    public void onMessage(BaseBean baseBean) {
        if (ThrottleUtils.isRapidClick()) {
            return;
        }
        if (baseBean instanceof MessageGiftMarqueeBean) {
            MessageGiftMarqueeBean bean = (MessageGiftMarqueeBean) baseBean;
            MessageGiftAnimationBean msg = converter.marqueeToAnimation(bean);
            // Room types other than 0, 1 and 2 fall through the switch, so the tap opens nothing.
            switch (bean.roomType) {
                case 1:
                case 0:
                    AudienceActivity.start(view.getContext(), msg, bean.roomId, "12");
                    break;
                case 2:
                    ChatRoomCheckActivity.start(view.getContext(), bean.roomId, "", msg);
                    break;
            }
        }
    }
}
