/*
 * Popup for choosing an image source. The photograph and album options both request camera and
 * storage read/write permissions for the current activity through RxPermissions. The result goes
 * to TakePhotoPermissionConsumer or AlbumPermissionConsumer together with a prompt text. Cancel
 * dismisses. setTitle changes the shown title and returns the popup for chaining.
 */
package com.cybetra.yami.ui.live.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.huancai.shuangyu.R;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cybetra.yami.ui.app.App;

import razerdp.basepopup.BasePopupWindow;

public class SelectImagePopupView extends BasePopupWindow {

    /**
     * Copied to titleView in the constructor and again whenever setTitle is called.
     */
    private String title = "";

    private TextView titleView;

    public SelectImagePopupView(@NonNull Context context) {
        super(context);

        // titleView is looked up once here and reused by setTitle.
        titleView = findViewById(R.id.tv_title);

        titleView.setText(title);
        findViewById(R.id.tv_photograph).setOnClickListener(view -> {
            String permission = Manifest.permission.CAMERA;
            String permission1 = Manifest.permission.READ_EXTERNAL_STORAGE;
            String permission2 = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            String[] permissions = new String[]{permission, permission1, permission2};
            // The activity comes from the app manager's current activity, not from the popup's
            // context, because RxPermissions is built from an Activity.
            Activity activity = App.getInstance().getAppComponent().getAppManager().getCurrentActivity();
            //请求相机权限
            new RxPermissions(activity)
                    .request(permissions)
                    .subscribe(new TakePhotoPermissionConsumer(this, activity, "需要获相机读取权限"));
        });

        // The album option requests the same three permissions, CAMERA included, but hands the
        // result to AlbumPermissionConsumer.
        findViewById(R.id.tv_album_choose).setOnClickListener(view -> {
            String permission = Manifest.permission.CAMERA;
            String permission1 = Manifest.permission.READ_EXTERNAL_STORAGE;
            String permission2 = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            String[] permissions = new String[]{permission, permission1, permission2};
            Activity activity = App.getInstance().getAppComponent().getAppManager().getCurrentActivity();
            //请求相机权限
            new RxPermissions(activity)
                    .request(permissions)
                    .subscribe(new AlbumPermissionConsumer(this, activity, "需要获照片读取权限"));
        });

        findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
    }

    /**
     * Works only after the constructor has set titleView. Returning this allows chaining, as in
     * new SelectImagePopupView(ctx).setTitle(text).
     */
    public SelectImagePopupView setTitle(String title) {
        this.title = title;
        titleView.setText(title);
        return this;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(com.cybetra.yami.R.layout.dialog_fragment_select_image);
    }


}
