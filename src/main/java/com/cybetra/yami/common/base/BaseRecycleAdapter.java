/*
 * Base RecyclerView adapter that keeps its items in one list and inflates getItemLayoutId for
 * every view, ignoring the view type argument. It passes each bound item to onBindItem, which by
 * default forwards to bindItem. Unless isClickDisabled returns true, a listener set through
 * setmOnItemClickListener receives the item, view and position on tap.
 */
package com.cybetra.yami.common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.common.listener.ItemClickListener;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleAdapter<T> extends RecyclerView.Adapter {

  protected ArrayList<T> data = new ArrayList<>();
  private ItemClickListener itemClickListener;

  public void addData(List<T> list) {
    // Null and empty lists return without notifying.
    if (list == null || list.size() <= 0)
      return;
    data.addAll(list);
    notifyDataSetChanged();
  }

  public void setData(List<T> list) {
    // Null is ignored and leaves the old items in place, while an empty list clears them.
    if (list == null)
      return;
    data.clear();
    data.addAll(list);
    notifyDataSetChanged();
  }

  public List<T> getData() {
    // Returns the live list; changes made through it do not notify the adapter.
    return data;
  }

  @Override
  public int getItemCount() {
    return data.size();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    final T item = data.get(position);
    onBindItem(position, holder.itemView, item);
    if (!isClickDisabled()) {
      // The listener field is read at click time, so a listener set after binding still fires; the
      // item and position are those captured at this bind.
      holder.itemView.setOnClickListener(v -> {
        if (itemClickListener != null) {
          itemClickListener.onItemClick(item, v, position);
        }
      });
    }
  }

  static class ItemViewHolder extends RecyclerView.ViewHolder {

    public ItemViewHolder(View itemView) {
      super(itemView);
    }

  }

  @NotNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    View view = LayoutInflater.from(parent.getContext()).inflate(getItemLayoutId(), parent, false);
    return new ItemViewHolder(view);
  }

  protected void onBindItem(int position, View view, T item) {
    bindItem(position, view, item);
  }

  /**
   * Fills the item view; the name some adapters give onBindItem.
   */
  protected void bindItem(int position, View view, T item) {
  }

  @LayoutRes
  protected abstract int getItemLayoutId();

   protected boolean isClickDisabled(){
    return false;
  }
  public void setmOnItemClickListener(ItemClickListener listener) {
    // Null is ignored, so an existing listener cannot be cleared this way.
    if (listener != null) {
      itemClickListener = listener;
    }
  }
}
