/*
 * Picks a BaseViewHelper for a View by API level: JELLY_BEAN and newer get ViewAnimationRunner,
 * ICE_CREAM_SANDWICH gets ViewAnimator, and older devices get DefaultViewHelper. Each helper wraps
 * one view and offers horizontal scrolling, posting a Runnable to the view and a support flag.
 */
package com.quatatec.plus.statistic.util6;

import android.os.Build;
import android.util.Log;
import android.view.View;

import com.quatatec.plus.statistic.animation.ViewAnimationRunner;
import com.quatatec.plus.statistic.animator.ViewAnimator;

public class ViewHelper {

    private static final String TAG = "ViewHelper";

    /**
     * 抽象基类
     */
    public static abstract class BaseViewHelper {
        protected View view;

        protected BaseViewHelper(View view) {
            this.view = view;
        }

        /**
         * 设置移动的的技术点
         */
        public abstract void setScrollX(int scrollX);

        public abstract void post(Runnable runnable);

        /**
         * 判断是否支持API
         */
        public abstract boolean isSupported();
    }

    /**
     * 默认控制器
     */
    public static class DefaultViewHelper extends BaseViewHelper {

        public DefaultViewHelper(View view) {
            super(view);
        }

        @Override
        public void setScrollX(int scrollX) {
            Log.d(TAG, "setScrollX: " + scrollX);
            // Keeps the current vertical scroll and moves only X; each call is logged under TAG.
            view.scrollTo(scrollX, view.getScrollY());
        }

        @Override
        public void post(Runnable runnable) {
            view.post(runnable);
        }

        @Override
        public boolean isSupported() {
            // Always false for this fallback helper.
            return false;
        }
    }

    /**
     * 根据系统版本创建对应的BaseViewHelper
     */
    public static final BaseViewHelper create(View view) {
        int sdkInt = Build.VERSION.SDK_INT;
        // The checks run from newest to oldest, so each device gets the most recent helper it
        // qualifies for.
        if (sdkInt >= Build.VERSION_CODES.JELLY_BEAN) {
            return new ViewAnimationRunner(view);
        } else if (sdkInt >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            return new ViewAnimator(view);
        } else {
            return new DefaultViewHelper(view);
        }
    }

}
