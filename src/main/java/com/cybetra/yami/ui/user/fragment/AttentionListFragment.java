/*
 * Lazily loaded list of followed users or fans, chosen by the type argument and driven by
 * AttentionPresenter. initPresenter reads the type and wires the refresh listener, adapter and
 * item clicks, and initListeners and refreshData then call the presenter's setOnlineFlag with that
 * type. Each page delivered to showAttentionList replaces or extends the adapter rows and passes
 * its customer ids to fetchCustomers. Status maps delivered to showOnlineStatus are merged into
 * the adapter. The fragment stays registered on the default EventBus from onCreate to onDestroy.
 */
package com.cybetra.yami.ui.user.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.contract3.OnlineStatusContract;
import com.quatatec.plus.statistic.presenter4.AttentionPresenter;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.widget.others.FixLinearLayoutManager;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.home.bean.OnlineStatusBean;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.adapter.AttentionAndFansAdapter;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * @method 关注
 * @description 关注
 */
public class AttentionListFragment extends BaseLazyFragment<AttentionPresenter> implements OnlineStatusContract.OnlineStatusView {

    public static final String EXTRA_TYPE = "extra_type";
    public static final int TYPE_ATTENTION = 1;
    public static final int TYPE_FANS = 2;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;

    AttentionAndFansAdapter mAdapter;
    /**
     * Stays -1 until initPresenter reads EXTRA_TYPE; with any value other than TYPE_ATTENTION or
     * TYPE_FANS, tapping a live row opens nothing.
     */
    int mType = -1;
    /**
     * Reused buffer for the latest page's customer ids; it is cleared before each fill, so only
     * that page is sent to the presenter.
     */
    ArrayList<String> mCustomerIds = new ArrayList<>();

    /**
     * Pass TYPE_ATTENTION or TYPE_FANS; the type is kept in the arguments so it survives fragment
     * recreation.
     */
    public static AttentionListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        AttentionListFragment fragment = new AttentionListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * A null or empty page returns before clearing, so the previous ids stay and no fetch is made.
     */
    private void collectCustomerIds(List<AttentionAndFansBean> data) {
        if (data == null || data.size() <= 0) {
            return;
        }
        mCustomerIds.clear();
        for (AttentionAndFansBean bean : data) {
            mCustomerIds.add(bean.customerId);
        }
        presenter.fetchCustomers(mCustomerIds);
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt(EXTRA_TYPE);
        }
        // Only the followed list also loads the say-hi list, using the stored city code or an
        // empty string when none is saved.
        if (TYPE_ATTENTION == mType) {
            String code = SpHelper.getString(context, "extra_location_city_code", "");
            presenter.loadSayHiList(context, code);
        }
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new AttentionListRefreshListener(this));
        FixLinearLayoutManager mlinearLayoutManager = new FixLinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(mlinearLayoutManager);
        mAdapter = new AttentionAndFansAdapter();
        mAdapter.setSelectedPosition(mType);
        presenter.bindViews(mAdapter, this);
        mAdapter.setClickListener(this.presenter);
        mRecyclerView.setAdapter(mAdapter);
        // Rows with liveState "1" open AudienceActivity for the room with source "5" for the
        // followed list or "11" for fans; other rows open the personal page with source 8 or 9.
        // Rows with no customer id are ignored.
        mAdapter.setmOnItemClickListener((object, view, position) -> {
            AttentionAndFansBean msg = (AttentionAndFansBean) object;
            if (null != msg && !TextUtils.isEmpty(msg.customerId)) {
                int sourceId = 8;
                if (mType == TYPE_ATTENTION) {
                    sourceId = 8;
                } else if (mType == TYPE_FANS) {
                    sourceId = 9;
                }
                if (TextUtils.equals("1", msg.liveState)) {
                    if (mType == TYPE_ATTENTION) {
                        AudienceActivity.start(getContext(), null, msg.roomId, "5");
                    } else if (mType == TYPE_FANS) {
                        AudienceActivity.start(getContext(), null, msg.roomId, "11");
                    }
                } else {
                    PersonalHomePageActivity.start(getContext(), msg.customerId, sourceId);
                }
            }
        });
    }

    @Override
    public void initListeners() {
        mRefreshLayout.setEnableLoadMore(true);
        // The type goes to the presenter as a string, so TYPE_FANS becomes "2".
        presenter.setOnlineFlag(mType + "", true);
    }

    /**
     * The null guards cover calls made before the views are bound or the presenter is set; the
     * pending refresh animation is closed before the data is requested again.
     */
    public void refreshData() {//刷新关注数据
        if (mRefreshLayout == null) return;
        if (presenter == null) return;
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.finishRefresh();
        presenter.setOnlineFlag(mType + "", true);
    }

    /**
     * The followed list uses updateLoadingPageMessage with a button label and a true flag; the
     * fans list uses setLoadingPageMessage with no label and false.
     */
    public void showEmptyView() {
        if (mType == TYPE_ATTENTION) {
            showLoadingPage(com.cybetra.yami.R.id.loading_page_ly);
            updateLoadingPageMessage("你还未关注任何人哦~", "去直播间看看", 
            com.cybetra.yami.R.drawable.ic_empty_no_fans, true);
        } else {
            showLoadingPage(com.cybetra.yami.R.id.loading_page_ly);
            setLoadingPageMessage("你还没有粉丝哦~", "", com.cybetra.yami.R.drawable.ic_empty_no_fans, false);
        }
    }

    @Override
    public void  onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDestroy, so the bus holds this fragment only while it
        // exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showAttentionList(boolean isRefresh, List<AttentionAndFansBean> msg) {
        // Ids are collected before the size checks, so online status is requested for every
        // non-empty page, whether it came from a refresh or a load-more.
        collectCustomerIds(msg);
        if ((msg.size() > 0)) {
            if (isRefresh) {
                mRefreshLayout.setEnableLoadMore(true);
                hideLoadingPage();
                mAdapter.setData(msg);
                mRefreshLayout.finishRefresh();
            } else {
                // A full page of 20 or more keeps load-more enabled. For example, 20 items keep it
                // on, and 19 turn it off because that is the last page.
                boolean isC = (msg.size() >= 20);
                mRefreshLayout.setEnableLoadMore(isC);
                mAdapter.addData(msg);
                mRefreshLayout.finishLoadMore();
            }
        } else if (msg.size() == 0) {
            // An empty refresh shows the empty page; an empty load-more only stops further
            // loading.
            if (isRefresh) {
                showEmptyView();
            } else {
                mRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (isRefresh) {
                showEmptyView();
            } else {
                mRefreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void countTime(long endMs) {

    }

    @Override
    public void showFansList(List<AttentionAndFansBean> msg) {

    }

    @Override
    public void showOnlineStatus(OnlineStatusBean onlineStatusBean) {
        if (onlineStatusBean != null) {
            HashMap<String, Integer> onlineStatus = onlineStatusBean.onlineStatus;
            if (onlineStatus != null) {
                // The whole list is redrawn because any visible row's status may have changed.
                mAdapter.putOnlineStatusMap(onlineStatus);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 点击空页面按钮，跳转首页
     */
    @Override
    protected void onLoadingPageCreated(Context context) {
        super.onLoadingPageCreated(context);
        hideLoadingPage();
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("extra_jump_tab_home", "1");
        context.startActivity(intent);
    }

    @Override
    public int isUserVisible() {
        return com.cybetra.yami.R.layout.fragment_attention_and_fans_list;
    }
}
