/*
 * Shows a list of people who can receive an exchange and reports the tapped entry to a registered
 * ReceiverSelectListener. newInstance stores a type in the arguments, and initPresenter reads it.
 * initListeners and reloadData send that type to presenter.setOnlineFlag. Results come back
 * through showAttentionList, which pages by refresh and load-more, or through showFansList, which
 * replaces the whole list and turns off both pull gestures. The adapter, receiverList and
 * searchResults are the state these callbacks share, and showEmptyView chooses its empty-page text
 * from the type.
 */
package com.cybetra.yami.ui.user.fragment;

import android.os.Bundle;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.contract3.OnlineStatusContract;
import com.quatatec.plus.statistic.presenter4.AttentionPresenter;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.common.widget.others.FixLinearLayoutManager;
import com.cybetra.yami.ui.home.bean.OnlineStatusBean;
import com.cybetra.yami.ui.user.adapter.ExchangeReceiverAdapter;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 接收兑换人员名单
 */
public class ExchangeReceiverListFragment extends BaseLazyFragment<AttentionPresenter> implements OnlineStatusContract.OnlineStatusView {

    /**
     * A type of 1 makes showEmptyView show the "not following anyone" message; every other value,
     * including TYPE_TWO, gets the "no fans" message.
     */
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    /**
     * The arguments key that newInstance writes and initPresenter reads.
     */
    public static final String EXTRA_TYPE = "extra_type";
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefreshLayout;//刷新控件
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;//RecyclerView
    @BindView(R.id.etSearch)
    EditText mEtSearch;
    ExchangeReceiverAdapter adapter;
    /**
     * Stays -1 until initPresenter reads the arguments; with no arguments bundle it stays -1 and
     * "-1" is sent to setOnlineFlag.
     */
    int type = -1;
    /**
     * Replaced, not appended, on each non-empty refresh page; load-more pages go only into the
     * adapter.
     */
    List<AttentionAndFansBean> receiverList = new ArrayList<>();
    /**
     * Holds the last non-empty list passed to showFansList.
     */
    List<AttentionAndFansBean> searchResults;;
    /**
     * The type travels in the fragment arguments, so it is available again when the framework
     * recreates the fragment.
     */
    public static ExchangeReceiverListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        ExchangeReceiverListFragment fragment = new ExchangeReceiverListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without EXTRA_TYPE gives
            // type 0, not -1.
            this.type = bundle.getInt(EXTRA_TYPE);
        }

        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new ExchangeRefreshListener(this));

        FixLinearLayoutManager layoutManager = new FixLinearLayoutManager(this.getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new ExchangeReceiverAdapter();
        mRecyclerView.setAdapter(adapter);
        // selectListener is read at click time, so setSelectListener may be called after this
        // point; a null item or a missing listener drops the click.
        adapter.setmOnItemClickListener((object, view, position) -> {
            AttentionAndFansBean tmp=(AttentionAndFansBean)object;
            if(tmp!=null&&selectListener!=null){
                selectListener.onReceiverSelected(tmp);
            }
        });
    }

    @Override
    public void initListeners() {

        mRefreshLayout.setEnableLoadMore(true);
        // The int is turned into a string here, for example type 1 becomes "1".
        presenter.setOnlineFlag("" + type, true);
        mEtSearch.setOnEditorActionListener(new ExchangeSearchEditorListener(this));
        mEtSearch.addTextChangedListener(new ExchangeSearchTextWatcher(this));
    }

    /**
     * 重新加载数据
     */
    public void reloadData() {
        // Before the views are bound or the presenter exists, the reload is skipped without any
        // effect.
        if (mRefreshLayout != null && presenter != null) {
            mRefreshLayout.setEnableLoadMore(true);
            // Ends any running refresh animation before the new request goes out.
            mRefreshLayout.finishRefresh();
            presenter.setOnlineFlag("" + type, true);
        }
    }

    @Override
    public int isUserVisible() {
        return com.cybetra.yami.R.layout.fragment_dress_send_frends_list;
    }

    @Override
    public void showOnlineStatus(OnlineStatusBean bean) {

    }

    /**
     * 显示空白界面
     */
    public void showEmptyView() {
        if (type == 1) {
            showLoadingPage(com.cybetra.yami.R.id.loading_page_ly);
            setLoadingPageMessage("你还未关注任何人哦~", "", com.cybetra.yami.R.drawable.ic_empty_no_fans, false);
            setLoadingBackgroundColor(getResources().getColor(com.cybetra.yami.R.color.color_FFFDF0));
        } else {
            showLoadingPage(com.cybetra.yami.R.id.loading_page_ly);
            setLoadingPageMessage("你还没有粉丝哦~", "", com.cybetra.yami.R.drawable.ic_empty_no_fans, false);
            setLoadingBackgroundColor(getResources().getColor(com.cybetra.yami.R.color.color_FFFDF0));
        }

    }
    @Override
    public void showFansList(List<AttentionAndFansBean> infos) {
        // A null or empty result leaves the current list and the refresh settings as they were.
        if (infos!=null&&infos.size()>0){
            searchResults=infos;
            // Both pull gestures are turned off while these results show; reloadData turns
            // load-more back on but not refresh.
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.setEnableRefresh(false);
            adapter.setData(infos);
        }
    }
    /**
     * Null until setSelectListener is called; clicks made before that are ignored.
     */
    private ReceiverSelectListener selectListener;
    public void setSelectListener(ReceiverSelectListener selectListener){
        this.selectListener=selectListener;
    }
    public interface ReceiverSelectListener{
        void  onReceiverSelected(AttentionAndFansBean selected);
    }

    @Override
    public void showAttentionList(boolean isRefresh, List<AttentionAndFansBean> infos) {
        // infos must be non-null. Example: a refresh with 20 items sets receiverList and the
        // adapter to those 20, then a load-more with 20 more grows the adapter to 40 while
        // receiverList keeps the first 20.
        if (infos.size() > 0) {
            mRefreshLayout.setEnableLoadMore(true);
            if (isRefresh) {
                receiverList=infos;
                hideLoadingPage();
                adapter.setData(infos);
                mRefreshLayout.finishRefresh();
            } else {
                adapter.addData(infos);
                mRefreshLayout.finishLoadMore();
            }
            return;
        }
        // An empty refresh shows the empty page, and an empty load-more page turns load-more off,
        // which marks the end of the list.
        if (infos.size() == 0) {
            if (isRefresh) {
                showEmptyView();
            } else {
                mRefreshLayout.setEnableLoadMore(false);
            }
        } else {
            if (isRefresh)
                showEmptyView();
            else
                mRefreshLayout.setEnableLoadMore(false);
        }
    }


}
