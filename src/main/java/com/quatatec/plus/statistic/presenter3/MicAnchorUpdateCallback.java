/*
 * Finishes a mic-seat update: it builds a MessageAnchorMicBean from the request data kept in final
 * fields and from the response, and sends it as a chat message. Depending on the action type and
 * micStatus, it then may post a seat-change event, schedule a room refresh, or chain a joinMic or
 * operatePk request.
 */
package com.quatatec.plus.statistic.presenter3;

import android.os.Handler;
import android.text.TextUtils;

import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import com.quatatec.plus.statistic.liveroom2.PromptDialogHelper;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.chatroom.model.MicUpdateAfterBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageAnchorMicBean;

class MicAnchorUpdateCallback extends HttpCallback<MicUpdateAfterBean> {
    final int actionType;

    final String customerId;

    final String loginCustomerId;

    final String loginUid;

    final int mode;

    final LiveRoomPresenter presenter;

    final String roomId;

    final int micStatus;

    final String uid;

    MicAnchorUpdateCallback(LiveRoomPresenter presenter1, String loginUid1, String loginCustomerId1, String uid1, String customerId1, int actionType1, String roomId1, int micStatus1, int mode1) {
        presenter = presenter1;
        loginUid = loginUid1;
        loginCustomerId = loginCustomerId1;
        uid = uid1;
        customerId = customerId1;
        actionType = actionType1;
        roomId = roomId1;
        micStatus = micStatus1;
        mode = mode1;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onErrorCode(String str, int i) {
        // Error code 6319 shows the server text in a confirm prompt built with the presenter's
        // context; any other code shows it as a toast.
        if (i == 6319) {
            PromptDialogHelper.showConfirmPrompt(presenter.context, str);
        } else {
            ToastUtils.showToast(str);
        }
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str) {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFinish() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(MicUpdateAfterBean micUpdateAfterBean) {
        String headFrameUrl;
        String headPortraitUrl;
        int number;
        int agoraUserId;
        String nickName = null;
        int banMicState = 0;
        // A null response leaves the seat number, Agora id and ban state at 0 and the name and
        // image URLs null, so a message is still sent.
        if (micUpdateAfterBean != null) {
            number = micUpdateAfterBean.number;
            agoraUserId = micUpdateAfterBean.agoraUserId;
            nickName = micUpdateAfterBean.nickName;
            headPortraitUrl = micUpdateAfterBean.headPortraitUrl;
            headFrameUrl = micUpdateAfterBean.headFrameUrl;
            banMicState = micUpdateAfterBean.banMicState;
        } else {
            headPortraitUrl = null;
            headFrameUrl = null;
            number = 0;
            agoraUserId = 0;
        }
        MessageAnchorMicBean bean = new MessageAnchorMicBean();
        bean.setNumber(number);
        bean.setLoginUid(loginUid);
        bean.setLoginCustomerId(loginCustomerId);
        bean.setUid(uid);
        bean.setCustomerId(customerId);
        bean.setActionType(actionType);
        bean.setAgoraUserId(agoraUserId);
        bean.setNickName(nickName);
        bean.setBanMicState(banMicState);
        bean.setTimestamp(micUpdateAfterBean == null ? 0.0d : micUpdateAfterBean.timestamp);
        // Only action type 7 copies the portrait and frame URLs into the message; other types send
        // it without them.
        if (actionType == 7) {
            bean.setHeadPortraitUrl(headPortraitUrl);
            bean.setHeadPortraitHoverUrl(headFrameUrl);
            ChatMessageHelper.sendAnchorMic(bean);
        } else {
            ChatMessageHelper.sendAnchorMic(bean);
        }
        // Types 1 and 3 with a body skip this block. Type 7 always enters it, whatever the body,
        // since 7 is neither 1 nor 3.
        if (micUpdateAfterBean == null || (actionType != 1 && actionType != 3)) {
            if (actionType == 7) {
                // The event is posted only when the updated customer is the logged-in one and the
                // server returned a non-zero seat; for example, seat 4 posts 4.
                if (TextUtils.equals(customerId, AuthSession.getCustomerId()) && actionType == 7 && micUpdateAfterBean != null && micUpdateAfterBean.number != 0) {
                    EventBusUtils.post("ON_USER_MIC_UP_OR_DOWN_CHANGE", Integer.valueOf(micUpdateAfterBean.number));
                }
                // The presenter's Handler is created on first use and then reused. The refresh
                // runs 300 ms later through MicUpdateDelayTask.
                if (presenter.handler == null) {
                    presenter.handler = new Handler();
                }
                presenter.handler.postDelayed(new MicUpdateDelayTask(this), 300);
            }
        }
        // With micStatus 1 a second request follows. Mode 3 calls joinMic with the seat number and
        // the presenter's mapRewardType for it, and other modes call operatePk. The number is 0
        // when the body was null.
        if (micStatus == 1) {
            if (mode == 3) {
                presenter.joinMic(roomId, number, micStatus, 0, presenter.mapRewardType(mode, number));
            } else {
                presenter.operatePk(roomId, number, micStatus);
            }
        }
    }

    @Override
    public void onStart() {
    }
}
