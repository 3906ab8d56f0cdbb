/*
 * Handles messages posted to the chat room fragment's Handler, dispatching on message.what. Most
 * cases turn the message's UserCardInfoBean or Bundle extras into presenter calls that also carry
 * the current room and the signed-in user from AuthSession. 1001 either posts a bundle event on
 * EventBus or sets a member manager, 2001 joins a mic seat and asks for audio permission first
 * when arg2 is 1, and 9999 finishes the activity.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.events.BaseBundleEvent;
import com.cybetra.yami.common.events.DefaultBundleEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.ui.chatroom.widget.WeddingUpMicSelectPopupView;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

import org.simple.eventbus.EventBus;

class ChatRoomMessageHandler implements Handler.Callback {
  final ChatRoomFragment fragment;

  @Override
  public boolean handleMessage(Message message) {
    if (message == null)
      return false;
    switch (message.what) {
      // Cases 1 and 2 act only when obj is a UserCardInfoBean; any other payload is dropped
      // without notice. The numeric customerId is sent as a String.
      case 1: {
        Object obj = message.obj;
        if (obj != null && obj instanceof UserCardInfoBean) {
          UserCardInfoBean bean = (UserCardInfoBean) obj;
          this.fragment.presenter.setRoomState(bean.uid, "" + bean.customerId, AuthSession.getUserId(),
              AuthSession.getCustomerId(), this.fragment.roomId, "0");
        }
        break;
      }
      case 2: {
        Object obj = message.obj;
        if (obj != null && obj instanceof UserCardInfoBean) {
          UserCardInfoBean bean = (UserCardInfoBean) obj;
          this.fragment.presenter.updateMemberState(bean.uid, "" + bean.customerId, AuthSession.getUserId(),
              AuthSession.getCustomerId(), this.fragment.roomId, "0", "", "5");
        }
        break;
      }
      // A UserCardInfoBean payload is forwarded to EventBus subscribers as a DefaultBundleEvent.
      // Without one, the user and customer ids from the Bundle go to setMemberManager, and both
      // must be non-empty.
      case 1001: {
        Object obj = message.obj;
        if (obj != null && obj instanceof UserCardInfoBean) {
          UserCardInfoBean bean = (UserCardInfoBean) obj;
          Bundle bundle = new Bundle();
          bundle.putString("view_user_uid", bean.uid);
          bundle.putString("view_customer_id", "" + bean.customerId);
          bundle.putString("room_id", this.fragment.roomId);
          // Reads roomInfo, so roomInfo must already be set when this message arrives.
          bundle.putInt("login_manage_level", this.fragment.roomInfo.loginManageLevel);
          BaseBundleEvent event = new DefaultBundleEvent();
          event.setBundle(bundle);
          EventBus.getDefault().post(event);
        } else if (message.getData() != null) {
          String userId = message.getData().getString("extra_user_id");
          String customerId = message.getData().getString("extra_customer_id");
          if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(customerId)) {
            this.fragment.presenter.setMemberManager(userId, customerId, AuthSession.getUserId(),
                AuthSession.getCustomerId(), this.fragment.roomInfo.roomId,
                this.fragment.roomInfo.loginManageLevel);
          }
        }
        break;
      }
      case 1003:
        // handled nowhere
        break;
      case 9999:
        LogUtils.log("9999: exit");
        if (this.fragment.getActivity() != null)
          this.fragment.getActivity().finish();
        break;
      // arg1 is the seat index. Example: arg1 3, arg2 1 → RECORD_AUDIO is requested, then
      // joinMic(roomId, 3, 1, 1, 0) runs or the wedding popup opens. With arg1 3, arg2 0 →
      // joinMic(roomId, 3, 0, 1, 0) runs at once, with no permission request.
      case 2001:
        if (message.arg2 == 1) {
          String[] permissions = {"android.permission.RECORD_AUDIO"};
          final int seatIndex = message.arg1;
          // The result arrives later, so the seat index is copied to a final local; the lambda
          // then does not read the Message, which the Looper recycles after dispatch.
          new RxPermissions(this.fragment.activity).request(permissions).subscribe(granted -> {
            if (granted) {
              // With linkMicMode 3, the seat is chosen in a popup, which posts the choice as
              // EVENT_SELECT_UP_MIC_WEDDING, so no request is sent here.
              if (this.fragment.roomInfo.linkMicMode == 3) {
                WeddingUpMicSelectPopupView popupView = WeddingUpMicSelectPopupView.newInstance();
                popupView.show(this.fragment.getChildFragmentManager(), "");
              } else {
                this.fragment.presenter.joinMic(this.fragment.roomId, seatIndex, 1, 1, 0);
              }
            } else {
              // On denial only a toast is shown; no seat request is sent.
              ToastUtils.showToast("\u6d77\u8c5a\u9700\u8981\u83b7\u60a8\u7684\u5f55\u97f3\u6743\u9650");
            }
          });
          break;
        }
        this.fragment.presenter.joinMic(this.fragment.roomId, message.arg1, message.arg2, 1, 0);
        break;
      case 2002:
        if (message.getData() != null) {
          String userId = message.getData().getString("extra_user_id");
          String customerId = message.getData().getString("extra_customer_id");
          // Bundle.getInt returns 0 when this extra is absent.
          int weddingMicType = message.getData().getInt("EXTRA_WEDDING_MIC_TYPE");
          if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(customerId)) {
            this.fragment.presenter.joinMicSeat(this.fragment.roomId, 0, userId, customerId, 7, 0, weddingMicType);
          }
        }
        break;
      case 2003:
        if (message.getData() != null) {
          String customerId = message.getData().getString("extra_customer_id");
          if (!TextUtils.isEmpty(customerId)) {
            this.fragment.presenter.queryRoomMember(this.fragment.roomId, customerId, AuthSession.getCustomerId());
          }
        }
        break;
      case 2004:
        // 2004 carries no payload; it re-queries the signed-in user's state in this room.
        this.fragment.presenter.queryLoginRoomState(this.fragment.roomId, AuthSession.getUserId(), AuthSession.getCustomerId());
        break;
      default:
        break;
    }
    // Returning false lets the Handler's own handleMessage run as well after this callback.
    return false;
  }

  ChatRoomMessageHandler(ChatRoomFragment fragment) {
    this.fragment = fragment;
  }
}
