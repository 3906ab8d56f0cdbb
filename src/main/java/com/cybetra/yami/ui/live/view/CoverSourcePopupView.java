/*
 * Bottom popup that offers three ways to get a cover image: take a photo, pick from the album, or
 * cancel. Each choice first requests permissions. The camera path uses PermissionUtils with
 * CameraPermissionCallback and reports 1, and the album path uses RxPermissions with
 * StoragePermissionConsumer and reports 2. Both report to the SourceListener given in setup and
 * dismiss the popup afterwards. setup must therefore be called before the user taps a choice,
 * because those callbacks use sourceListener directly.
 */
package com.cybetra.yami.ui.live.view;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.huancai.shuangyu.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import razerdp.basepopup.BasePopupWindow;

/**
 * 选择封面图片弹窗
 */
public class CoverSourcePopupView extends BasePopupWindow {
    private String title = "";
    private TextView titleView;
    SourceListener sourceListener;
    private Activity activity;

    public CoverSourcePopupView(@NonNull Activity context) {
        super(context);
        activity = context;
        // The view lookups right after super rely on the content from onCreateContentView already
        // being in place; title is still empty here, so setup fills in the text later.
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(title);

        findViewById(R.id.tv_photograph).setOnClickListener(v -> {
            requestCameraPermission();
        });

        findViewById(R.id.tv_album_choose).setOnClickListener(v -> {
            requestAlbumPermission();
        });

        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
    }

    public void requestCameraPermission() {
        PermissionUtils.permission("STORAGE", "CAMERA").callback(new CameraPermissionCallback(this)).request();
    }

    public void requestAlbumPermission() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
        };
        RxPermissions rxPermission = new RxPermissions(activity);
        // RxPermissions emits a single result for the whole array, true only when both storage
        // permissions are granted.
        rxPermission.request(permissions).subscribe(new StoragePermissionConsumer(this));
    }

    public CoverSourcePopupView setup(String title, SourceListener listener) {
        this.title = title;
        this.sourceListener = listener;
        // An empty title leaves the current text unchanged; the null test covers a layout where
        // tv_title was not found.
        if (titleView != null && !TextUtils.isEmpty(this.title)) {
            titleView.setText(this.title);
        }
        return this;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(com.cybetra.yami.R.layout.dialog_fragment_select_image);
    }

    public interface SourceListener {
        void onSourceChosen(int type);
    }

}
