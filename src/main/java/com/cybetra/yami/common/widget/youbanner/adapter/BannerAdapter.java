package com.cybetra.yami.common.widget.youbanner.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a Banner: one page per datum, its holder made by onCreateBannerHolder and filled by
 * onBindBannerView.
 */
public class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> mDatas;

    public BannerAdapter(List<T> datas) {
        this.mDatas = datas == null ? new ArrayList<>() : datas;
    }

    /**
     * Makes a page holder; adapters name it onCreateBannerHolder or onCreateHolder.
     */
    public VH onCreateBannerHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    public VH onCreateHolder(ViewGroup parent, int viewType) {
        throw new IllegalStateException(getClass().getName() + " makes no page holder");
    }

    /**
     * Fills a page; adapters name it onBindBannerView or onBindView.
     */
    public void onBindBannerView(VH holder, T data, int position, int size) {
        onBindView(holder, data, position, size);
    }

    public void onBindView(VH holder, T data, int position, int size) {
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateBannerHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindBannerView(holder, mDatas.get(position), position, mDatas.size());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public T getData(int position) {
        return mDatas.get(position);
    }
}
