/*
 * Shows a blocking one-button notice in its own activity, started through startKickOutActivity
 * with a room name in the intent. onCreate makes the status bar transparent with dark icons. It
 * then builds a non-cancelable dialog whose title shows that name, and the confirm button closes
 * both the dialog and the activity. Entry and exit animations are both turned off, so the screen
 * appears and disappears with no transition.
 */
package com.quatatec.lib_component_canvas.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.quatatec.lib_component_canvas.R;
import com.quatatec.plus.statistic.gift2.RomDetector;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class KICKOutActivity extends AppCompatActivity {

    private static final String ROOM_NAME_EXTRA = "ROOM_NAME";

    /**
     * Any failure to start is swallowed, for example a non-Activity context without a new-task
     * flag, so the caller gets no sign that nothing was shown.
     */
    public static void startKickOutActivity(Context context, String roomName) {
        try {
            Intent intent = new Intent(context, KICKOutActivity.class);
            intent.putExtra(ROOM_NAME_EXTRA, roomName);
            context.startActivity(intent);
        } catch (Exception e) {

        }
    }


    @Override
    public void finish() {
        super.finish();
        // This runs after super.finish() so the zero-animation override applies to the exit
        // transition.
        overridePendingTransition(0, 0);
    }

    /**
     * On API 21+ the layout extends under a status bar that is still drawn but transparent. On API
     * 19–20 only the translucent flag is available. Older versions, and any exception, leave the
     * window unchanged.
     */
    private void makeStatusBarTransparent() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();

                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                View decorView = window.getDecorView();
                int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
                decorView.setSystemUiVisibility(option);

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.TRANSPARENT);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        } catch (Exception ignore) {
        }
    }

    protected void setupStatusBar(boolean darkMode) {
        makeStatusBarTransparent();
        // Dark icons are requested only on API 23+ or when either RomDetector check returns true.
        // With darkMode false the bar is only made transparent.
        if (darkMode && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M || RomDetector.isMiui() || RomDetector.isSmartBarDevice())) {
            setStatusBarDarkMode(true);
        }
    }

    /**
     * Tries three independent mechanisms, each in its own try block so one failing does not stop
     * the others: a vendor extra-flag setter on the window, a vendor bit in the window attributes,
     * and the platform light-status-bar flag.
     */
    public void setStatusBarDarkMode(boolean mIsFontColorDark) {
        try {
            Window window = getWindow();
            Class miuiLayoutParamsClass = window.getClass();
            Class miuiLayoutParamsClassMiui = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = miuiLayoutParamsClassMiui.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            // The field is static, so the object passed to getInt is ignored. setExtraFlags(value,
            // mask) below then sets or clears only that bit, passing the bit or 0 as the value.
            int darkModeFlag = field.getInt(miuiLayoutParamsClassMiui);
            Method setExtraFlagsMethod = miuiLayoutParamsClass.getMethod("setExtraFlags", int.class, int.class);

            if (mIsFontColorDark) {
                setExtraFlagsMethod.invoke(window, darkModeFlag, darkModeFlag);
            } else {
                setExtraFlagsMethod.invoke(window, 0, darkModeFlag);
            }
        } catch (Exception ignored) {
        }

        try {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class
                    .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class
                    .getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The bit comes from a static field, so null is passed. It is OR-ed into or masked out
            // of the instance flags, and setAttributes applies the changed attributes.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (mIsFontColorDark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            getWindow().setAttributes(lp);
        } catch (Exception ignored) {
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (mIsFontColorDark) {
                    // This replaces the whole visibility mask, so the LAYOUT_STABLE flag set
                    // earlier is dropped. With false, nothing is changed here.
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Placed before super.onCreate so the entry transition is suppressed too.
        overridePendingTransition(0, 0);
        super.onCreate(savedInstanceState);
        setupStatusBar(true);
        String roomName = getIntent().getStringExtra(ROOM_NAME_EXTRA);
        final Dialog dialog = new Dialog(this, R.style.canvas_custom_dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_canvas_kick_user, null);
        dialog.setContentView(view);
        TextView tvContent = view.findViewById(R.id.tvTile);
        tvContent.setText(roomName);
        TextView dialogConfirm = view.findViewById(R.id.btnYes);
        dialogConfirm.setOnClickListener(new KickOutDialogClickListener(this, dialog));
        // Back presses and outside touches cannot close the dialog, so btnYes is the only way out.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
