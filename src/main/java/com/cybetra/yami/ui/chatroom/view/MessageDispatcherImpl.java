package com.cybetra.yami.ui.chatroom.view;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageGiftBean;
import com.cybetra.yami.core.event.callback.MessageDispatcher;
import com.cybetra.yami.ui.live.model.GiftAssembleSpecialBean;

/**
 * Sends each message to GiftAndMarqueeView's handler of its kind: a gift message (its marquee,
 * banner and animation parts), a bare gift animation, or a combination effect with its receivers.
 * Other messages are not shown by this view.
 */
class MessageDispatcherImpl implements MessageDispatcher {
    final GiftAndMarqueeView view;

    MessageDispatcherImpl(GiftAndMarqueeView view) {
        this.view = view;
    }

    @Override
    public void dispatch(int type, BaseBean bean) {
        if (bean instanceof MessageGiftBean) {
            view.dispatchGiftMessage(type, (MessageGiftBean) bean);
        } else if (bean instanceof MessageGiftAnimationBean) {
            view.handleGiftAnimation((MessageGiftAnimationBean) bean);
        } else if (bean instanceof GiftAssembleSpecialBean) {
            view.showAssembleReceivers((GiftAssembleSpecialBean) bean);
        }
    }
}
