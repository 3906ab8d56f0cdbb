/*
 * Reacts when the live ViewPager selects a page. If the selected category has liveTypeId "50", it
 * reports a follow-tab tracking event and asks the fragment's presenter to load city data for the
 * saved city code. Scroll callbacks are ignored.
 */
package com.cybetra.yami.ui.main.fragment;

import androidx.viewpager.widget.ViewPager;

import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;

import java.util.List;

class MainLivePageChangeListener implements ViewPager.OnPageChangeListener {
  final MainLiveFragment fragment;
  final List categories;
  MainLivePageChangeListener(MainLiveFragment fragment, List categories) {
    this.fragment = fragment;
    this.categories = categories;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override
  public void onPageSelected(int position) {
    // categories is a raw List, so each element is cast to LiveCategoryBean, and its order must
    // match the pager's pages.
    if ("50".equals(((LiveCategoryBean) categories.get(position)).liveTypeId)){
      TrackingHelper.trackClickEvent("follow_button_click", "关注页签按钮点击", "live_page", "live_page");//(上报)
      //所在城市
      String cityCode = SpHelper.getString(fragment.context,"extra_location_city_code","");
      fragment.presenter.loadCityData(fragment.context, cityCode);
    }
  }

  @Override
  public void onPageScrollStateChanged(int state) {

  }
}
