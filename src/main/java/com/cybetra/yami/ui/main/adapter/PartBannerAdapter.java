/*
 * Shows a banner whose pages each hold one HomePartMzBean, drawn as a small grid of live rooms.
 * onCreateHolder inflates the page layout, and BannerViewHolder looks up the RecyclerView inside
 * it. onBindView then gives that RecyclerView a four-column grid and a new
 * PartRoomSecondListRecommendAdapter filled with the page's LiveRoomBean list.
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

public class PartBannerAdapter extends BannerAdapter<HomePartMzBean, PartBannerAdapter.BannerViewHolder> {
    Context context;

    public PartBannerAdapter(List<HomePartMzBean> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerViewUtils.inflate(parent, R.layout.live_room_recoomten_part_view));
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomePartMzBean data, int position, int size) {
        // The span count of 4 must match the position % 4 in
        // PartRoomSecondListRecommendAdapter.convert, which uses it to hide the divider on the
        // last column.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4);
        holder.recyclerView.setLayoutManager(layoutManager);
        // A new adapter is built on every bind, and neither setPkIconUrl nor setHeaderUrl is
        // called on it, so pkIconUrl stays null for these rows.
        BaseQuickAdapter<LiveRoomBean, BaseViewHolder> quickAdapter =
                new PartRoomSecondListRecommendAdapter(R.layout.live_room_recoomten_live_view_item);
        holder.recyclerView.setAdapter(quickAdapter);
        quickAdapter.setNewData(data.getLiveRoomBeans());
        quickAdapter.setOnItemClickListener(new BannerItemClickListener(this));
    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            recyclerView = view.findViewById(R.id.recyeview);
        }
    }
}
