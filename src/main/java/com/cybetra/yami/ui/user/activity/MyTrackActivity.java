/*
 * Lists the user's track records in a swipe-menu list with pull-to-refresh, load-more and a
 * title-bar action that clears everything. initViews builds the adapter and swipe menu, and
 * initData wires up refresh and the clear tap. initListeners requests page pageIndex of size
 * pageSize for the signed-in user, and showTrackList merges each reply. removeTrack updates the
 * list after a deletion and shows the empty page once no records remain. onLoadingContent resets
 * to page 0 and requests again. Page start and end are reported to TrackingHelper in onResume and
 * onPause.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.dialog.NormalDialog;
import com.quatatec.plus.statistic.contract3.TrackContract;
import com.quatatec.plus.statistic.presenter4.TrackPresenter;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.NetworkUtils2;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.user.adapter.MyTrackAdapter;
import com.cybetra.yami.ui.user.bean.MyTrackBean;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.List;

public class MyTrackActivity extends BaseActivity<TrackPresenter> implements TrackContract.TrackView, View.OnClickListener {
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(com.cybetra.yami.R.id.recycler_view)
    SwipeMenuRecyclerView mSwipeMenuRecyclerView;
    MyTrackAdapter trackAdapter;
    /**
     * The page number sent to the presenter. A value of 0 makes showTrackList replace the list
     * instead of adding to it.
     */
    int pageIndex = 0;
    /**
     * The page size. A reply shorter than this ends paging.
     */
    private int pageSize = 50;
    /**
     * Field initializers run before initViews, so the creator and listener already exist when they
     * are attached to the list.
     */
    SwipeMenuCreator swipeMenuCreator =  new MyTrackSwipeMenuCreator(this);

    SwipeMenuItemClickListener swipeMenuItemClickListener = new MyTrackItemClickListener(this);

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.activity_my_track;
    }

    @Override
    public void initData() {
        super.initData();
        mTitleBar.getRightTextView().setOnClickListener(this);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new MyTrackRefreshListener(this));
    }

    // 定义Item的侧滑菜单。
    @Override
    public void initViews() {
        super.initViews();
        trackAdapter = new MyTrackAdapter(context);
        mSwipeMenuRecyclerView.setSwipeMenuCreator(swipeMenuCreator);
        mSwipeMenuRecyclerView.setSwipeMenuItemClickListener(swipeMenuItemClickListener);
        mSwipeMenuRecyclerView.setAdapter(trackAdapter);
    }

    @Override
    public void showTrackList(List<MyTrackBean> trackBeanList) {
        // Page 0 clears old rows and ends the refresh; later pages end the load-more instead.
        if (pageIndex == 0) {
            trackAdapter.clearTracks();
            mSmartRefreshLayout.finishRefresh();
        } else {
            mSmartRefreshLayout.finishLoadMore();
        }
        // With pageSize 50, a reply of 20 gets an end item of itemType 2 appended and load-more
        // turned off. A reply of exactly 50, or an empty reply, leaves both unchanged. The end
        // item is added to the reply list itself.
        if (trackBeanList.size() > 0 && trackBeanList.size() < pageSize) {
            MyTrackBean endTrackBean = new MyTrackBean();
            endTrackBean.itemType = 2;
            trackBeanList.add(endTrackBean);
            //无更多数据
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
        trackAdapter.addTracks(trackBeanList);
    }

    @Override
    public void showTrackCount(int count) {

    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        if (viewId == com.cybetra.yami.R.id.tv_right_action_text) {
            TrackingHelper.trackClickEvent("clean_trail_personal_click",
                "点击足迹的清空","personal_page","trail_personal_page");

            // The click event is tracked before this check, but no dialog opens when the list is
            // empty.
            if (trackAdapter.getTracks().size() == 0) {
                return;
            }
            NormalDialog dialog = NormalDialog
                    .newInstanceWithTitle("确认删除所有记录吗?");
            dialog.show(getSupportFragmentManager(), "");
            // The listener is attached after show() is called on the dialog.
            dialog.setListener(new MyTrackDialogListener(this));
        }

    }

    @Override
    protected void onPause() {
        super.onPause();

        TrackingHelper.onPageEnd("trail_personal_view_page",
            "浏览我的足迹","personal_page","trail_personal_page");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackingHelper.onPageStart("trail_personal_view_page",
            "浏览我的足迹","trail_personal_page");
    }

    @Override
    public void initViews2() {
        presenter.attachView(this);
    }

    @Override
    public void initListeners() {
        // The page index and size are sent as strings.
        presenter.sendTrackRecord(AuthSession.getUserId(), String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    /**
     * If clear is true, all rows are emptied. Otherwise the first row whose id equals dataId is
     * removed. The break right after the removal stops the for-each loop before its iterator moves
     * on, because advancing it after remove would throw ConcurrentModificationException.
     */
    void removeTrack(boolean clear, String dataId) {
        List<MyTrackBean> tracks = trackAdapter.getTracks();
        if (!clear) {
            for (MyTrackBean track : tracks) {
                if (track.id != null && track.id.equals(dataId)) {
                    tracks.remove(track);
                    trackAdapter.notifyDataSetChanged();
                    break;
                }

            }
        } else {
            trackAdapter.clearTracks();
            trackAdapter.notifyDataSetChanged();
        }

        // A footer item left alone is dropped, so removing the last track switches to the empty page.
        if (tracks.size() == 1 && tracks.get(0).itemType == 2) {
            tracks.clear();
            trackAdapter.notifyDataSetChanged();
        }
        // onTrackStart shows the empty page only if the adapter reports zero items.
        if (tracks.size() == 0) {
            onTrackStart();
        }
    }


    @Override
    public void showError(String title, String content) {
        super.shareRoom(title, content);
        showLoadingInContainer(R.id.ll_content);
        // Online, the error title is shown with false. Offline, the no-network string is shown
        // with true.
        if (NetworkUtils2.isConnected(context)) {
            showLoadingPage(title, "", com.cybetra.yami.R.drawable.ic_empty_no_data_new, false);
        } else {
            showLoadingPage(getString(com.cybetra.yami.R.string.hint_not_network), "", com.cybetra.yami.R.drawable.ic_empty_no_data_new, true);
        }

    }

    @Override
    public void showLoading() {
        hideLoadingPage();
    }

    @Override
    protected void onLoadingContent(Context context) {
        super.onLoadingContent(context);
        // Resets to the first page so the next reply replaces the list.
        pageIndex = 0;
        initListeners();
    }

    @Override
    public void onTrackFinish() {
        hideLoadingPage();
    }

    @Override
    public void onTrackStart() {
        if (trackAdapter.getItemCount() == 0) {
            showLoadingInContainer(R.id.ll_content);
            showLoadingPage(getString(com.cybetra.yami.R.string.msg_track_empty_hint), "", com.cybetra.yami.R.drawable.ic_empty_no_data_new, false);
        }
    }

}
