/*
 * Pairs a room list view, which shows rooms, room errors, per-tab banners, a tab name and refresh
 * completion, with a presenter that declares no methods.
 */
package com.quatatec.plus.statistic.community;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.community.bean.HallRoomBean;
import com.cybetra.yami.ui.home.bean.BannerBean;

import java.util.List;

/**
 * 房间列表
 */
public interface RoomListContract {

  interface View2 extends BaseView {

    void showRooms(List<HallRoomBean> roomList);

    void showRoomError(String msg);

    /**
     * Banners are keyed by a tab string, so one view can hold different banner lists for different
     * tabs.
     */
    void showBanners(String tab, List<BannerBean> bannerList);

    void showTabName(String tabName);

    void showRefreshDone();
  }

  interface Presenter {

  }
}
