/*
 * Popup that asks for external storage access when its choose option is tapped. If read and write
 * permissions are granted it opens DynamicAlbumActivity, and if not it shows a denial toast. The
 * cancel option only dismisses. Each permission outcome is reported to EventTracker, and the popup
 * dismisses itself once the result arrives, whichever way it goes.
 */
package com.cybetra.yami.ui.user.view;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.data.plus.statistic.utils.XNPermissionType;
import com.garrolia.pick.core.util.MessageToast;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.ui.user.activity.DynamicAlbumActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * 动态相册弹出窗口
 */
public class DynamicAlbumPopupView extends BasePopupWindow {

    private TextView chooseTv = (TextView) findViewById(R.id.dynamic_album_choose_tv);
    private TextView cancelTv = (TextView) findViewById(R.id.dynamic_album_popup_cancel);

    public DynamicAlbumPopupView(Activity context) {
        super(context);
        // 选择动态相册
        chooseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is needed both to request permissions and to start the album
                // screen.
                requestStoragePermission(context);
            }
        });

        // 取消当前选择
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dynamic_album_popup_view_layout);
    }

    /**
     * 申请存储权限
     */
    private void requestStoragePermission(Activity mContext) {

        // A new RxPermissions instance is bound to the given activity on every request.
        RxPermissions rxPermissions = new RxPermissions(mContext);
        // RxPermissions emits one boolean here, and it is true only when every listed permission
        // is granted, so partial consent counts as denied.
        rxPermissions.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(granted -> {
            if (granted) {
                // Both permissions are reported together, matching the single combined result.
                EventTracker.trackPermissionGranted(XNPermissionType.PERMISSION_READ_EXTERNAL_STORAGE,
                        XNPermissionType.PERMISSION_WRITE_EXTERNAL_STORAGE);
                DynamicAlbumActivity.start(mContext, false);
            } else {
                EventTracker.trackPermissionDenied(XNPermissionType.PERMISSION_READ_EXTERNAL_STORAGE,
                        XNPermissionType.PERMISSION_WRITE_EXTERNAL_STORAGE);
                MessageToast.show("权限被拒绝");
            }
            // Reached in both branches, so the popup never stays open after the permission prompt
            // is answered.
            dismiss();
        });
    }

}
