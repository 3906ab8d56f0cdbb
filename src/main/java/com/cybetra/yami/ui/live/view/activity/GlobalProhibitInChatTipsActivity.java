/*
 * Shows a one-button prompt dialog inside an otherwise empty activity that has a transparent
 * status bar and no open or close animation. start() puts the message text into the Intent under
 * one extra key, and onCreate reads it back, styles the status bar and builds the dialog. The
 * dialog's dismiss listener finishes the activity, so the activity ends when the dialog is
 * dismissed, whether by its button or another way PromptDialog allows.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.RomUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 全局禁言提示弹框
 */
public class GlobalProhibitInChatTipsActivity extends AppCompatActivity {

    /**
     * start() and onCreate() must both use this key; with any other key onCreate reads null as the
     * message.
     */
    private static final String TIPS_MSG_KEY = "EXTRA_TIPS_MSG";

    /**
     * Any exception from building or starting the Intent is swallowed, so a failed launch shows
     * nothing and reports nothing to the caller.
     */
    public static void start(Context context, String tipsMsg) {
        try {
            Intent intent = new Intent(context, GlobalProhibitInChatTipsActivity.class);
            intent.putExtra(TIPS_MSG_KEY, tipsMsg);
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * On API 21 and up, drops the translucent flag and lays content out under a fully transparent
     * status bar. On API 19–20 it can only request the translucent status flag, and below 19
     * nothing changes. Errors are ignored.
     */
    private void setTransparentStatusBar() {
        //设置状态栏全透明
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // Layout-stable plus layout-fullscreen lets content draw behind the status bar
                // without the layout shifting when bars show or hide.
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置状态栏颜色
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * 沉浸式状态栏
     */
    protected void applyStatusBar(boolean fullscreen) {
        //设置为全透明
        setTransparentStatusBar();
        // Dark icons are requested on API 23+ or when either RomUtils check passes; otherwise only
        // transparency is applied. onCreate passes true.
        if (fullscreen) {
            //设置状态栏文字为黑色
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ||
                    RomUtils.isXiaomi() ||
                    RomUtils.hasSmartBar()) {
                setDarkStatusBarIcons(true);
            }
        }
    }

    /**
     * 设置状态栏icon为深色和浅色
     */
    public void setDarkStatusBarIcons(boolean dark) {
        // Three independent attempts follow, each in its own try, so a missing class or field in
        // one does not stop the next. On a device without the reflective hooks, only the third
        // attempt can take effect.
        try {
            //1.部分小米的判断
            Window window = getWindow();
            Class clazz = getWindow().getClass();
            // On devices without this window class or field, reflection throws here and the catch
            // turns the whole block into a no-op.
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int darkModeFlag = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The second argument is the same flag in both calls; only the first differs: the flag
            // itself to turn dark icons on, 0 to turn them off.
            if (dark) {
                //状态栏透明且黑色字体
                extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                //清除黑色字体
                extraFlagField.invoke(window, 0, darkModeFlag);
            }
        } catch (Exception ignored) {
        }

        try {
            //2.部分魅族的判断
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            Field field = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field field1 = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            field.setAccessible(true);
            field1.setAccessible(true);
            // The static flag constant is read with a null receiver, while the current flag word
            // is read from this window's attributes object.
            int darkFlag = field.getInt(null);
            int oldFlags = field1.getInt(layoutParams);
            // Only the dark-icon bit changes and other bits are kept; for example old 0b0101 with
            // flag 0b0010 becomes 0b0111 when dark, and stays 0b0101 when not.
            if (dark) {
                oldFlags |= darkFlag;
            } else {
                oldFlags &= ~darkFlag;
            }
            field1.setInt(layoutParams, oldFlags);
            // The edited attributes only take effect once written back to the window.
            window.setAttributes(layoutParams);
        } catch (Exception ignored) {
        }

        try {
            //3.Android >= 6.0 使用系统的浅色状态栏模式（深色图标）
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && dark) {
                // Runs only on API 23+ and only when dark is true. It replaces the whole
                // visibility flag set with these two, and passing false leaves the flags
                // untouched.
                getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void finish() {
        super.finish();
        // No exit animation, matching onCreate, so the dialog host vanishes without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the entry transition is suppressed.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        applyStatusBar(true);

        // Null when the activity was launched without start(); the null is then passed on to
        // setMessage.
        String tipsMsg = getIntent().getStringExtra(TIPS_MSG_KEY);
        // The positive button only dismisses the dialog; finishing is left to the dismiss listener
        // so every dismissal path closes the activity.
        PromptDialog.builder(this)
                .setTitle("提示", R.color.color_262626, R.dimen.dimen_18sp)
                .setMessage(tipsMsg, R.color.color_262626, R.dimen.dimen_15sp)
                .setContentPadding(R.dimen.dimen_12dp, R.dimen.dimen_22dp, R.dimen.dimen_12dp, R.dimen.dimen_22dp)
                .setButtonStyle(R.dimen.dimen_16sp, R.color.color_ff5d00, R.color.color_FFFFFF)
                .setPositiveButton("知道了", (dialog, which) -> dialog.dismiss())
                .setOnDismissListener((DialogInterface.OnDismissListener) dialog -> finish())
                .create()
                .show();
    }
}
