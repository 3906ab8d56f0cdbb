/*
 * Shows a whole room list, with floor banners placed among the rooms, as one item of an outer
 * vlayout list that holds a nested RecyclerView. setData replaces the rooms and banners, and
 * appendRooms adds a further batch. Both set dataChanged, splice banners into mixedItems at their
 * floors and call notifyDataSetChanged. onBindViewHolder then gives the nested list a fixed height
 * worked out from the room rows and the count of spliced banners. It installs a fresh
 * VirtualLayoutManager and DelegateAdapter with a LiveRoomSecondAdapter fed roomList and
 * floorBanners, and mixedItems itself is read only for that height.
 */
package com.cybetra.yami.ui.home.adapter.newhomelive;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.LayoutHelper;
import com.blankj.utilcode.util.ScreenUtils;
import com.cybetra.yami.R;
import com.quatatec.plus.statistic.avatar.RoomListPager;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.bean.HomeLiveBannerMultiBean;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 直播间列表适配器
 */
public class LiveRoomSecondAdapter2 extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

  /**
   * 直播间
   */
  private static final int ROOM_VIEW_TYPE = 677777;

  /**
   * Passed as the source tag to the nested adapter when onBindViewHolder rebuilds it. A bind with
   * dataChanged false and a built nested list keeps the old tag, so a new name shows only after
   * the next setData or appendRooms.
   */
  private String tabName;

  /**
   * Made with 20 in the constructor. setData hands it each full room list, and appendRooms passes
   * each new batch through nextPage and appends only the rooms that call returns.
   */
  private RoomListPager pager;
  private Context context;
  private List<LiveRoomBean> roomList;//直播间列表数据
  /**
   * Rooms in order, with the shown banners inserted among them. Its size minus roomList's size
   * gives the banner count used for the nested list's height.
   */
  private List<HomeLiveBannerMultiBean> mixedItems;//直播间与楼层Banner合并后的列表
  private List<FloorBannerBean> floorBanners;//楼层Banner数据
  /**
   * Set by setData and appendRooms, and cleared by onBindViewHolder. While it is false, a rebind
   * of an already built holder leaves the nested list as it is.
   */
  private boolean dataChanged;//数据改变

  public LiveRoomSecondAdapter2(Context context) {
    this.mixedItems = new ArrayList<HomeLiveBannerMultiBean>();
    this.roomList = new ArrayList<LiveRoomBean>();
    this.context= context;
    this.pager = new RoomListPager(20);
  }

  /**
   * 设置直播间数据
   */
  public void setData(List<LiveRoomBean> rooms, List<FloorBannerBean> floorBeans) {
    // A null list leaves all state as it was and skips the notify. An empty list still clears both
    // lists and rebuilds.
    if (rooms != null) {
      dataChanged = true;
      floorBanners = floorBeans;
      mixedItems.clear();
      mixedItems.addAll(rooms);
      roomList.clear();
      roomList.addAll(rooms);
      if (floorBeans != null && floorBeans.size() > 0) {
        int floorNum;
        for (int i = 0; i < floorBeans.size(); i++) {
          floorNum = floorBeans.get(i).getFloorNum();
          // Each banner goes at floorNum plus its index, since every earlier insertion shifts
          // later slots by one. With 10 rooms and floors 4 and 8, the first lands at index 4 and
          // the second at 9, leaving 8 rooms before it. A banner that is not inserted is not
          // marked shown here, so appendRooms may try it later.
          if (floorNum <= rooms.size() && (floorNum + i) <= mixedItems.size()) {
            mixedItems.add(floorNum + i, floorBeans.get(i));

            floorBeans.get(i).setShow(true);
          }
        }
      }
      pager.replaceRooms(rooms);
      notifyDataSetChanged();
    }
  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return new LinearLayoutHelper();
  }

  @Override
  public int getItemCount() {
    // Returns one item, the nested list, whenever there is any room or any banner. A banner list
    // with no rooms still yields one item.
    if ((null == roomList || roomList.size() == 0) && (null == floorBanners || floorBanners.size() == 0)) {
      return 0;
    }
    return 1;
  }

  @NonNull
  @Override
  public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    if (viewType == ROOM_VIEW_TYPE) {
      View view = LayoutInflater.from(context).inflate(R.layout.item_home_hot_second_chatromm_recyview, parent, false);
      return new BaseVLayoutViewHolder(view);
    }
    return null;
  }

  /**
   * 设置tab名称
   */
  public void setTabName(String tabName) {
    this.tabName = tabName;
  }

  public void appendRooms(List<LiveRoomBean> rooms) {
    if (rooms != null && rooms.size() > 0) {
      dataChanged = true;
      List<LiveRoomBean> newRooms = pager.nextPage(rooms);
      roomList.addAll(newRooms);
      mixedItems.addAll(newRooms);
      if (floorBanners != null && floorBanners.size() > 0) {
        int floorNum;

        for (int i = 0; i < floorBanners.size(); i++) {
          FloorBannerBean floorBanner = floorBanners.get(i);
          floorNum = floorBanner.getFloorNum();
          // Only banners not yet shown are tried. The bound here is mixedItems' size, which
          // already counts inserted banners, rather than the room count used in setData. The slot
          // again adds the banner's index i.
          if (
                  floorNum <= mixedItems.size()
                          && !floorBanner.isShow()
                          && (floorNum + i) <= mixedItems.size()
          ) {
            mixedItems.add(floorNum + i, floorBanners.get(i));
            floorBanner.setShow(true);
          }
        }
      }
      notifyDataSetChanged();
    }
  }

  @Override
  public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, int position) {
    //数据没有改变则不需要作处理
    RecyclerView receive = (RecyclerView) holder.itemView.findViewById(R.id.receive);
    // A bind with no change since the last rebuild, on a holder whose nested list is already
    // built, returns here and keeps the nested list as built.
    if(!dataChanged && receive.getAdapter() != null) {
      return;
    }
    // The flag is cleared before rebuilding, so a built holder is rebuilt once per data change.
    dataChanged=false;

    int roomRow;

    if(null!=roomList && roomList.size()>0) {
      // Two rooms per row, so an odd count rounds up: 5 rooms give 3 rows.
      roomRow = (int) Math.ceil(roomList.size() / 2.0);
    }else {
      roomRow = 0;
    }

    // The cast needs the receive view to sit in a RelativeLayout; params of any other parent type
    // throw ClassCastException.
    RelativeLayout.LayoutParams rLayoutParams = (RelativeLayout.LayoutParams) receive.getLayoutParams();
    rLayoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
    // Height per room row and per banner. On a 1080 px wide screen at 3 px per dp, a row is (1080
    // - 42) / 2 * 1.13 + 18 ≈ 604.5 and a banner is (1080 - 42) / 3.76 + 36 ≈ 312.1. So 5 rooms
    // and one banner give (int)(3 * 604.47 + 312.06) = 2125.
    double hotHeight = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(14f)) / 2 * 1.13 + DensityUtils.dp2px(6f);
    double subHeight = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(context, 7f) * 2) / 3.76 + DensityUtils.dp2px(12);
    rLayoutParams.height = (int) (roomRow * hotHeight + (mixedItems.size() - roomList.size()) * subHeight);
    receive.setLayoutParams(rLayoutParams);
    // With a fixed height and no nested scrolling, the outer list does the scrolling.
    receive.setNestedScrollingEnabled(false);
    VirtualLayoutManager layoutManager = new VirtualLayoutManager(context);
    receive.setLayoutManager(layoutManager);
    // Each rebuild gets its own view pool, so nested holders are not shared with other lists.
    receive.setRecycledViewPool(new RecyclerView.RecycledViewPool());
    DelegateAdapter delegateAdapter = new DelegateAdapter(layoutManager, true);
    receive.setAdapter(delegateAdapter);


    List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    LiveRoomSecondAdapter liveRoomAdapter=new LiveRoomSecondAdapter(context);

    adapters.add(liveRoomAdapter);
    delegateAdapter.setAdapters(adapters);
    liveRoomAdapter.setSourceTag(tabName);
    liveRoomAdapter.replaceData(roomList,floorBanners);
  }


  @Override
  public int getItemViewType(int position) {
    return ROOM_VIEW_TYPE;
  }

}
