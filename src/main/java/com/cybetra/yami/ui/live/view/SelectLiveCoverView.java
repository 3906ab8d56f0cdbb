/*
 * Popup offering camera, album and cancel actions for choosing a live cover, with a title set
 * through setTitleAndCallback. Camera and album taps first request permissions and pass this popup
 * to CameraPermissionCallback or AlbumPermissionObserver, which receive the results. callback
 * holds the OnCoverSelectedListener supplied by the caller.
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

public class SelectLiveCoverView extends BasePopupWindow {
    private TextView titleView;
    private String title = "";
    OnCoverSelectedListener callback;
    /**
     * An Activity is required because openAlbum builds RxPermissions from it.
     */
    private Activity activity;

    public SelectLiveCoverView(@NonNull Activity context) {
        super(context);
        this.activity = context;
        titleView = (TextView) findViewById(R.id.tv_title);
        // title is still empty at this point, so the title view starts blank until
        // setTitleAndCallback supplies text.
        titleView.setText(title);
        findViewById(R.id.tv_photograph).setOnClickListener((view) -> {
            openCamera();
        });
        findViewById(R.id.tv_album_choose).setOnClickListener((view) -> {
            openAlbum();
        });
        findViewById(R.id.tv_cancel).setOnClickListener((view) -> {
            dismiss();
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(com.cybetra.yami.R.layout.dialog_fragment_select_image);
    }

    /**
     * 打开相机
     */
    public void openCamera() {
        PermissionUtils.permission("STORAGE", "CAMERA")
                        .callback(new CameraPermissionCallback(this)).request();
    }

    public void openAlbum(){
        String[] perms = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        new RxPermissions(activity).request(perms).subscribe(new AlbumPermissionObserver(this));
    }

    public SelectLiveCoverView setTitleAndCallback(String title, OnCoverSelectedListener callback) {
        this.title = title;
        this.callback = callback;
        // A null or empty title keeps whatever text the view already shows, while the callback is
        // stored either way.
        if (titleView != null && !TextUtils.isEmpty(this.title)) {
            titleView.setText(this.title);
        }
        return this;
    }

    public interface OnCoverSelectedListener {
        void onSelected(int index);
    }


}
