/*
 * Handler on the supplied Looper that turns user card actions, sent as Message codes, into
 * presenter calls or an EventBus post for LiveActivity. Codes 1 and 2 revoke or grant manager
 * rights for the UserCardInfoBean in msg.obj, codes 101 and 102 request the room blacklist, and
 * code 1001 posts a bundle describing the viewed user. Manager calls pair the target user with the
 * logged-in user's ids from AuthSession and the current roomId.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cybetra.yami.common.events.BaseBundleEvent;
import com.cybetra.yami.common.events.DefaultBundleEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

import org.simple.eventbus.EventBus;

/**
 * 用户卡片消息处理器
 */
class UserCardHandler extends Handler {

    final LiveActivity activity;

    UserCardHandler(LiveActivity activity, Looper looper) {
        super(looper);
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // msg.obj must be a UserCardInfoBean; any other payload, null included, is
                // silently ignored.
                if (msg.obj != null && msg.obj instanceof UserCardInfoBean) {
                    UserCardInfoBean bean = (UserCardInfoBean) msg.obj;
                    // customerId is turned into a string by concatenation, so a numeric 42 is sent
                    // as "42".
                    activity.presenter.cancelManager(bean.uid, bean.customerId + "", AuthSession.getUserId(), AuthSession.getCustomerId(), activity.roomId, "0");
                }
                break;
            case 2:
                if (msg.obj != null && msg.obj instanceof UserCardInfoBean) {
                    UserCardInfoBean bean2 = (UserCardInfoBean) msg.obj;
                    activity.presenter.setManager(bean2.uid, bean2.customerId + "", AuthSession.getUserId(), AuthSession.getCustomerId(), activity.roomId, "0", "", "5");
                }
                break;
            case 101:
                activity.presenter.requestBlackList(activity.roomId, "1");
                break;
            case 102:
                // The second argument comes from msg.arg1 as a string, so arg1 3 sends "3", while
                // code 101 always sends "1".
                activity.presenter.requestBlackList(activity.roomId, "" + msg.arg1);
                break;
            case 1001:
                if (msg.obj != null && msg.obj instanceof UserCardInfoBean) {
                    UserCardInfoBean userCardInfoBean = (UserCardInfoBean) msg.obj;
                    Bundle bundle = new Bundle();
                    bundle.putString("view_user_uid", userCardInfoBean.uid);
                    bundle.putString("view_customer_id", userCardInfoBean.customerId + "");
                    bundle.putString("room_id", activity.roomId);
                    // liveInfo must already be set when code 1001 arrives, because
                    // loginManageLevel is read from it without a null check.
                    bundle.putInt("login_manage_level", activity.liveInfo.loginManageLevel);
                    BaseBundleEvent event = new DefaultBundleEvent();
                    event.setBundle(bundle);
                    EventBus.getDefault().post(event);
                }
                break;
        }
    }
}
