/*
 * Presenter for the random-matching screen. Each action builds a request from the signed-in
 * customer and the user's choices, subscribes it through HttpClientManager, and a dedicated
 * subscriber reports back to the matching view. Gender choices are coded locally in two ways:
 * genderToCode gives the strings "0", "1" and "2" for order creation, while selectGenderForUser
 * sends the integers 0, 1 and 3 as sex. The presenter also builds the low-balance prompt that
 * opens the recharge dialog and records tracking events around it.
 */
package com.quatatec.plus.statistic.presenter;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.Gravity;

import com.alibaba.fastjson.JSONObject;
import com.quatatec.plus.statistic.contract4.MatchingContract;
import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.home.module.matching.MatchingRandomUserHeadModel;
import com.cybetra.yami.ui.live.view.fragment.RechargeDialogFragment;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MatchPresenter extends BasePresenter<MatchingContract.MatchingView> implements MatchingContract.MatchingCallback {

    @Override
    public void loadRecommend() {
        // Passes the stored customer id as it is; TryChatSubscriber handles the result.
        subscribe(HttpClientManager.getApiE().getTryChatInfo(AuthSession.getCustomerId()), new TryChatSubscriber(this));
    }

    @Override
    public void requestMatchUser(String gender) {
        HashMap<String, Object> params = new HashMap<>();
        // The gender argument is sent as customerId, and toRequestBody2 accepts Object values.
        params.put("customerId", gender);
        RequestBody requestBody = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiD().getMatchingRecommend(requestBody), new MatchingRecommendSubscriber(this));
    }

    @Override
    public void startMatch() {
        JSONObject jsonBody = new JSONObject();
        // The id here comes from getCurrentUser(), which must not return null or this line throws
        // a NullPointerException.
        jsonBody.put("customerId", AuthSession.getCurrentUser().customerId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toJSONString());
        Logger2.info(jsonBody.toJSONString());
        subscribe(HttpClientManager.getApiE().startMatch(requestBody), new BaseBeanSubscriber(this));
    }

    @Override
    public void selectGender(MatchingRandomUserHeadModel.Gender gender) {
        // The chosen gender becomes a string code and is sent as matchGender together with the
        // customer id to create a match order, which MakeOrderSubscriber handles.
        String genderCode = genderToCode(gender);
        JSONObject jsonBody = new JSONObject();
        jsonBody.put("customerId", AuthSession.getCustomerId());
        jsonBody.put("matchGender", genderCode);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody.toJSONString());
        Logger2.info(jsonBody.toJSONString());
        subscribe(HttpClientManager.getApiE().createMatchOrder(requestBody), new MakeOrderSubscriber(this));
    }

    /**
     * 匹配用户性别，0 女 1 男 2 全部
     */
    public String genderToCode(MatchingRandomUserHeadModel.Gender gender) {
        // Starts at "2", so null or any other value counts as all; for example, Girl gives "0".
        String genderCode = "2";
        if (gender == MatchingRandomUserHeadModel.Gender.Boy) {
            genderCode = "1";
        } else if (gender == MatchingRandomUserHeadModel.Gender.Girl) {
            genderCode = "0";
        } else if (gender == MatchingRandomUserHeadModel.Gender.All) {
            genderCode = "2";
        }
        return genderCode;
    }

    /**
     * 显示余额不足弹窗
     */
    public void showLowBalanceDialog(Activity activity) {
        // Builds and shows a cancelable prompt. Confirming dismisses it, opens the recharge dialog
        // tagged with the match page and records a click. Cancelling records a cancel click and
        // dismisses the prompt.
        PromptDialog.builder(activity)
                .setTitle("", R.color.color_262626,
                        R.dimen.dimen_18sp)
                .setCancelable(true)
                .setMessage("您的音符余额不足,马上去充值?",
                        R.color.color_262626,
                        R.dimen.dimen_16sp)
                .setMessagePadding(R.dimen.dimen_16dp, R.dimen.dimen_30dp, R.dimen.dimen_30dp, R.dimen.dimen_16dp)
                .setMessageGravity(Gravity.CENTER)
                .setPositiveStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, io.rong.imlib.R.color.white)
                .setPositiveButton("充值", (dialog, which) -> {
                    dialog.dismiss();
                    //跳转充值弹窗
                    RechargeDialogFragment newInstance = RechargeDialogFragment.newInstance("recharge_match_page");
                    // The activity must be a FragmentActivity, otherwise this cast throws
                    // ClassCastException when the button is pressed.
                    newInstance.show(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), "");

                    TrackingHelper.trackClickEvent("recharge_match_click", "点击一键速配页面充值", "recharge_match_page", "match_page");
                })
                .setNegativeStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                .setNegativeButton("取消", (dialog, which) -> {
                    TrackingHelper.trackClickEvent("cancel_match_click", "点击一键速配页面充值取消", "recharge_match_page", "match_page");
                    dialog.dismiss();
                }).setOnDismissListener((DialogInterface.OnDismissListener) dialog -> {
                    TrackingHelper.onPageEnd("recharge_match_view_page", "浏览一键速配充值页面", "recharge_match_page", "match_page");
                }
        ).build().show();
        // The page view is recorded as started right after the dialog is shown; the dismiss
        // listener records its end.
        TrackingHelper.onPageStart("recharge_match_view_page", "浏览一键速配充值页面", "match_page");
    }

    @Override
    public void selectGenderForUser(String gender, MatchingRandomUserHeadModel.Gender userGender) {
        // Boy is sent as 1, Girl as 0 and All as 3, while null or another value stays 0. This goes
        // out as sex, with the first argument as customerId, to fetch suggested words.
        int genderCode = 0;
        if (userGender == MatchingRandomUserHeadModel.Gender.Boy) {
            genderCode = 1;
        } else if (userGender == MatchingRandomUserHeadModel.Gender.Girl) {
            genderCode = 0;
        } else if (userGender == MatchingRandomUserHeadModel.Gender.All) {
            genderCode = 3;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("customerId", gender);
        params.put("sex", genderCode);
        RequestBody requestBody = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiD().getSuggestWords(requestBody), new SuggestWordsSubscriber(this));
    }

    @Override
    public void selectFilter(int filter, int age) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", filter);
        // An age of -1 means no baseline field is sent; any other value, including 0, is sent as
        // baseline.
        if (age != -1) {
            params.put("baseline", age);
        }
        RequestBody requestBody = HttpClientManager.toRequestBody2(params);
        subscribe(HttpClientManager.getApiE().getMatchingTopics(requestBody), new MatchingTopicSubscriber(this));
    }
}
