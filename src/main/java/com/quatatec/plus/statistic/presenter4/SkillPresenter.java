/*
 * Drives the voice actor's skill page. handleSkillIntent reads two extras and starts two
 * independent F API requests, one for the skill's info and one for the actor's skill list, and
 * reports each to the attached view. updateAttention and followOrder send the same follow call.
 * The first only toasts a failure; the second also marks the given button as followed on success.
 * The two intent requests may answer in either order.
 */
package com.quatatec.plus.statistic.presenter4;

import android.content.Intent;
import android.widget.TextView;

import com.quatatec.plus.statistic.contract3.SkillInfoContract;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.common.http.HttpClientManager;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.home.bean.DavListInfoBean;
import com.cybetra.yami.ui.user.bean.UserSkillInfoBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The voice actor's skill page: loads the skill named by the intent (extra_customer_id,
 * user_skill_order) and the actor's other skills, and follows the actor.
 */
public class SkillPresenter extends BasePresenter<SkillInfoContract.SkillInfoView> {

    public void handleSkillIntent(Intent intent) {
        String customerId = intent.getStringExtra("extra_customer_id");
        // A missing extra reads as null, and that null goes into the map and into the list
        // request's arguments.
        String skillItemId = intent.getStringExtra("user_skill_order");
        Map<String, String> params = new HashMap<>();
        params.put("customerId", customerId);
        params.put("customerSkillId", skillItemId);
        // The skill info is sent as a request body built from the map. The list request below
        // takes the same two ids as separate arguments.
        subscribe(HttpClientManager.getApiF().getSkillInfo(HttpClientManager.toRequestBody(params)), new HttpCallback<UserSkillInfoBean>() {
            @Override
            protected void onSuccess(UserSkillInfoBean bean) {
                if (view != null) view.showSkillInfo(bean);
            }

            @Override
            protected void onFailure(String msg) {
                if (view != null) view.showSkillInfoError(msg);
            }
        });
        // This request has no failure override, so only the info request reports errors to the
        // view.
        subscribe(HttpClientManager.getApiF().getSkillDetailList(customerId, skillItemId), new HttpCallback<List<DavListInfoBean>>() {
            @Override
            protected void onSuccess(List<DavListInfoBean> list) {
                if (view != null) view.showDavList(list);
            }
        });
    }

    /** type "1" follows targetId for customerId. */
    public void updateAttention(String type, String customerId, String targetId) {
        // Only a failure is handled. A success gives no signal to the caller or the view.
        subscribe(HttpClientManager.getApiF().updateAttention(type, customerId, targetId), new HttpCallback<Object>() {
            @Override
            protected void onFailure(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /** Follows the actor; the button then reads as followed and can't be tapped again. */
    public void followOrder(String customerId, TextView followView) {
        // The follower is always the logged-in user from AuthSession and the type is fixed at "1".
        // In updateAttention the caller chooses both.
        subscribe(HttpClientManager.getApiF().updateAttention("1", AuthSession.getCustomerId(), customerId), new HttpCallback<Object>() {
            @Override
            protected void onSuccess(Object result) {
                followView.setText("已关注");
                followView.setEnabled(false);
            }

            @Override
            protected void onFailure(String msg) {
                ToastUtils.show(msg);
            }
        });
    }
}
