/*
 * Reacts to the result of a camera permission request made for MediaPresenter. A grant opens the
 * camera through the view, and a denial posts at most one hint message over the event bus.
 */
package com.quatatec.plus.statistic.presenter4;

import android.Manifest;

import com.blankj.utilcode.util.PermissionUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.permission.PermissionChecker;

/**
 * 相机权限回调
 *
 */
class CameraPermissionListener implements PermissionUtils.SimpleCallback {
    final MediaPresenter presenter;

    CameraPermissionListener(MediaPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onGranted() {
        presenter.view.openCamera();
    }

    @Override
    public void onDenied() {
        // The camera is checked first. The storage hint is sent only when the camera is held but
        // read or write storage is not. Nothing is sent when all three permissions are held.
        if (!PermissionChecker.hasPermissions(presenter.context, new String[]{
                Manifest.permission.CAMERA})) {
            EventBusUtils.sendMessage(3, "请允许相机权限");
        } else if (!PermissionChecker.hasPermissions(presenter.context, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE//外部存储读写
        })) {
            EventBusUtils.sendMessage(3, "请允许存储权限");
        }
    }
}
