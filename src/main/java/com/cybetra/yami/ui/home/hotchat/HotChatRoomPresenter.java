/*
 * Presenter for the hot-chat room. Most public methods send one request through HttpClientManager
 * and give the response to a small callback class. That class either writes user state into
 * AuthSession, ImUserState or Hawk, or calls this presenter's view. The room open and close,
 * refresh, send-failure and login hooks come from the contract, and the page calls the other
 * methods directly. An event-bus subscription reloads noble wear and then the user center when the
 * logged-in user's noble level changes.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.text.TextUtils;
import android.view.Gravity;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.live.im.utils.ImUserState;
import com.cybetra.yami.ui.live.view.fragment.RechargeDialogFragment;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

public class HotChatRoomPresenter extends BasePresenter<HotChatRoomContract.HotChatRoomView> implements HotChatRoomContract.HotChatRoomPresenter {

    /**
     * Runs only for a logged-in customer. The stored id is parsed as a long, so a non-numeric id
     * throws NumberFormatException here before any request is made.
     */
    public void loadUserCenter() {
        if (AuthSession.hasCustomerId()) {
            subscribe(HttpClientManager.getApiF().getCustomerCenter(Long.parseLong(AuthSession.getCustomerId())), new CustomerCenterCallback(this));
        }
    }

    /**
     * Asks the user to top up. Confirming dismisses the prompt and opens the recharge dialog,
     * tagged with this page's source name. Cancelling only dismisses the prompt.
     */
    public void showRechargePrompt() {
        PromptDialog.builder(context)
                .setCancelable(true)
                .setMessageStyle("你的余额不足，马上去充值？", R.color.color_262626, R.dimen.dimen_16sp)
                .setPadding(R.dimen.dimen_16dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp)
                .setTextGravity(Gravity.CENTER)
                .setPositiveButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                .setPositiveButton("充值", (dialog, which) -> {
                    dialog.dismiss();
                    // The activity may be gone by the time the button is tapped, and showing a
                    // fragment through a destroyed activity's manager would fail, so the recharge
                    // dialog is skipped then.
                    if (activity != null && !activity.isDestroyed()) {
                        RechargeDialogFragment.newInstance("hot_chat_room_page").show(activity.getSupportFragmentManager(), "");
                    }

                })
                .setNegativeButtonStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .build().show();
    }

    /**
     * When the room closes, the ban state is fetched for a logged-in user. The callback gives the
     * view null on a request error, so the view hears back either way.
     */
    @Override
    public void onRoomClosed() {
        if (AuthSession.hasCustomerId()) {
            subscribe(HttpClientManager.getApiD().getHotRoomBanState(AuthSession.getCustomerId()), new HotRoomBanStateCallback(this));
        }
    }

    @Override
    public void onRoomOpened() {
        // customerId is filled from ImUserState's session id, not from AuthSession, and no login
        // check guards this request.
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", ImUserState.getSessionId());
        okhttp3.RequestBody requestBody = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getNobleWear(requestBody), new NobleWearCallback(this));
    }

    /**
     * Fetches the user's tail lights. The callback overwrites the session user's turls and sample
     * URLs, writing empty lists when the server returns none.
     */
    public void loadTailLights() {
        if (AuthSession.hasCustomerId()) {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("customerId", AuthSession.getCustomerId());
            okhttp3.RequestBody requestBody = HttpClientManager.toRequestBody(params);
            subscribe(HttpClientManager.getApiF().getTailLights(requestBody), new TailLightCallback(this));
        }
    }


    /**
     * Listens for the noble-level-change event tag. Only a change for the logged-in user triggers
     * the reloads, first noble wear and then the user center.
     */
    @Subscriber(tag = "EVENT_NOBLE_LEVEL_CHANGE")
    public void eventNobleLevelChange(String uid) {
        if (TextUtils.equals(AuthSession.getCustomerId(), uid)) {
            //get新贵族等级
            onRoomOpened();
            // 修改本地用户贵族等级
            loadUserCenter();
        }
    }

    @Override
    public void onSendFailed() {
        // Unlike loadUserCenter, onRoomClosed and loadTailLights, this request has no login check.
        // The callback shows the config only when its resultCode is "200".
        HashMap<String, String> params = new HashMap<>();
        params.put("customerId", AuthSession.getCustomerId());
        okhttp3.RequestBody requestBody = HttpClientManager.toRequestBody(params);
        subscribe(HttpClientManager.getApiD().getTreasureConfig(requestBody), new TreasureConfigCallback(this));
    }

    @Override
    public void onLoginRequired() {
        // Uses an emptiness test on the customer id instead of hasCustomerId. With no id, the
        // free-count request is not sent.
        if (TextUtils.isEmpty(AuthSession.getCustomerId())) {
            return;
        }
        // The request itself is keyed by ImUserState's session id, not by the AuthSession id
        // checked above.
        subscribe(HttpClientManager.getApiD().getHotChatFreeCount(ImUserState.getSessionId()), new HotCharFreeCountCallback(this));
    }


    /**
     * The id is sent as given. HallRoomDetailCallback hands the result to the view, null or not.
     */
    public void loadHallRoomDetail(String id) {
        subscribe(HttpClientManager.getApiD().getHallRoomDetail(id), new HallRoomDetailCallback(this));
    }

    /**
     * A refresh reloads only the headline, and a null headline leaves the view as it was.
     */
    @Override
    public void onRefresh() {
        subscribe(HttpClientManager.getApiD().getHeadLine(), new HeadLineCallback(this));
    }

    /**
     * A user's card in the hot-chat room, as the live rooms ask for it: the viewed user, the viewer,
     * the room and the viewer's manage level, which the card is shown with.
     */
    public void loadUserCard(String viewUid, String viewCustomerId, String loginUid, String loginCustomerId, String roomId, int loginManageLevel) {
        // The map holds mixed values, including the int manage level, so it goes through
        // toRequestBody2 instead of the String-map toRequestBody used elsewhere.
        HashMap<String, Object> params = new HashMap<>();
        params.put("viewUid", viewUid);
        params.put("viewCustomerId", viewCustomerId);
        params.put("loginUid", loginUid);
        params.put("loginCustomerId", loginCustomerId);
        params.put("roomId", roomId);
        params.put("loginManageLevel", loginManageLevel);
        // roomId and loginManageLevel are also given to the callback, so they are at hand when the
        // card response arrives.
        subscribe(HttpClientManager.getApiD().getUserCard(HttpClientManager.toRequestBody2(params)), new HotChatUserCardCallback(this, roomId, loginManageLevel));
    }

    /**
     * The headline's protection countdown: the page counts it down itself (its handler's what 1,
     * scheduled when a headline arrives), so there is nothing to ask the server for here.
     */
    public void startCountdown() {
    }

    /** The square's hot topic. */
    public void loadHotTopic() {
        subscribe(HttpClientManager.getApiD().loadHotTopic(), new HotTopicCallback(this));
    }
}
