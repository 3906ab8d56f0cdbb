/*
 * Shows messages through one shared, custom-layout Toast. init must run before show, or show does
 * nothing. Before each show, the Toast's internal handler is wrapped by reflection in SafeHandler,
 * so exceptions raised while the toast message is dispatched are swallowed.
 */
package com.quatatec.plus.statistic.gift2;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Field;

/**
 * Toast 工具类，使用全局 Toast 对象
 */
public class ToastUtils {
    private static Toast toast;
    private static int textViewId = 0;
    private static Field tnField, handlerField;

    static {
        // If either field is not found, it stays null; hookToast then fails inside its own catch,
        // and the toast is shown without the wrapper.
        try {
            tnField = Toast.class.getDeclaredField("mTN");
            tnField.setAccessible(true);
            handlerField = tnField.getType().getDeclaredField("mHandler");
            handlerField.setAccessible(true);
        } catch (Exception ignored) {
        }
    }

    /**
     * 初始化 Toast
     */
    public static void init(Context context, int contentLayout, int textViewId) {
        // Only the first call takes effect, and later layouts and text view ids are ignored.
        if (null == toast) {
            toast = new Toast(context);
            toast.setView(LinearLayout.inflate(context, contentLayout, null));
            toast.setDuration(Toast.LENGTH_SHORT);
            ToastUtils.textViewId = textViewId;
        }
    }

    /**
     * 显示 Toast
     */
    public static void show(String msg) {
        // Null, empty and the literal text "null" are not shown.
        if (null != toast && !TextUtils.isEmpty(msg) && !TextUtils.equals(msg, "null")) {
            ((TextView) toast.getView().findViewById(textViewId)).setText(msg);
            toast.setGravity(Gravity.CENTER, 0, 0);
            hookToast(toast);
            toast.show();
        }
    }

    public static class SafeHandler extends Handler {

        private Handler delegate;

        public SafeHandler(Handler delegate) {
            this.delegate = delegate;
        }

        @Override
        public void dispatchMessage(Message msg) {
            try {
                // super.dispatchMessage reaches handleMessage, which forwards to the wrapped
                // handler, and any exception on that path is dropped.
                super.dispatchMessage(msg);
            } catch (Exception ignored) {
            }
        }

        @Override
        public void handleMessage(Message msg) {
            delegate.handleMessage(msg);
        }
    }

    private static void hookToast(Toast toast) {
        try {
            Object tn = tnField.get(toast);
            Handler preHandler = (Handler) handlerField.get(tn);
            // The same Toast is reused on every show, so this check stops the handler from being
            // wrapped again each time.
            if (!(preHandler instanceof SafeHandler)) {
                handlerField.set(tn, new SafeHandler(preHandler));
            }
        } catch (Exception ignored) {
        }
    }
}
