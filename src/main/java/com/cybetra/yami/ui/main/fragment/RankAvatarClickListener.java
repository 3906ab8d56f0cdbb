package com.cybetra.yami.ui.main.fragment;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.ui.user.bean.PeakRankListBean;

import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;

/**
 * An avatar of MainLiveSecondFragment's rank strip: a tap opens the user's home page, as the peak
 * hall's rank avatars do (a mystery user stays hidden).
 */
class RankAvatarClickListener implements View.OnClickListener {
    final MainLiveSecondFragment fragment;
    final PeakRankListBean bean;

    RankAvatarClickListener(MainLiveSecondFragment fragment, PeakRankListBean bean) {
        this.fragment = fragment;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        if (bean.mysteryStatus != null && bean.mysteryStatus == 1) return;
        if (TextUtils.isEmpty(bean.customerId)) return;
        PersonalHomePageActivity.start(v.getContext(), bean.customerId, -1);
    }
}
