/*
 * Shows one live-room category as a paged two-column grid fed by the presenter. The type id, name
 * and select id come from the arguments set by newInstance, and the first load waits until the
 * view exists and the page is visible. Refresh and load-more events for this type id set pageNum
 * and request a page. showHomeList rebuilds the list for page 0 or appends for later pages,
 * inserting floor banners at their positions, then posts a load-more-finish event and tells the
 * listener.
 */
package com.cybetra.yami.ui.main.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quatatec.plus.statistic.avatar.RoomListPager;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.home2.HomeListContract;
import com.quatatec.plus.statistic.homelive.HomeLiveAdapter;
import com.quatatec.plus.statistic.presenter2.HomeListPresenterImpl;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.mvp.base.listener.LiveListListener;
import com.cybetra.yami.ui.home.bean.FloorBannerBean;
import com.cybetra.yami.ui.home.bean.HomeListBean;
import com.cybetra.yami.ui.home.bean.HomeLiveBannerMultiBean;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class LiveListFragment extends BaseFragment<HomeListPresenterImpl> implements HomeListContract.HomeListView {

    @BindView(com.huancai.shuangyu.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.home_error_iv)
    ImageView homeErrorIv;
    @BindView(com.huancai.shuangyu.R.id.home_error_tv)
    TextView homeErrorTv;

    @BindView(com.huancai.shuangyu.R.id.layout_empty_view)
    LinearLayout layoutEmptyView;
    private HomeLiveAdapter adapter;
    /**
     * Page to request next; 0 means a refresh, so showHomeList rebuilds the list instead of
     * appending.
     */
    private int pageNum = 0;
    private String typeId;
    private boolean viewCreated;
    private boolean visibleToUser;
    /**
     * One-shot guard for the first load: tryLoadLiveList clears it, so later visibility changes do
     * not reload; refresh and load-more events go straight to loadLiveList and bypass it.
     */
    private boolean needLoad = true;

    private RoomListPager floorHelper;
    /**
     * Banners from the last page-0 reply, kept so later pages can insert the ones not yet shown.
     */
    private List<FloorBannerBean> floorBanners;

    private int selectId;
    private List<HomeLiveBannerMultiBean> liveRooms = new ArrayList<>();

    /**
     * The keys written here are read back in initPresenter; MainLiveFragment passes the tab index
     * as id.
     */
    public static LiveListFragment newInstance(String type, String tag, int id) {
        LiveListFragment fragment = new LiveListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("typeName", tag);
        bundle.putInt("selectId", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /** As above, for a page of the second home: the source tag is the page's source page (tracking). */
    public static LiveListFragment newInstance(String type, String tag, int id, String sourceTag) {
        // Reuses the first factory so the Bundle already exists and only the extra key is added.
        LiveListFragment fragment = newInstance(type, tag, id);
        fragment.getArguments().putString("source_page", sourceTag);
        return fragment;
    }

    /** The second home's live page, told when this list has its answer. */
    private LiveListListener liveListListener;

    public void setLiveListListener(LiveListListener liveListListener) {
        this.liveListListener = liveListListener;
    }

    private void loadLiveList() {
        presenter.loadHomeList("0", typeId, pageNum, selectId);
    }

    /**
     * Loads only when all three flags hold; initPresenter and setUserVisibleHint can arrive in
     * either order, and whichever comes second triggers the load.
     */
    private void tryLoadLiveList() {
        if (viewCreated && visibleToUser && needLoad) {
            loadLiveList();
            needLoad = false;
        }
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);

        // Arguments are read here, so the fragment has to be created through newInstance.
        typeId = (String) getArguments().get("type");
        String typeName = (String) getArguments().get("typeName");
        selectId = (int) getArguments().get("selectId");

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new HomeLiveAdapter(context, typeId, typeName, liveRooms);
        recyclerView.setAdapter(adapter);
        viewCreated = true;

        // Created before the first load because showHomeList uses it on every page.
        floorHelper = new RoomListPager(presenter.pageSize);

        tryLoadLiveList();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public int isUserVisible() {
        return R.layout.fragment_live_list;
    }

    @Override
    public void showHomeList(boolean success, HomeListBean homeListBean, List<FloorBannerBean> floorBanners) {
        // MainLiveFragment subscribes to this tag and ends its load-more state; the payload is not
        // read there.
        EventBusUtils.post("HOME_LIVE_LOAD_MORE_FINISH", "1");
        if (liveListListener != null) {
            liveListListener.hideLoadMore();
            liveListListener.hideRefreshing();
        }
        // Page 0 hands this fresh list to the adapter; later pages append to the adapter's own
        // list instead.
        liveRooms = new ArrayList<>();

        if (pageNum == 0) { // 刷新
            this.floorBanners = floorBanners;
            if (floorHelper != null) {
                floorHelper.clear();
            }
            liveRooms.clear();

            if (homeListBean != null && homeListBean.liveList != null && homeListBean.liveList.size() > 0) {

                liveRooms.addAll(homeListBean.liveList);

                // 按楼层位置插入横幅
                if(presenter.isSpecialType(typeId)) {
                    if (floorBanners != null && floorBanners.size() > 0) {
                        for (int index = 0; index < floorBanners.size(); index++) {
                            int floorNum = floorBanners.get(index).getFloorNum();

                            // A banner whose floor is past the first page stays unshown for a
                            // later page. Each earlier insertion shifts the list by one, hence
                            // floorNum + index: with ten rooms and floors 2 and 5, banners land at
                            // 2 and 6.
                            if (floorNum < homeListBean.liveList.size()) {
                                liveRooms.add(floorNum + index, floorBanners.get(index));
                                floorBanners.get(index).setShow(true);
                            }
                        }
                    }
                }

                // This page's rooms go to the pager; later pages append whatever its nextPage
                // returns.
                floorHelper.replaceRooms(homeListBean.liveList);
                layoutEmptyView.setVisibility(View.GONE);
            } else {
                layoutEmptyView.setVisibility(View.VISIBLE);
            }
            adapter.setNewData(liveRooms);
        } else {
            // A null reply still goes through nextPage with an empty list, so the pager's result
            // is appended either way.
            if (homeListBean == null) {
                adapter.getData().addAll(floorHelper.nextPage(new ArrayList<>()));
            } else {
                adapter.getData().addAll(floorHelper.nextPage(homeListBean.liveList));
            }

            if (presenter.isSpecialType(typeId)) {
                if (this.floorBanners != null && this.floorBanners.size() > 0) {
                    for (int index = 0; index < this.floorBanners.size(); index++) {
                        int floorNum = this.floorBanners.get(index).getFloorNum();
                        // The second bound keeps the insert index within the list, since List.add
                        // accepts at most size, and isShow stops a banner going in twice. Example:
                        // floor 12 at index 1 waits while ten items are shown, then goes in at 13
                        // once the list reaches twenty.
                        if(floorNum < adapter.getData().size() && floorNum + index <= adapter.getData().size()
                                && !this.floorBanners.get(index).isShow()) {
                            adapter.getData().add(floorNum + index, this.floorBanners.get(index));
                            this.floorBanners.get(index).setShow(true);
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Events carry a type id and only the fragment with the same id reacts, so sibling tabs ignore
     * them.
     */
    @Subscriber(tag = "HOME_LIVE_LOAD_MORE")
    public void onListLoadMore(String type) {
        if (type.equals(typeId)) {
            // 继续加载
            pageNum += 1;
            loadLiveList();
        }
    }

    @Subscriber(tag = "home_live_refresh")
    public void onListRefresh(String type) {
        if (type.equals(typeId)) {
            // Back to 0 so the reply takes the rebuild path in showHomeList.
            pageNum = 0;
            loadLiveList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible may run the deferred first load; the adapter stays null until
        // initPresenter has run.
        if (isVisibleToUser) {
            visibleToUser = true;
            tryLoadLiveList();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            visibleToUser = false;
        }
    }
}
