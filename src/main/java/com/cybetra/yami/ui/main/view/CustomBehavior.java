/*
 * Customizes AppBarLayout.Behavior so a running fling can be stopped. It does this by putting its
 * own OverScroller into the base class's mScroller field through reflection. It also ends
 * non-touch nested scrolling while the top-and-bottom offset is 0.
 */
package com.cybetra.yami.ui.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {

    /**
     * No scroller is injected on this path, so scroller stays null and onNestedPreScroll skips the
     * abort.
     */
    public CustomBehavior() {
    }

    private OverScroller scroller;

    /**
     * 通过反射替换父类中的 mScroller，便于在嵌套滑动时中止惯性滑动
     */
    private void injectScroller(Context context) {
        // Only one scroller is ever made and injected per instance.
        if (this.scroller != null) return;
        this.scroller = new OverScroller(context);
        try {
            // The field is looked up two class levels above CustomBehavior. If this fails, the
            // exception is ignored and scroller is set but never used by the base class.
            Field declaredField = getClass().getSuperclass().getSuperclass().getDeclaredField("mScroller");
            declaredField.setAccessible(true);
            declaredField.set(this, this.scroller);
        } catch (Exception ignore) {
        }
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectScroller(context);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx, int dy, int[] consumed, int type) {
        // Any fling still running on the injected scroller is aborted before the new scroll is
        // applied, so the two do not fight.
        if (scroller != null && scroller.computeScrollOffset())
            scroller.abortAnimation();
        // A non-touch (fling-driven) nested scroll arriving while the offset is 0 is stopped on
        // the target view.
        if (type == ViewCompat.TYPE_NON_TOUCH && getTopAndBottomOffset() == 0) {
            ViewCompat.stopNestedScroll(target, type);
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }

}
