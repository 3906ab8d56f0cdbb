/*
 * Coordinates the guide-fans flow in the live room. It runs a delayed check of whether the user
 * holds the anchor's fan medal, loads the guidance gift and shows it in a dialog, and sends the
 * gift when the dialog button is pressed. A gift send that returns code 204 leads to the
 * first-charge query. The callback classes write straight into the package-private fields
 * guidanceGift, hasFans and sending. setListener, setFragmentManager and setSendUserGift must be
 * called before these flows run, or they fail or return early.
 */
package com.cybetra.yami.ui.live.module.guidefans;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;

import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.http.LifecycleSubscriber;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.model.GuidanceMedalGiftBean;
import com.cybetra.yami.ui.live.model.HasFansBean;
import com.cybetra.yami.ui.live.model.SelectSendUserGiftBean;
import com.cybetra.yami.ui.live.view.fragment.RechargeDialogFragment;

import java.util.HashMap;

import okhttp3.RequestBody;

/**
 * 引导粉丝礼物
 */
public class GuideFansPresenter implements SendGiftCallback {

    /**
     * Bound to the main looper, so the delayed check runs on the UI thread.
     */
    private Handler handler = new GuideFansHandler(this,Looper.getMainLooper());
    private Context context;

    /**
     * Queries started through this helper are the ones cancelRequests ends; the gift send uses its
     * own helper.
     */
    private LifecycleSubscriber requestHelper = new LifecycleSubscriber();
    //引导粉丝礼物
    GuidanceMedalGiftBean guidanceGift;
    //是否送过粉丝勋章礼物
    HasFansBean hasFans;
    //发送礼物
    boolean sending;

    /**
     * Target of the gift send; while it is null, postGuidanceGift does nothing.
     */
    private SelectSendUserGiftBean sendUserGift;

    //通知监听
    GuideFansListener listener;
    //FragmentManager
    FragmentManager fragmentManager;

    public GuideFansPresenter(Context context) {
        this.context = context;
    }

    //查询引导粉丝礼物
    public void loadGuidanceGift() {
        // Takes no parameters; GuidanceGiftCallback opens the dialog when data comes back.
        requestHelper.bindLifecycle(HttpClientManager.getApiD().w(),new GuidanceGiftCallback(this));
    }

    //查询首充状态
    public void queryHasFans() {
        String customerId = AuthSession.getCustomerId();
        // Without a logged-in customer id no query is made, so no recharge dialog or
        // first-recharge callback follows.
        if (TextUtils.isEmpty(customerId))
            return;
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        RequestBody requestBody = HttpClientManager.toRequestBody(params);
        requestHelper.bindLifecycle(HttpClientManager.getApiB().s(requestBody),
                new FirstChargeCallback(this));
    }

    //查询用户是否有送粉丝礼物、粉丝勋章
    public void checkFansMedal() {
        // Clears any pending delayed check, so a direct call does not run a second check later.
        handler.removeMessages(1);
        if (!AuthSession.hasCustomerId())
            return;

        HashMap<String, String> params = new HashMap<>();
        // Requires ImUserState to hold the current anchor's info, or this throws.
        params.put("anchorCustomerId", ImUserState.getCurrentAnchorInfo().getCustomerId());
        params.put("customerId", AuthSession.getCustomerId());
        RequestBody requestBody = HttpClientManager.toRequestBody(params);

        requestHelper.bindLifecycle(HttpClientManager.getApiD().ub(requestBody), new HasFansCallback(this));
    }

    //为1时一分钟后查询粉丝勋章
    public void scheduleFansCheck(int tabIndex) {
        // Each call restarts the timer: tabIndex 1 starts a 60,000 ms countdown, and any other
        // value only cancels. For example, tab 1 followed by tab 2 within the minute means no
        // check runs.
        handler.removeMessages(1);
        if (tabIndex == 1) {
            handler.sendEmptyMessageDelayed(1,(long) 60 * 1000);
        }
    }

    //销毁时
    public void cancelRequests() {
        if (requestHelper != null) {
            requestHelper.onDestroy();
        }
        // Also drops any pending delayed check, so it cannot fire after destruction.
        handler.removeMessages(1);
    }

    //展示充值框
    public void showRechargeDialog() {
        RechargeDialogFragment matchRechargeDialog = RechargeDialogFragment.newInstance("recharge_match_page");
        // Needs fragmentManager to be set; the dialog is shown with an empty tag.
        matchRechargeDialog.show(fragmentManager,"");
    }

    //发送引导粉丝礼物
    private void postGuidanceGift() {
        // Nothing is sent without a target, without a loaded gift, or while an earlier send is
        // still in progress.
        if (sendUserGift == null)
            return;
        if (guidanceGift == null)
            return;
        if (sending)
            return;

        String roomId = sendUserGift.roomId,
                anchorCustomerId = sendUserGift.anchorCustomerId + "",
                anchorId = sendUserGift.anchorUid,
                liveDetailId = sendUserGift.liveDetailId,
                receiveNickName = sendUserGift.nickName,
                receiveHeadUrl = sendUserGift.headPortraitUrl;

        HashMap<String, String> map = new HashMap<>();
        map.put("roomId", roomId);
        map.put("customerId", AuthSession.getCustomerId());
        map.put("uid", AuthSession.getUserId());
        // The "anchorId" key takes the anchor's customer id, while "anchorUid" takes anchorUid.
        map.put("anchorId", anchorCustomerId);
        map.put("anchorUid", anchorId);
        map.put("giftCategoryNo", guidanceGift.categoryNo);
        map.put("giftBaseNo", guidanceGift.giftBaseNo);
        map.put("assembleNo", guidanceGift.assembleNo);
        // hitFlag and hitIndex are both fixed at 1 for this one-off send.
        map.put("hitFlag", "1");
        map.put("hitIndex", "1");
        // The current time in milliseconds is used as the banner message number.
        map.put("bannerMsgNo", System.currentTimeMillis() + "");
        map.put("liveDetailId", liveDetailId);
        map.put("sendHeadUrl", AuthSession.getHeadPortraitUrl());
        map.put("sendNickName", AuthSession.getNickName());
        map.put("receiveNickName", receiveNickName);
        map.put("receiveHeadUrl", receiveHeadUrl);
        RequestBody body = HttpClientManager.toRequestBody(map);

        // A fresh LifecycleSubscriber is used here instead of requestHelper, so cancelRequests
        // does not cover this request.
        new LifecycleSubscriber().bindLifecycle(HttpClientManager.getApiD().V(body), new GiftSendCallback(this));
    }

    public void setSendUserGift(SelectSendUserGiftBean sendUserGift) {
        this.sendUserGift = sendUserGift;
    }

    public void setListener(GuideFansListener listener) {
        this.listener = listener;
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onSendGift() {
        postGuidanceGift();
    }
}
