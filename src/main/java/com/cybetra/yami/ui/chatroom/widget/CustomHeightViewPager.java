/*
 * A ViewPager whose height follows the tallest of its attached pages and whose swiping can be
 * switched off. onMeasure sizes the pager from its children, and setScrollable gates onTouchEvent.
 * Callers register page views by position so that updateHeight can write the stored height into
 * the layout params once enough pages are known.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import android.annotation.SuppressLint;

import java.util.LinkedHashMap;
import java.util.Map;

public class CustomHeightViewPager extends ViewPager {
    /**
     * Page views keyed by position in insertion order; registering a position twice replaces its
     * view.
     */
    private final Map<Integer, View> objectsByPosition = new LinkedHashMap<>(); // 有序的HashMap
    private boolean scrollable = true; // 控制页面是否可以滚动，默认可滚动
    /**
     * Height that updateHeight writes into the pager's layout params.
     */
    private int height = 0; // 布局高度
    private int initPosition = 0;

    public CustomHeightViewPager(Context context) {
        super(context);
    }

    // 更新指定位置的视图高度
    public void updateHeight(int position) {
        this.initPosition = position;
        // Compares how many pages are registered with position, not whether that key exists. With
        // two pages, position 1 passes and position 2 does nothing, though initPosition is stored
        // in both cases.
        if (objectsByPosition.size() > position) {
            ViewGroup.LayoutParams lp = this.getLayoutParams();
            if(lp==null){
                // Without existing params the pager gets the full parent width.
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,height);
            }else {
                lp.height = height;
            }
            this.setLayoutParams(lp);
        }
    }

    public boolean isScrollable() {
        return scrollable;
    }

    // 重写测量方法，取子视图的最大高度
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This local shadows the height field, which the measure pass leaves unchanged.
        int height = 0;

        // 循环测量子视图，获取最大的子视图高度
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An unspecified height lets each child report its natural height; for example, pages
            // of 120 and 300 px make the pager 300 px tall.
            child.measure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            if (h > height) {
                height = h;
            }
        }

        // 使用给定的宽度和子视图的高度，重新设置测量规格
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 如果页面滚动被禁用，则自行处理事件
        if (!scrollable) {
            // Consuming the event here keeps ViewPager from handling the drag, so touches that
            // reach this view do not change the page.
            return true;
        }
        return super.onTouchEvent(ev);
    }

    // 构造函数
    public CustomHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 设置初始位置
    public void setInitPosition(int initPosition) {
        this.initPosition = initPosition;
    }

    // 设置指定位置的视图
    public void setObjectForPosition(View object, int position) {
        if (objectsByPosition != null && object != null) {
            objectsByPosition.put(position, object);
        }
    }

    // 设置页面是否可滚动
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
