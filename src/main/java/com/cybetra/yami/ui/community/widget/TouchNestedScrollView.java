/*
 * A NestedScrollView that hides the soft keyboard when a touch begins outside the currently
 * focused EditText. The focused view is read from the Activity given to setmAc, so that call must
 * come before touches arrive. Any exception during dispatch is swallowed and the event is reported
 * as not handled, for instance when no activity was set.
 */
package com.cybetra.yami.ui.community.widget;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.cybetra.yami.ui.app.App;

public class TouchNestedScrollView extends NestedScrollView {
    Activity activity;
    public TouchNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public TouchNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Event coordinates are relative to this view, so its window offset is added to compare them
     * with the EditText's window rectangle. Bounds are strict: with left 100 and width 200, x 150
     * is inside, but x 300 counts as outside. A null or non-EditText view returns false, so the
     * keyboard is left alone.
     */
    protected boolean isOutsideEditText(View v, MotionEvent event) {
        if (v instanceof EditText && v != null) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            int[] selfLeftTop = { 0, 0 };
            getLocationInWindow(selfLeftTop);
            float x = event.getX() + selfLeftTop[0];
            float y = event.getY() + selfLeftTop[1];
            if (x > left && x < right
                    && y > top && y < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // Checked only on ACTION_DOWN, so each gesture hides the keyboard at most once. The
            // event then continues to super so scrolling and clicks still work.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View v = activity.getCurrentFocus();
                if (isOutsideEditText(v, event))
                {
                    hideKeyboard(v.getWindowToken());
                }
            }
            return super.dispatchTouchEvent(event);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     * @param token
     */
    private void hideKeyboard(IBinder token) {
        // A null token means the focused view is not attached to a window, so there is nothing to
        // hide.
        if (token != null) {
            InputMethodManager im = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void setmAc(Activity activity1) {
        activity = activity1;
    }
}
