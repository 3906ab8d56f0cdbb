/*
 * A RelativeLayout that scrolls its content upward when the soft keyboard covers part of the
 * screen. It hosts at most two children: the first pinned to the parent's bottom, the second
 * placed above it. A global layout listener is registered at construction. adjustScroll then
 * compares the on-screen position of the view passed to setView with the covered height, and
 * either scrolls the whole layout or resets it to 0.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.cybetra.yami.R;

/**
 * 举报键盘弹起布局
 */
public class ReportKeyboardLayout extends RelativeLayout {
    private static final int AUTO_LAYOUT_ID = R.id.id_autolayout;
    /***
     * 当键盘弹起后，布局需要上移的距离
     */
    private int scrollOffset;
    private View scrollTarget;
    /**
     * 原始的top数据
     */
    private int originalTop;
    Context context;

    public ReportKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        registerLayoutListener();
    }


    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // n is counted before adding, so the third child is rejected.
        int n = getChildCount();
        if (n > 1) throw new IllegalStateException("can host only one direct child");
        super.addView(child, index, params);
        if (n == 0) {
            // assign  id and add rule: always peg bottom
            if (child.getId() < 0) child.setId(AUTO_LAYOUT_ID);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.addRule(ALIGN_PARENT_BOTTOM);
            child.setLayoutParams(lp);
        } else if (n == 1) {
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.addRule(ABOVE, AUTO_LAYOUT_ID);
            child.setLayoutParams(lp);
        }
    }

    public void setView(View view) {
        this.scrollTarget = view;
    }

    private void registerLayoutListener() {
        getViewTreeObserver().addOnGlobalLayoutListener(
                new ReportKeyboardLayoutListener(this)
        );
    }

    int startX = -1;
    int startY = -1;

    protected int bottomY = 0;

    /**
     * Records the target's first nonzero screen y as originalTop. No scroll happens when the space
     * between bottomY and the target's original bottom edge already exceeds a positive covered
     * height. Otherwise, when showing, the offset is y1 - bottomY + height + target height. With
     * bottomY 2000, y1 1500, height 800 and target height 100, the first test gives 400, which is
     * not above 800, so it scrolls up by 400. When not showing, it scrolls back to 0.
     */
    final void adjustScroll(int mainInvisibleHeight, boolean visibleIsAddPadding) {
        int y1 = 0;
        int[] location2 = new int[2];
        if (scrollTarget != null) {
            scrollTarget.getLocationOnScreen(location2);
            y1 = location2[1];
            if (originalTop == 0)
                originalTop = y1;
        }

        if (bottomY - originalTop - scrollTarget.getHeight() > mainInvisibleHeight
                && mainInvisibleHeight > 0
        ) {
            return;
        }

        if (y1 > mainInvisibleHeight && visibleIsAddPadding) {
            scrollOffset =
                    y1 - bottomY + mainInvisibleHeight + scrollTarget.getHeight();
            scrollTo(0, scrollOffset);
        } else if (!visibleIsAddPadding) {
            scrollTo(0, 0);
            scrollOffset = 0;
        }
    }

}
