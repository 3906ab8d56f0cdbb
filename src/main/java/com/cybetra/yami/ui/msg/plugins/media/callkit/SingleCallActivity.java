package com.cybetra.yami.ui.msg.plugins.media.callkit;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The one-to-one call screen, with only what its pieces use: minimising the call moves it into
 * {@link CallFloatBox}, after asking for the overlay permission when it is missing.
 */
public class SingleCallActivity extends AppCompatActivity {
    int checkCount;
    final Handler handler = new OverlayPermissionHandler(this);
    View minimizeButton;
    boolean exiting;

    public void onMinimizeClick(View view) {
        minimizeButton = view;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())));
            handler.sendEmptyMessageDelayed(1, 100);
            return;
        }
        CallFloatBox.showFloatBox(this);
        finish();
    }
}
