/*
 * Turns each message code posted to the video room's looper into a presenter call or a user-card
 * event. The fragment's presenter, roomId and liveToStartBean are read when the message is
 * handled, not when it was sent.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cybetra.yami.common.events.BaseBundleEvent;
import com.cybetra.yami.common.events.OpenUserCardEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

import org.simple.eventbus.EventBus;

/**
 * The video room's handler: the manager and black-list popups send their user actions here, as
 * they do to the anchor room's (UserCardHandler).
 */
class LivingHandler extends Handler {

    final VideoLivingFragment fragment;

    LivingHandler(VideoLivingFragment fragment, Looper looper) {
        super(looper);
        this.fragment = fragment;
    }

    /**
     * 1 cancels a manager, 2 sets one, 101 and 102 request the room black list, 1001 opens a user
     * card.
     */
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // A message whose obj is not a UserCardInfoBean is dropped; the target's ids come
                // from the bean, and the acting user's ids come from AuthSession.
                if (msg.obj instanceof UserCardInfoBean) {
                    UserCardInfoBean bean = (UserCardInfoBean) msg.obj;
                    fragment.presenter.cancelManager(bean.uid, bean.customerId + "", AuthSession.getUserId(), AuthSession.getCustomerId(), fragment.roomId, "0");
                }
                break;
            case 2:
                if (msg.obj instanceof UserCardInfoBean) {
                    UserCardInfoBean bean = (UserCardInfoBean) msg.obj;
                    // setManager takes the same ids as cancelManager, plus the fixed extra
                    // arguments "" and "5".
                    fragment.presenter.setManager(bean.uid, bean.customerId + "", AuthSession.getUserId(), AuthSession.getCustomerId(), fragment.roomId, "0", "", "5");
                }
                break;
            case 101:
                // 101 always sends "1" as the second argument, while 102 sends the message's arg1,
                // so an arg1 of 3 gives "3".
                fragment.presenter.requestBlackList(fragment.roomId, "1");
                break;
            case 102:
                fragment.presenter.requestBlackList(fragment.roomId, "" + msg.arg1);
                break;
            case 1001:
                // The viewer's manage level comes from liveToStartBean, so until it is set the
                // request is dropped rather than posted without it.
                if (msg.obj instanceof UserCardInfoBean && fragment.liveToStartBean != null) {
                    UserCardInfoBean bean = (UserCardInfoBean) msg.obj;
                    Bundle bundle = new Bundle();
                    bundle.putString("view_user_uid", bean.uid);
                    bundle.putString("view_customer_id", bean.customerId + "");
                    bundle.putString("room_id", fragment.roomId);
                    bundle.putInt("login_manage_level", fragment.liveToStartBean.loginManageLevel);
                    // Uses the same bundle keys as ItemClickListener, so both paths post an equal
                    // OpenUserCardEvent.
                    BaseBundleEvent event = new OpenUserCardEvent();
                    event.setBundle(bundle);
                    EventBus.getDefault().post(event);
                }
                break;
            default:
                break;
        }
    }
}
