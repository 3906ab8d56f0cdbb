/*
 * Keeps the gift category tabs, page dots and selected gift in step with the gift pager. On each
 * page change it colours the tab whose text equals the page recycler's tag. It scrolls the tab
 * strip to an end when that tab is first or last, updates the dots and selects the first gift on
 * the page.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.cjt2325.cameralibrary.util.LogUtil;
import com.cybetra.yami.ui.live.utils.GiftUtils;

/**
 * 页面监听
 */
class GiftPageChangeListener implements ViewPager.OnPageChangeListener {
    private final ChatRoomGiftPluginFragment f;/**
     *
     * @param f ChatRoomGiftPluginFragment 的 f 字段
     */

    GiftPageChangeListener(ChatRoomGiftPluginFragment f) { this.f = f; }

    @Override
    public void onPageScrolled(int position, float positionOffset, int offsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // Without an adapter there are no pages to match against, so nothing is updated.
        if (f.giftAdapter == null) {
            return;
        }

        for (int i = 0; i < f.mLineGiftType.getChildCount(); i++) {
            TextView text = (TextView) f.mLineGiftType.getChildAt(i);

            if(text.getText().toString().equals(f.giftAdapter.getPageRecyclers().get(position).getTag().toString())){
                GiftUtils.setTextColorByStateAndTheme(f.getContext(), text, true, f.fromGame);
                // Only the end tabs trigger a full scroll; middle tabs leave the strip where it
                // is.
                if (i == 0) {
                    f.hs_gifttype.fullScroll(HorizontalScrollView.FOCUS_LEFT);
                } else if (i == f.mLineGiftType.getChildCount() - 1) {
                    f.hs_gifttype.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
                }

            }else {
                GiftUtils.setTextColorByStateAndTheme(f.getContext(), text, false, f.fromGame);
            }
        }

        GiftUtils.updateGameGiftDots(f.getActivity(), position, f.giftAdapter, f.line_dots, true);

        for (Integer key : f.giftAdapter.getPagePositions()) {
            LogUtil.e("所有的Tag" + key);
        }

        //默认选中当前页第一个礼物
        String giftBaseNo = f.giftAdapter.getPageGifts().get(position).get(0).giftBaseNo;
        // The page's recycler is notified after the selection so that its items redraw with the
        // newly selected gift.
        f.giftAdapter.selectGift(giftBaseNo, f.giftAdapter.getPageGifts().get(position).get(0));
        f.giftAdapter.getPageRecyclers().get(position).getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
