/*
 * Finishes a mic change for the logged-in user. It builds a MessageUserMicBean from the response
 * and the view's state and sends it as a chat message. It may then post a seat-change event,
 * update the mute state, and refresh the room entry, depending on the action type, the old seat
 * and the refresh flag.
 */
package com.quatatec.plus.statistic.presenter3;

import com.quatatec.plus.statistic.chatroom3.ChatMessageHelper;
import com.quatatec.plus.statistic.contract.LiveRoomContract.LiveRoomView;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.MicUpdateAfterBean;
import com.cybetra.yami.ui.chatroom.view.im.model.MessageUserMicBean;

class MicUserUpdateCallback extends HttpCallback<MicUpdateAfterBean> {
    final int actionType;

    final String loginCustomerId;

    final String loginUid;

    /**
     * Seat number the user held before the request, or 0 if none. It decides the leave event and
     * the refresh below.
     */
    final int oldNumber;

    /**
     * A value of 1 forces a room entry refresh whatever the action type.
     */
    final int refreshFlag;

    final String roomId;

    final LiveRoomPresenter presenter;

    MicUserUpdateCallback(LiveRoomPresenter presenter1, int actionType1, String loginUid1, String loginCustomerId1, int oldNumber1, String roomId1, int refreshFlag1) {
        presenter = presenter1;
        actionType = actionType1;
        loginUid = loginUid1;
        loginCustomerId = loginCustomerId1;
        oldNumber = oldNumber1;
        roomId = roomId1;
        refreshFlag = refreshFlag1;
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onErrorCode(String str, int i) {
        ToastUtils.showToast(str);
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onSuccess(MicUpdateAfterBean micUpdateAfterBean) {
        int number;
        MessageUserMicBean bean = new MessageUserMicBean();
        // A null response sends seat 0 and Agora id 0.
        if (micUpdateAfterBean == null) {
            number = 0;
        } else {
            number = micUpdateAfterBean.number;
        }
        bean.setNumber(number);
        bean.setActionType(actionType);
        bean.setLoginUid(loginUid);
        bean.setLoginCustomerId(loginCustomerId);
        bean.setAgoraUserId(micUpdateAfterBean == null ? 0 : micUpdateAfterBean.agoraUserId);
        // Ban state and love value come from the view's current state, not from the response. The
        // love value is left unset when there is no love info.
        // A user going up to a seat holds none yet: no ban.
        bean.setBanMicState(presenter.view.getMyMicInfo() == null ? 0 : presenter.view.getMyMicInfo().banMicState);
        if (presenter.view.getLoveInfo() != null && presenter.view.getLoveInfo().getLoveValue() != null
                && presenter.view.getLoveInfo().getLoveValue().getListlv() != null) {
            // The user's own entry of the room's love values.
            for (com.cybetra.yami.ui.chatroom.model.CRMicLoveInfoBean info : presenter.view.getLoveInfo().getLoveValue().getListlv()) {
                // Every matching entry overwrites the value, so with duplicate customer ids the
                // last one wins.
                if (android.text.TextUtils.equals(info.customerId, loginCustomerId)) {
                    bean.setLoveValue(info.value);
                }
            }
        }
        bean.setTimestamp(micUpdateAfterBean == null ? 0.0d : micUpdateAfterBean.timestamp);
        if (actionType == 1) {
            ChatMessageHelper.sendUserMic(bean);
        } else {
            ChatMessageHelper.sendUserMic(bean);
        }
        // Types 1 and 3 post the new seat when it is non-zero. Type 2 posts 0 when the user held a
        // seat before, so oldNumber 5 gives 0. Other types post nothing.
        if ((actionType == 1 || actionType == 3) && micUpdateAfterBean != null && micUpdateAfterBean.number != 0) {
            EventBusUtils.post("ON_USER_MIC_UP_OR_DOWN_CHANGE", Integer.valueOf(micUpdateAfterBean.number));
        } else if (actionType == 2 && oldNumber != 0) {
            EventBusUtils.post("ON_USER_MIC_UP_OR_DOWN_CHANGE", Integer.valueOf(0));
        }
        // Type 5 passes false and type 6 passes true to onMicMuteChanged; other types leave it
        // alone.
        if (actionType == 5) {
            presenter.view.onMicMuteChanged(false);
        } else if (actionType == 6) {
            presenter.view.onMicMuteChanged(true);
        }
        // Types 1 to 4 refresh only when oldNumber is 0. For example, type 2 with oldNumber 3 and
        // refreshFlag 0 does not refresh, while refreshFlag 1 always does.
        if (((actionType == 1 || actionType == 2 || actionType == 3 || actionType == 4) && oldNumber == 0) || refreshFlag == 1) {
            presenter.refreshRoomEntry(roomId);
        }
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFinish() {
    }

    @Override // com.cybetra.yami.common.http.HttpCallback
    protected void onFailure(String str) {
    }
}
