/*
 * Each cell is an 80dp square ImageView built in code and center-cropped, and binding loads the
 * banner's imgUrl into it through ImageLoader; setBannerList swaps the whole data set and redraws
 * every cell.
 */
package com.cybetra.yami.ui.live.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The posters of ActivityBannerView, one image per banner.
 */
public class ActivityBannerAdapter extends RecyclerView.Adapter<ActivityBannerAdapter.BannerHolder> {
    private final Context context;
    /**
     * Owned list: setBannerList copies into it, so later edits to the caller's list don't show
     * until the next call.
     */
    private final List<LiveAdvertisingBean> banners = new ArrayList<>();

    public ActivityBannerAdapter(Context context) {
        this.context = context;
    }

    public void setBannerList(List<LiveAdvertisingBean> list) {
        // Clearing first makes each call a replacement, not an append.
        banners.clear();
        banners.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BannerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setLayoutParams(new RecyclerView.LayoutParams(DensityUtils.dp2px(80), DensityUtils.dp2px(80)));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new BannerHolder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerHolder holder, int position) {
        // The cast holds because onCreateViewHolder always builds an ImageView as the item view.
        ImageLoader.loadImage((ImageView) holder.itemView, banners.get(position).imgUrl);
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    static class BannerHolder extends RecyclerView.ViewHolder {
        BannerHolder(ImageView itemView) {
            super(itemView);
        }
    }
}
