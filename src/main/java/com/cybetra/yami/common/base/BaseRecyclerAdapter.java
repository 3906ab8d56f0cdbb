/*
 * Shows a list of items in views inflated from the one layout that getLayoutId returns. setData
 * replaces the items, addData appends them, and both redraw the whole list. onBindViewHolder sends
 * each item through convert, then bindView, then bindItem, so a subclass can override any of the
 * three. It then attaches an ItemClickListener that forwards clicks to the listener given to
 * setmOnItemClickListener. Every view type gets a plain ItemViewHolder.
 */
package com.cybetra.yami.common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    /**
     * setData and addData copy into this list. getData returns it directly, so changes made
     * through it skip the notify calls.
     */
    protected ArrayList<T> data = new ArrayList<>();
    com.cybetra.yami.common.listener.ItemClickListener onItemClickListener;

    public void setData(List<T> data) {
        // null keeps the current items; an empty list clears them and redraws.
        if (data != null) {
            this.data.clear();
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int
            position) {
        T item = data.get(position);
        convert(position, holder.itemView, item);
        // The listener is attached only while isItemClickable returns false, its default. A
        // subclass returning true gets no click handling here. The position is fixed at bind time.
        if (!isItemClickable()) {
            holder.itemView.setOnClickListener(new ItemClickListener(this, item, position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView adds the
        // view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    public void setmOnItemClickListener(com.cybetra.yami.common.listener.ItemClickListener onItemClickListener) {

        // null is ignored, so a listener can't be removed through this method.
        if (onItemClickListener != null) {
            this.onItemClickListener = onItemClickListener;
        }
    }

    public void addData(List<T> data) {
        // null or empty input changes nothing and skips the redraw.
        if (data != null && data.size() > 0) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }


    protected boolean isItemClickable() {
        return false;
    }

    /**
     * 获取子布局id
     *
     * @return id
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * Item数据绑定
     *
     * @param position item的渲染位置
     * @param view     item的view
     * @param t        数据内容
     */
    protected void convert(int position, View view, T t) {
        bindView(position, view, t);
    }

    /**
     * Fills the item view; the name some adapters give convert.
     */
    protected void bindView(int position, View view, T t) {
        bindItem(position, view, t);
    }

    protected void bindItem(int position, View view, T t) {
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
