/*
 * Handles the outcome of the record permission request: granting does nothing here, while a denial
 * posts one message through EventBusUtils naming the first missing permission.
 */
package com.cybetra.yami.ui.community.ui;

import android.Manifest;

import com.blankj.utilcode.util.PermissionUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.permission.PermissionChecker;

/**
 * 录音权限请求回调
 */
class RecordPermissionCallback implements PermissionUtils.SimpleCallback {
    
    private final RecordView recordView;
    
    RecordPermissionCallback(RecordView recordView) {
        this.recordView = recordView;
    }
    
    @Override
    public void onGranted() {
    }
    
    @Override
    public void onDenied() {
        // 提示用户开启缺少的权限
        if (!PermissionChecker.hasPermissions(recordView.context,
                new String[]{Manifest.permission.RECORD_AUDIO})) {
            EventBusUtils.sendMessage(3, "请允许录音权限");
            return;
        }
        // Reached only when audio recording is already allowed, so each denial posts at most one
        // message, with audio taking precedence over storage.
        if (!PermissionChecker.hasPermissions(recordView.context,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            EventBusUtils.sendMessage(3, "请允许存储权限");
        }
    }
}
