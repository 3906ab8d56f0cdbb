/*
 * Reacts to tab selection on the personal home page. It stores the tab index in pageNo, tracks
 * which tab was picked, and adjusts load-more and the publish button to match.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;

import com.cybetra.yami.common.widget.tab.listener.OnTabSelectListener;

class PersonalHomeTabListener implements OnTabSelectListener {
    final PersonalHomePageActivity activity;

    PersonalHomeTabListener(PersonalHomePageActivity activity) { this.activity = activity; }

    @Override
    public void onTabSelected(int position) {
        activity.pageNo = position;
        if (position == 0){
            activity.trackEvent("personal_information_choose_click","个人资料页面选择资料");
        }else{
            activity.trackEvent("personal_dynamic_choose_click","个人资料页面选择动态");
        }
        // Load-more is enabled only on tabs other than 0.
        activity.mRefreshLayout.setEnableLoadMore(activity.pageNo != 0);
        // The publish button shows only on the user's own page and only on a tab other than 0.
        // Every other case hides it.
        if (activity.isSelfPage) {
            if (position == 0) {
                activity.mIvPublish.setVisibility(View.GONE);
            } else {
                activity.mIvPublish.setVisibility(View.VISIBLE);
            }
        } else {
            activity.mIvPublish.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabUnselected(int position) { }

    @Override
    public void onTabReselected(int position) { }
}
