/*
 * Lazily loaded fragment that lists saved parties in a vertical list. The factory stores
 * viewFromHome in the arguments, and initView reads it back. Outside home, the layout's own
 * refresh and load-more gestures drive loading. Inside home, those gestures are turned off;
 * loading is then driven by event bus messages on HOME_PARTY_REFRESH and HOME_PARTY_LOAD_MORE, and
 * each result posts HOME_PARTY_LOAD_MORE_FINISH back. page and refreshing decide which page is
 * requested and whether a result replaces the list or is appended.
 */
package com.cybetra.yami.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.plus.statistic.contract4.ChatCollectContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.presenter.ChatCollectPresenter;
import com.cybetra.yami.common.base.BaseLazyFragment;
import com.cybetra.yami.ui.home.adapter.homeattention.AttentionPartyAdapter;
import com.cybetra.yami.ui.user.bean.MyChatCollectBaseBean;

import org.simple.eventbus.Subscriber;

public class AttentionPartyCategoryFragment extends BaseLazyFragment<ChatCollectPresenter> implements
        ChatCollectContract.ChatCollectView {

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mRefresh;
    @BindView(com.cybetra.yami.R.id.rv_party)
    RecyclerView mRvUnLive;

    private AttentionPartyAdapter adapter;

    /**
     * Set from the arguments in initView; it stays false when the fragment has no arguments.
     */
    private boolean viewFromHome;

    int page;

    /**
     * Despite its name, this is the factory. The flag goes into the arguments Bundle, which the
     * fragment keeps across recreation, rather than into a field.
     */
    public static AttentionPartyCategoryFragment dispatchUserVisible(boolean viewFromHome) {
        AttentionPartyCategoryFragment fragment = new AttentionPartyCategoryFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("EXTRA_VIEW_FROM", viewFromHome);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int isUserVisible() {
        return com.cybetra.yami.R.layout.fragment_attention_party_category;
    }

    @Override
    public void initPresenter() {
        presenter2.attachView(this);
        initView();
    }

    /**
     * Inside home, the link is hidden so the empty state shows only the tip; elsewhere it is shown
     * and opens AttentionPartyJumpListener.
     */
    private View createEmptyView(){
        View mEmptyView = View.inflate(context, com.cybetra.yami.R.layout.attention_category_empty_layout,null);
        TextView tvTip = mEmptyView.findViewById(com.cybetra.yami.R.id.tv_tip);
        TextView tvLook = mEmptyView.findViewById(com.cybetra.yami.R.id.tv_look);

        tvTip.setText("你还没有收藏派对哦~");

        if (viewFromHome) {
            tvLook.setVisibility(View.GONE);
        } else {
            tvLook.setVisibility(View.VISIBLE);
            tvLook.setText("去派对厅逛逛");
            tvLook.setOnClickListener(new AttentionPartyJumpListener(this));
        }
        return mEmptyView;
    }

    private void initView() {
        // This must run before the refresh setup below, which branches on viewFromHome.
        if (getArguments() != null) {
            viewFromHome = getArguments().getBoolean("EXTRA_VIEW_FROM", false);
        }

        adapter = new AttentionPartyAdapter();
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(context);
        mRvUnLive.setLayoutManager(gridLayoutManager);
        mRvUnLive.setAdapter(adapter);

        // Inside home, both gestures are disabled, so the only way to reload is the event bus
        // handlers below.
        if (!viewFromHome){
            mRefresh.setOnRefreshLoadMoreListener(new AttentionPartyRefreshListener(this));
        }else {
            mRefresh.setEnableLoadMore(false);
            mRefresh.setEnableRefresh(false);
        }
    }

    boolean refreshing = true;

    @Override
    public void onFirstVisible() {
        // Initial request through the presenter's deleteChatItem, using the current page.
        presenter2.deleteChatItem(page);
    }

    @Subscriber(tag = "HOME_PARTY_LOAD_MORE")
    public void onListLoadMore(String type) {
        // Acts only when the payload is "50"; any other value on this tag is ignored. E.g. page 2
        // becomes 3, and the next result is appended.
        if (type.equals("50")) {
            page++;
            refreshing = false;
            createLoadingPage();
        }
    }


    @Subscriber(tag = "HOME_PARTY_REFRESH")
    public void onListRefresh(String type) {
        // Resets to page 0 and marks the load as a refresh, so the next result replaces the list.
        if (type.equals("50")) {
            page = 0;
            refreshing = true;
            createLoadingPage();
        }
    }

    @Override
    public void showChatCollect(MyChatCollectBaseBean data) {
        // This is posted before the data is checked, so home hears the load has ended even when
        // the result is empty or null.
        if (viewFromHome) {
            //通知首页本次加载已结束
            EventBusUtils.post("HOME_PARTY_LOAD_MORE_FINISH", "1");
        }

        // Unlike the other attention fragments, this one treats a null data object the same as an
        // empty list.
        if (data != null && data.list != null && data.list.size() > 0) {
            if (refreshing) {
                mRefresh.finishRefresh();
                adapter.setNewData(data.list);
            } else {
                mRefresh.finishLoadMore();
                adapter.addData(data.list);
            }
        } else {
            // An empty refresh shows the empty view and clears the list; an empty load-more only
            // stops the footer.
            if (refreshing) {
                adapter.setEmptyView(createEmptyView());
                mRefresh.finishRefresh();
                adapter.setNewData(null);
            } else {
                mRefresh.finishLoadMore();
            }
        }
    }
}
