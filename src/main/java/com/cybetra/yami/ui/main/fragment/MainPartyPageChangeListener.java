/*
 * Updates the party fragment when its ViewPager selects a page. Refresh and load-more are turned
 * on for any category except liveTypeId "200", and turned off for a null category. Selecting the
 * first page asks the presenter to load city data for the saved city code.
 */
package com.cybetra.yami.ui.main.fragment;

import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;

class MainPartyPageChangeListener implements ViewPager.OnPageChangeListener {
  final MainPartyFragment fragment;
  MainPartyPageChangeListener(MainPartyFragment fragment) {
    this.fragment = fragment;

  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
      //派对播分类支持加载更多
      if (null != fragment.categories && position < fragment.categories.size()) {
        LiveCategoryBean category = fragment.categories.get(position);
        // Example: selecting a category whose id is "200" disables both gestures, and moving to
        // any other category turns them back on.
        fragment.mRefreshLayout.setEnableRefresh(null != category && !"200".equals(category.liveTypeId));
        fragment.mRefreshLayout.setEnableLoadMore(null != category && !"200".equals(category.liveTypeId));
      }

      //第一个 tab
      if (0 == position) {
        //派对分类城市
        String cityCode = SpHelper.getString(fragment.context,"extra_location_city_code","");
        fragment.presenter.loadCityData(fragment.context, cityCode);
      }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
