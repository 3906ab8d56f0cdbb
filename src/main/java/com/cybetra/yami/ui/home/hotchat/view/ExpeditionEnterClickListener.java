/*
 * Click handler for the expedition entry view. A logged-in user gets the wealth expedition
 * fragment opened from the host fragment; anyone else goes to the login code screen. Every click
 * then sends a tracking event that carries the entry's count text.
 */
package com.cybetra.yami.ui.home.hotchat.view;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.hotchat.expedition.WealthExpeditionFragment;
import com.cybetra.yami.ui.user.activity.LoginCodeActivity;

import org.json.JSONException;
import org.json.JSONObject;

class ExpeditionEnterClickListener extends DebouncedClickListener {

    final ExpeditionEnterView enterView;
    final Fragment fragment;

    ExpeditionEnterClickListener(ExpeditionEnterView view, Fragment fragment) {
        this.enterView = view;
        this.fragment = fragment;
    }

    @Override
    protected void onSafeClick(View v) {
        if (AuthSession.hasCustomerId()) {
            WealthExpeditionFragment.openFromFragment(fragment);
        } else {
            LoginCodeActivity.launchActivity(v.getContext());
        }

        try {
            // The message view's trimmed text is sent as content_title, and empty text is sent as
            // 0. If put throws a JSONException, the tracking call is skipped and nothing is
            // reported.
            String numberStr = enterView.msgView.getText().toString().trim();
            if (TextUtils.isEmpty(numberStr)) {
                numberStr = "0";
            }
            JSONObject trackExt = new JSONObject();
            trackExt.put("content_title", numberStr);
            TrackingHelper.trackClickEventWithExtra(
                    "treasure_adventure_entrance_public_chat_detail_click",
                    "宝藏探险入口点击", "home_page", "public_chat_detail_page", trackExt);
        } catch (JSONException e) {
        }
    }
}
