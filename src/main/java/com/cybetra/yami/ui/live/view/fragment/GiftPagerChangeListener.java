/*
 * On each page change of the prop pager, updates the page dots, selects the first gift on the new
 * page and redraws that page's grid so the new selection shows.
 */
package com.cybetra.yami.ui.live.view.fragment;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.ui.live.model.GiftListBean;
import com.cybetra.yami.ui.live.utils.GiftUtils;

import java.util.List;

class GiftPagerChangeListener implements ViewPager.OnPageChangeListener {
   final ChatRoomGiftPluginFragment fragment;

   GiftPagerChangeListener(ChatRoomGiftPluginFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onPageScrollStateChanged(int state) {
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
   }

   @Override
   public void onPageSelected(int position) {
      // Without an adapter there are no pages to index, so the event is ignored.
      if (this.fragment.propAdapter == null) {
         return;
      }
      FragmentActivity context = this.fragment.getActivity();
      GiftUtils.updateGameGiftDotsByList(context, position, this.fragment.propAdapter, this.fragment.line_dots_prop, this.fragment.fromGame);
      // Each page is a list of gifts, and index 0 requires every page to be non-empty; the same
      // first element supplies both the base number and the bean passed to selectGift.
      GiftListBean giftBean = (GiftListBean) ((List) this.fragment.propAdapter.getPages().get(position)).get(0);
      this.fragment.propAdapter.selectGift(giftBean.giftBaseNo, (GiftListBean) ((List) this.fragment.propAdapter.getPages().get(position)).get(0));
      // Only the newly selected page's grid is redrawn.
      this.fragment.propAdapter.getPageViews().get(position).getAdapter().notifyDataSetChanged();
   }
}
