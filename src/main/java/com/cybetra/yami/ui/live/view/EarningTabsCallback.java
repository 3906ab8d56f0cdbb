/*
 * HTTP callback that carries the room id, manage level and live detail id the tab fragments need;
 * on success it builds a gift fragment from the gift total and a danmaku fragment from the barrage
 * total, and binds both, in that order, to the popup's view pager through its sliding tab layout.
 */
package com.cybetra.yami.ui.live.view;

import androidx.fragment.app.Fragment;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.TotalEarnBean;
import com.cybetra.yami.ui.live.view.fragment.DanmuEarningFragment;
import com.cybetra.yami.ui.live.view.fragment.GiftEarningFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the earnings sheet's two tabs, gifts and danmaku, each headed by its total.
 */
class EarningTabsCallback extends HttpCallback<TotalEarnBean> {
    final EarningPopupView popupView;
    final String roomId;
    final int manageLevel;
    final String liveDetailId;

    EarningTabsCallback(EarningPopupView popupView, String roomId, int manageLevel, String liveDetailId) {
        this.popupView = popupView;
        this.roomId = roomId;
        this.manageLevel = manageLevel;
        this.liveDetailId = liveDetailId;
    }

    @Override
    protected void onSuccess(TotalEarnBean totals) {
        // A null body, or a popup no longer added to its host, ends here, so the child fragment
        // manager is only used while the popup is added.
        if (totals == null || !popupView.isAdded()) {
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(GiftEarningFragment.newInstance(totals.getGiftTotal(), roomId, manageLevel));
        fragments.add(DanmuEarningFragment.newInstance(totals.getBarrageTotal(), roomId, manageLevel, liveDetailId));
        popupView.mSlidingTabLayout.setViewPager(popupView.mViewPager, new String[]{"礼物", "弹幕"},
                popupView.getChildFragmentManager(), fragments);
    }
}
