/*
 * Shows a room's backgrounds as pages in a banner and lets the user pick one. initPresenter reads
 * the arguments from newInstance and styles the views. createLoadingPage then asks the presenter
 * for backgrounds of selectType. The presenter answers through showBackgroundList, or through
 * showEmptyBackground, which repeats the request with type 3. Type 3 produces a single page that
 * may start with an add tile. Other types are cut into pages of four. The banner adapter is built
 * once, inside the page factory, and reused. onBgSelected hands the chosen background id to the
 * presenter to save.
 */
package com.cybetra.yami.ui.live.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.quatatec.plus.statistic.contract2.RoomBgContract;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.quatatec.plus.statistic.liveroom.RoomBgPresenter;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.widget.banner.MZBannerView;
import com.cybetra.yami.ui.live.adapter.RoomBgAdapter;
import com.cybetra.yami.ui.live.model.RoomBgContentBean;
import com.cybetra.yami.ui.live.model.RoomBgItemBean;

import java.util.ArrayList;
import java.util.List;

public class LiveBgItemFragment extends BaseLazyFragment<RoomBgPresenter> implements RoomBgContract.RoomBgView {
  @BindView(R.id.bg_banner)
  MZBannerView mBgBanner;
  @BindView(com.cybetra.yami.R.id.ll_empty)
  LinearLayout mIvEmpty;
  @BindView(com.cybetra.yami.R.id.tv_empty)
  TextView mTvEmpty;
  /**
   * Background category sent to the presenter; the value 3 switches showBackgroundList to its
   * single-page layout with an add tile.
   */
  private int selectType;
  private String roomId;
  private RoomBgAdapter bgAdapter;
  /**
   * Id of the room's current background, or -1 when none was passed; the matching item is moved to
   * index 0 and flagged selected.
   */
  private long selectedBgId;
  /**
   * A value of 2 gives dark empty-text colour and black banner indicators; any other value gives
   * white ones.
   */
  private int fromType;

  @Override
  public int isUserVisible() {
    return com.cybetra.yami.R.layout.fragment_live_bg_item_layout;
  }

  /**
   * Packs the four values into the fragment's arguments; initPresenter reads them back with
   * defaults 0, "", -1 and 0 when a key is absent.
   */
  public static LiveBgItemFragment newInstance(int selectType, String roomId, long bgId, int fromType) {
    LiveBgItemFragment liveBgItemFragment = new LiveBgItemFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("SELECT_TYPE", selectType);
    bundle.putString("ROOM_ID", roomId);
    bundle.putLong("", bgId);
    bundle.putInt("FROM_TYPE", fromType);
    liveBgItemFragment.setArguments(bundle);
    return liveBgItemFragment;
  }

  /**
   * Touches mTvEmpty and mBgBanner, so the view bindings must already be in place when this runs.
   */
  @Override
  public void initPresenter() {
    this.presenter2.attachView(this);
    this.selectType = getArguments().getInt("SELECT_TYPE", 0);
    this.roomId = getArguments().getString("ROOM_ID", "");
    this.selectedBgId = getArguments().getLong("", -1);
    this.fromType = getArguments().getInt("FROM_TYPE", 0);
    if (this.fromType == 2) {
      this.mTvEmpty.setTextColor(getResources().getColor(com.cybetra.yami.R.color.color_262626));
      this.mBgBanner.setIndicatorRes(com.cybetra.yami.R.drawable.ic_banner_black_unselct, com.cybetra.yami.R.drawable.ic_banner_black_select);
      return;
    }
    this.mTvEmpty.setTextColor(getResources().getColor(com.cybetra.yami.R.color.white));
    this.mBgBanner.setIndicatorRes(com.cybetra.yami.R.drawable.ic_banner_white_unselect, com.cybetra.yami.R.drawable.ic_banner_white_select);
  }

  /**
   * First load: requests backgrounds of the category given in the arguments.
   */
  @Override
  protected void createLoadingPage() {
    this.presenter2.selectBackground(this.roomId, this.selectType);
  }

  /**
   * Shows a toast, then falls back to a type 3 request, whose result takes the add-tile branch of
   * showBackgroundList.
   */
  @Override
  public void showEmptyBackground() {
    ToastUtils.show("");
    requestAllBgs();
  }

  /**
   * bgAdapter exists only after a list has been shown and the banner's page factory has run, so
   * call this only after that.
   */
  public void refreshAdapter() {
    this.bgAdapter.clearSelection();
  }

  public void requestAllBgs() {
    this.presenter2.selectBackground(this.roomId, 3);
  }

  @Override
  public void showBackgroundList(List<RoomBgItemBean> list) {
    // Type 3 always produces exactly one page, so looping and the page indicator are turned off.
    if (this.selectType == 3) {
      this.mIvEmpty.setVisibility(View.GONE);
      this.mBgBanner.setCanLoop(false);
      this.mBgBanner.setIndicatorVisible(false);
      List<RoomBgContentBean> pages = new ArrayList<>();
      // With no backgrounds, the single page holds only the add tile.
      if (list == null || list.size() <= 0) {
        List<RoomBgItemBean> addOnlyList = new ArrayList<>();
        RoomBgItemBean addItem = new RoomBgItemBean();
        addItem.setAdd(true);
        addOnlyList.add(0, addItem);
        RoomBgContentBean page = new RoomBgContentBean();
        page.setList(addOnlyList);
        pages.add(page);
      } else {
        // Move the current background to the front and mark it selected
        if (this.selectedBgId != -1) {
          for (int i = 0; i < list.size(); i++) {
            if (this.selectedBgId == list.get(i).getBgId()) {
              RoomBgItemBean selectedItem = list.get(i);
              list.remove(i);
              list.add(0, selectedItem);
              list.get(0).setSelect(true);
            }
          }
        }
        // The add tile goes in at index 0, ahead of any selected item. For example, 2 backgrounds
        // become 3 items: add, then the two backgrounds.
        if (list.size() < 4) {
          RoomBgItemBean addItem = new RoomBgItemBean();
          addItem.setAdd(true);
          list.add(0, addItem);
        }
        RoomBgContentBean page = new RoomBgContentBean();
        page.setList(list);
        pages.add(page);
      }
      // The factory builds RoomBgAdapter on the first call only; later setPages calls get the same
      // adapter instance back.
      this.mBgBanner.setPages(pages, () -> {
        if (this.bgAdapter == null) {
          this.bgAdapter = new RoomBgAdapter(this.mActivity, this.selectType, pages, this.roomId, getChildFragmentManager(), this.fromType);
        }
        return this.bgAdapter;
      });
    } else if (list == null || list.size() <= 0) {
      this.mIvEmpty.setVisibility(View.VISIBLE);
    } else {
      this.mIvEmpty.setVisibility(View.GONE);
      // Up to four items fit on one page, so the indicator is shown only when there are more;
      // looping stays off in both cases.
      if (list.size() <= 4) {
        this.mBgBanner.setCanLoop(false);
        this.mBgBanner.setIndicatorVisible(false);
      } else {
        this.mBgBanner.setCanLoop(false);
        this.mBgBanner.setIndicatorVisible(true);
      }
      // Move the current background to the front and mark it selected
      if (this.selectedBgId != -1) {
        for (int i = 0; i < list.size(); i++) {
          if (this.selectedBgId == list.get(i).getBgId()) {
            RoomBgItemBean selectedItem = list.get(i);
            list.remove(i);
            list.add(0, selectedItem);
            list.get(0).setSelect(true);
          }
        }
      }
      // Split the backgrounds into banner pages of four items each
      List<RoomBgContentBean> pages = new ArrayList<>();
      // The page count is ceil(n / 4). For 10 items that is 3 pages: [0,4), [4,8) and [8,10). Each
      // page is a subList view over the same list.
      for (int i = 0; i < ((int) Math.ceil(list.size() / 4.0d)); i++) {
        RoomBgContentBean page = new RoomBgContentBean();
        int end = i * 4 + 4;
        if (end <= list.size()) {
          page.setList(list.subList(i * 4, end));
        } else {
          page.setList(list.subList(i * 4, list.size()));
        }
        pages.add(page);
      }
      this.mBgBanner.setPages(pages, () -> {
        if (this.bgAdapter == null) {
          this.bgAdapter = new RoomBgAdapter(this.mActivity, this.selectType, pages, this.roomId, getChildFragmentManager(), this.fromType);
        }
        return this.bgAdapter;
      });
    }
  }

  /**
   * Sends the room id and the picked item's background id to the presenter to be saved.
   */
  public void onBgSelected(RoomBgItemBean roomBgItemBean) {
    this.presenter2.saveBackground(this.roomId, roomBgItemBean.getBgId());
  }
}
