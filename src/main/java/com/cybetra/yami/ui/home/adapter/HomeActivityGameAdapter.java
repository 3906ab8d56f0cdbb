/*
 * Shows a titled horizontal list of game entries as one row in a vlayout list. setBanner stores a
 * BannerBean and shows the row, and hide reduces it to zero items. Each bind builds a new
 * horizontal LinearLayoutManager and a new HomeActivityGameListAdapter, then registers a
 * CancelClickListener for item clicks. It then fills the list with the bean's entries and sets the
 * gradient title.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.ui.community.bean.BannerBean;
import com.cybetra.yami.ui.community.bean.BannerList;
import com.cybetra.yami.ui.home.widget.GradientColorTextView;

public class HomeActivityGameAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    private static final int GAME_VIEW_TYPE = 666669;
    Context context;

    public HomeActivityGameAdapter(Context context) {
        this.context = context;
    }
    /**
     * A value of 1 shows the row and 0 hides it; setBanner resets it to 1.
     */
    private int itemCount = 1;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void hide() {
        itemCount = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    private BannerBean banner;

    public void setBanner(BannerBean banner) {
        this.itemCount = 1;
        this.banner = banner;
        notifyDataSetChanged();
    }

    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == GAME_VIEW_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_home_game, parent, false);
            return new BaseVLayoutViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseVLayoutViewHolder holder, int position) {
        // Missing or empty data leaves the inflated row without a list adapter or title.
        if (null == banner || null == banner.bannerList || banner.bannerList.size() <= 0) {
            return;
        }
        RecyclerView recyclerView = holder.itemView.findViewById(com.huancai.shuangyu.R.id.recyclerView);
        // A new layout manager and inner adapter are created on every bind, replacing whatever a
        // recycled row held before.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        BaseQuickAdapter<BannerList, BaseViewHolder> adapter = new HomeActivityGameListAdapter(R.layout.adapter_home_game_item);
        // The click listener is constructed with this outer adapter, not with the inner list
        // adapter.
        adapter.setOnItemClickListener(new CancelClickListener(this));
        recyclerView.setAdapter(adapter);
        adapter.setNewData(banner.bannerList);
        GradientColorTextView title = holder.itemView.findViewById(cn.udesk.R.id.title);
        title.setText(banner.title);
    }

    @Override
    public int getItemViewType(int position) {
        // Returned for every position and matched in onCreateViewHolder, so the game layout is
        // always the one inflated.
        return GAME_VIEW_TYPE;
    }
}
