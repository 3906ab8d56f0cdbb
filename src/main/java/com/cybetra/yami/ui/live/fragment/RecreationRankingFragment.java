/*
 * initPresenter attaches this fragment and starts loadTopRanking; the reply lands in
 * showRankingData, which stores the bizCode, sets the featured avatar's click listener and fills
 * the list. showRankingData uses mAdapter and mView, so the reply has to come after initViews. The
 * row adapter and the rules label's listener are built with this fragment, which lets them reach
 * its getters.
 */
package com.cybetra.yami.ui.live.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.ui.live.model.HotContestsBean;

/**
 * The contest page of the rank dialog: the bottom ranking list. A row or the featured avatar hands
 * the anchor to the room callback.
 */
public class RecreationRankingFragment extends BaseFragment<GiftPoolPresenter> implements TopRankingContract.TopRankingView {
    private OnResultListener roomCallback;
    /**
     * Never null: a missing result or bizCode resets it to "".
     */
    private String bizCode = "";
    private HotContestsAdapter2 mAdapter;

    public static RecreationRankingFragment newInstance() {
        return new RecreationRankingFragment();
    }

    public void setRoomCallback(OnResultListener callback) {
        roomCallback = callback;
    }

    public OnResultListener getRankClickListener() {
        return roomCallback;
    }

    public String getBizCode() {
        return bizCode;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recreation_rank_list;
    }

    @Override
    public void initPresenter() {
        presenter.attachView(this);
        presenter.loadTopRanking();
    }

    @Override
    public void initViews() {
        RecyclerView rankListView = mView.findViewById(R.id.rankListView);
        rankListView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new HotContestsAdapter2(this, R.layout.item_user_recreation_ranking_list);
        // Set before any data, so an empty or null result shows this holder.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.holder_ranking_empty, null));
        rankListView.setAdapter(mAdapter);
        TextView tvRules = mView.findViewById(R.id.tv_game_role);
        tvRules.setOnClickListener(new RuleClickListener2(this));
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showEmptyView() {
    }

    @Override
    public void showRankingData(HotContestsBean bean) {
        // For example, a bean whose bizCode is null gives "", and so does a null bean.
        bizCode = bean != null && bean.bizCode != null ? bean.bizCode : "";
        if (bean != null) {
            // A fresh listener for each result carries the latest bean; a null bean leaves the
            // previous listener in place.
            mView.findViewById(R.id.img_avatar).setOnClickListener(new HotContestsClickListener(this, bean));
        }
        mAdapter.setNewData(bean != null ? bean.hotContestsVOList : null);
    }
}
