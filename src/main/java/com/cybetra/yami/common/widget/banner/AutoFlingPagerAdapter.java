/*
 * Backs a looping banner. With data, getCount reports Integer.MAX_VALUE and every position maps to
 * items by modulo, so paging never reaches an end. Page views come from createView or from a pool
 * refilled by destroyItem, and subclasses fill them in bindView. getItemPosition returns
 * POSITION_NONE so every data change rebuilds the visible pages.
 */
package com.cybetra.yami.common.widget.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.LinkedList;
import java.util.List;

public abstract class AutoFlingPagerAdapter<T> extends PagerAdapter {
    /**
     * Null until setData; addItem, addAll, removeItem, removeItemAt and clearItems all assume it
     * is set.
     */
    public List<T> items;

    /**
     * View回收池
     */
    private List<View> recycledViews = new LinkedList<>();

    public void setData(List<T> list) {
        if (list != null && !list.isEmpty()) {
            // The list is kept by reference, so later edits here change the caller's list; null or
            // empty input is ignored, so this cannot clear the data.
            this.items = list;
            this.notifyDataSetChanged();
        }
    }

    /**
     * 返回数据源个数
     */
    public int getRealCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * 如果返回0 界面就不会显示
     * 有数据时返回一个很大的值：Integer.MAX_VALUE
     */
    @Override
    public int getCount() {
        return getRealCount() > 0 ? Integer.MAX_VALUE : 0;
    }

    /**
     * 返回指定位置的标题
     */
    public abstract String getItemTitle(int position);

    /**
     * 取具体的某条数据
     */
    public T getItem(int position) {
        int realPosition;
        // Example: position 7 with 3 items maps to 1.
        realPosition = (getRealCount() == 0 ? 0 : (position % getRealCount()));
        return items != null ? items.get(realPosition) : null;
    }

    public void addItem(T item) {
        if (item != null) {
            items.add(item);
            notifyDataSetChanged();
        }
    }

    public void addAll(List<T> list) {
        if (list != null && !list.isEmpty()) {
            items.addAll(list);
            notifyDataSetChanged();
        }
    }


    /**
     * 返回POSITION_NONE，每次更新数据时都会删除并重建视图
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * 相同的视图重复利用
     */
    @Override
    public View instantiateItem(ViewGroup container, int position) {
        int realPosition = getRealCount() == 0 ? 0 : (position % getRealCount());
        View view;
        if (recycledViews.size() == 0) {
            view = createView(container.getContext());
        } else {
            view = recycledViews.remove(0);
        }
        // bindView gets the index into items, not the pager position.
        bindView(getItem(realPosition), view, realPosition);
        if (view != null) {
            container.addView(view);
        }
        return view;
    }

    /**
     * 必须实现该方法
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The container is assumed to be a ViewPager; the removed view goes back into the pool for
        // the next instantiateItem.
        ViewPager obj = (ViewPager) container;
        View view = (View) object;
        obj.removeView(view);
        recycledViews.add(view);
    }


    /**
     * 抽象方法，生成view
     */
    public abstract View createView(Context context);

    /**
     * 抽象方法，绑定view
     */
    public abstract void bindView(T t, View view, int position);


    /**
     * 删除数据源里某一条数据 并更新视图
     */
    public void removeItem(T item) {
        if (item != null) {
            // Removes the first element equal to item.
            items.remove(item);
            notifyDataSetChanged();
        }
    }

    public void removeItemAt(int position) {
        // This calls List.remove(int), removing by index; an index outside items throws.
        items.remove(position);
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
    }


}
