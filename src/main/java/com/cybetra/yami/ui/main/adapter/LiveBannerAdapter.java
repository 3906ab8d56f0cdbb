/*
 * Banner adapter whose pages each show a two-column grid of live rooms taken from a
 * HomePartMzBean. onCreateHolder inflates the page layout, and the holder caches that page's
 * RecyclerView. Each time a page is bound, onBindView gives the RecyclerView a new
 * GridLayoutManager and a new LiveRoomSecondListRecommendAdapter. It fills the grid with the
 * model's room list and sets a LiveBannerItemClickListener that receives this adapter.
 */
package com.cybetra.yami.ui.main.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.youbanner.adapter.BannerAdapter;
import com.cybetra.yami.common.widget.youbanner.util.BannerViewUtils;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.main.bean.HomePartMzBean;

import java.util.List;

public class LiveBannerAdapter extends BannerAdapter<HomePartMzBean, LiveBannerAdapter.BannerViewHolder> {

    /**
     * Used only to build each page's GridLayoutManager.
     */
    Context context;

    public LiveBannerAdapter(List<HomePartMzBean> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public LiveBannerAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new LiveBannerAdapter.BannerViewHolder(BannerViewUtils.inflateView(parent, R.layout.live_room_recoomten_part_view));
    }

    @Override
    public void onBindView(LiveBannerAdapter.BannerViewHolder holder, HomePartMzBean model, int position, int pageSize) {
        // The layout manager and inner adapter are rebuilt on every bind rather than kept in the
        // holder, so a recycled page always starts from a fresh list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,2);
        holder.recyclerView.setLayoutManager(gridLayoutManager);
        final BaseQuickAdapter<LiveRoomBean,BaseViewHolder> navigationAdapter = new LiveRoomSecondListRecommendAdapter(R.layout.live_room_recoomten_part_view_item);
        holder.recyclerView.setAdapter(navigationAdapter);
        // The room list comes straight from the model; a page whose model has no rooms shows an
        // empty grid.
        navigationAdapter.setNewData(model.getLiveRoomBeans());
        navigationAdapter.setOnItemClickListener(new LiveBannerItemClickListener(this));

    }

    class BannerViewHolder extends RecyclerView.ViewHolder {

        public RecyclerView recyclerView;
        public BannerViewHolder(@NonNull View view) {
            super(view);
            // recyeview is the grid inside live_room_recoomten_part_view.
            recyclerView = view.findViewById(R.id.recyeview);
        }
    }

}
