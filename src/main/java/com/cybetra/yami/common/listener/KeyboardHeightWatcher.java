/*
 * Watches global layouts of an activity's decor view and compares the visible frame height with
 * the last recorded height, reporting the soft keyboard showing or hiding along with its height.
 * attach builds a watcher and sets the listener. detach unregisters it and drops the view, after
 * which nothing more is reported.
 */
package com.cybetra.yami.common.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class KeyboardHeightWatcher {

    private View rootView;
    /**
     * Visible frame height at the last reported change; zero means no baseline has been recorded
     * yet.
     */
    int lastHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private KeyboardListener listener;

    /**
     * 键盘收起后是否自动解除监听
     */
    private boolean detachOnHidden = true;

    public KeyboardHeightWatcher(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        //监听软键盘弹出与收起
        ViewTreeObserver observer = rootView.getViewTreeObserver();
        layoutListener = () -> {
            if (this.rootView == null) {
                return;
            }
            Rect mRectangle = new Rect();
            this.rootView.getWindowVisibleDisplayFrame(mRectangle);
            int screenHeight = mRectangle.height();
            // The first layout only records the baseline height.
            if (this.lastHeight == 0) {
                this.lastHeight = screenHeight;
                return;
            }
            if (this.lastHeight == screenHeight) {
                return;
            }
            // Changes of 200 pixels or less are ignored without updating lastHeight, so small
            // shifts stay measured from the same baseline. Example: 1920 to 1100 reports shown
            // with 820, then 1100 back to 1920 reports hidden with 820.
            if (this.lastHeight - screenHeight > 200) {
                int keyboardHeight = this.lastHeight - screenHeight;
                if (this.listener != null) {
                    this.listener.onKeyboardShown(keyboardHeight);
                }
                this.lastHeight = screenHeight;
            } else if (screenHeight - this.lastHeight > 200) {
                int keyboardHeight = screenHeight - this.lastHeight;
                if (this.listener != null) {
                    this.listener.onKeyboardHidden(keyboardHeight);
                    // Auto-detach happens only when a listener is set; after it, the watcher stays
                    // inert until a new one is attached.
                    if (this.detachOnHidden) {
                        this.detach();
                    }
                }
                this.lastHeight = screenHeight;
            }
        };
        observer.addOnGlobalLayoutListener(layoutListener);

    }


    public static KeyboardHeightWatcher attach(Activity activity, KeyboardListener listener) {
        KeyboardHeightWatcher watcher = new KeyboardHeightWatcher(activity);
        watcher.setOnSoftKeyBoardChangeListener(listener);
        return watcher;
    }

    private void setOnSoftKeyBoardChangeListener(KeyboardListener listener) {
        this.listener = listener;
    }

    /**
     * detachOnHidden为true时，键盘收起后会自动解除监听，此时必须重新绑定使用才能重新监听。
     */
    public static KeyboardHeightWatcher attach(Activity activity, boolean detachOnHidden, KeyboardListener listener) {
        KeyboardHeightWatcher watcher = new KeyboardHeightWatcher(activity);
        watcher.detachOnHidden = detachOnHidden;
        watcher.setOnSoftKeyBoardChangeListener(listener);
        return watcher;
    }

    /**
     * 注意，需要自行调用，否则会引起内存泄漏
     */
    public void detach() {
        if (this.rootView != null) {
            this.rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            this.layoutListener = null;
            // Nulling rootView also makes any pending layout callback return at once.
            this.rootView = null;
        }
        setOnSoftKeyBoardChangeListener(null);
    }

    public interface KeyboardListener {
        /**
         * 键盘隐藏
         *
         * @param keyboardHeight 键盘高度
         */
        void onKeyboardHidden(int keyboardHeight);

        /**
         * 键盘出现
         *
         * @param keyboardHeight 键盘高度
         */
        void onKeyboardShown(int keyboardHeight);
    }

}
