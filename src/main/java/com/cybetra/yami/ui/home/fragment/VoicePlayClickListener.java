/*
 * Handles taps on HomeActivityFragment2's activity rows by handing the row's url to UrlJumpUtils.
 */
package com.cybetra.yami.ui.home.fragment;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.common.listener.ItemClickListener;
import com.cybetra.yami.ui.community.bean.ActivityBean;
import com.quatatec.plus.statistic.router.UrlJumpUtils;

/** A tapped activity of the activity list opens its link. */
class VoicePlayClickListener implements ItemClickListener<ActivityBean> {

    final HomeActivityFragment2 fragment;

    VoicePlayClickListener(HomeActivityFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(ActivityBean bean, View v, int position) {
        // A null bean or a null or empty url does nothing, so rows without a link ignore taps; the
        // link opens from the tapped view's context.
        if (bean != null && !TextUtils.isEmpty(bean.url)) {
            UrlJumpUtils.jump(v.getContext(), bean.url);
        }
    }
}
