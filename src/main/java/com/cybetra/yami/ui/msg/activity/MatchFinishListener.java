/*
 * Handles the two choices in the match-finished dialog of MatchConversationActivity. Continue
 * opens a new quick match and closes this screen when it came from the match page, and otherwise
 * just closes it. Quit logs a tracking event that includes the order's call duration, then jumps
 * to the home tab through a deep link.
 */
package com.cybetra.yami.ui.msg.activity;

import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.activity.QuickMatchActivity;
import com.cybetra.yami.ui.home.bean.MakeOrderBean;
import com.cybetra.yami.ui.msg.dialog.MatchFinishFragment;

import org.json.JSONException;
import org.json.JSONObject;

class MatchFinishListener implements MatchFinishFragment.ResultListener {

    final MatchConversationActivity activity;
    final MakeOrderBean order;

    MatchFinishListener(MatchConversationActivity activity, MakeOrderBean orderBean) {
        this.activity = activity;
        this.order = orderBean;
    }

    @Override
    public void onContinue() {
        // Only the match-page branch logs a continue event; the other branch finishes without
        // tracking.
        if (activity.isMatchPage) {
            QuickMatchActivity.start(activity, 2, true);
            activity.finish();

            JSONObject jsonObject = new JSONObject();
            try {
                // If put throws, the stack trace is printed and the event is still sent with
                // whatever keys were already added.
                jsonObject.put("anchor_user_id", AuthSession.getCustomerId());

            } catch (JSONException e) {
                e.printStackTrace();
            }
            TrackingHelper.trackClickEventWithExtra("continue_end_detail_match_click",
                    "点击匹配结束时的继续匹配", "detail_match_page",
                    "end_detail_match_page", jsonObject);

        } else {
            activity.finish();
        }
    }

    @Override
    public void onQuit() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("anchor_user_id", AuthSession.getCustomerId());
            // The duration comes from the order passed at construction, so that order must be
            // non-null by the time onQuit runs.
            jsonObject.put("duration_time", order.getCallDuration());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        TrackingHelper.trackClickEventWithExtra("cancel_end_detail_match_click", "点击匹配结束时的退出",
                "detail_match_page", "end_detail_match_page", jsonObject);
        // Unlike onContinue, this path does not call activity.finish() itself.
        UrlJumpUtils.jump(activity, "yami://com.cybetra.yami/native?name=home&extra_jump_tab_home=0");
    }
}
