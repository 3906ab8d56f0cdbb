/*
 * Switches the gift panel to the backpack tab. If the backpack pager is not showing yet, it first
 * selects the stored prop. It then hides the box tip, switches the views to the backpack and
 * records a click event.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;

import com.cybetra.yami.common.utils.TrackingHelper;

/**
 * 背包点击切换
 * -显示背包内容-/-隐藏背包内容-
 */
class BagClickListener implements View.OnClickListener {
    private final GiftPluginFragment f;

    BagClickListener(GiftPluginFragment f) { this.f = f; }

    @Override
    public void onClick(View v){
        if(f.mViewPagerProp.getVisibility() != View.VISIBLE){
            f.onPropSelected(f.propBean);
        }
        f.mRlBoxTip.setVisibility(View.GONE);
        f.switchToProp(true);
        TrackingHelper.trackClickEvent("my_bag_send_gift_click", "背包分类点击","home_page","room_gift_page");
    }
}
