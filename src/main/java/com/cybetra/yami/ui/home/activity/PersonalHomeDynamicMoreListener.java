/*
 * Handles the actions of the "more" dialog on a personal home page: reporting the viewed user,
 * following them, and cancelling, with tracking events for report and cancel. Report and follow
 * both need a logged-in customer, and send the user to login otherwise. When logged in, they act
 * and then dismiss the dialog held in the fragment field. Follow state is read from and written to
 * the activity's userInfo.
 */
package com.cybetra.yami.ui.home.activity;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.community.fragment.DynamicMoreDialogFragment;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;
import com.cybetra.yami.ui.user.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

class PersonalHomeDynamicMoreListener implements DynamicMoreDialogFragment.ActionListener {
    final PersonalHomePageActivity activity;
    final DynamicMoreDialogFragment fragment;

    PersonalHomeDynamicMoreListener(PersonalHomePageActivity activity, DynamicMoreDialogFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onDelete() {

    }

    @Override
    public void onTopToggle(boolean isTop) {

    }

    @Override
    public void onReport() {
        JSONObject jsonObj = new JSONObject();
        // A failure to build the JSON extra is only logged, so the click is still tracked with
        // whatever the object holds.
        try {
            jsonObj.put("content_id", activity.userInfo.customerAppId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("report_more_dynamic_click","点击动态更多举报", "dynamic_page", "more_dynamic_page", jsonObj);
        if (!AuthSession.hasCustomerId()){
            LoginActivity.launchLoginIfNeeded(activity.activity);
        }else{
            // Report opens with the viewed customer's id, and the dialog is dismissed only on this
            // logged-in path.
            ReportActivity.start(activity.context, activity.userInfo.viewCustomerId + "");
            fragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onAttentionToggle() {
        if (!AuthSession.hasCustomerId()){
            LoginActivity.launchLoginIfNeeded(activity.activity);
        }else{
            // A request is sent only for a user not yet followed (status 0). The status is set to
            // 1 before sending, so a second tap only dismisses the dialog.
            if (activity.userInfo.attentionStatus == 0){
                activity.userInfo.attentionStatus = 1;
                activity.presenter.sendRoomMessage("1", AuthSession.getCustomerId(), String.valueOf(activity.userInfo.viewCustomerId));
            }
            fragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onCancel() {
        TrackingHelper.trackClickEvent("cancel_more_dynamic_click","点击动态更多取消","dynamic_page","more_dynamic_page");
        TrackingHelper.onPageEnd("more_dynamic_view_page","浏览动态更多","dynamic_page", "more_dynamic_page");
    }
}
