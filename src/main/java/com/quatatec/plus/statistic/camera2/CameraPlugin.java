/*
 * Chat input plugin that lets the user pick one photo, compresses it with Luban and hands the
 * result on. Tapping it requests camera and storage permissions, and PermissionResultConsumer then
 * opens the album picker for a single image. The picked path comes back through onActivityResult,
 * and compressImage hands Luban a CompressFilter and a CompressListener, which posts the final
 * path.
 */
package com.quatatec.plus.statistic.camera2;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.garrolia.pick.im.plugin.PluginItem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quatatec.plus.statistic.util5.CollectionUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.msg.plugins.MessagePlugin;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.Luban;

/**
 * 照相
 */

public class CameraPlugin extends PluginItem {

    /**
     * Same value that PermissionResultConsumer passes as the picker's request code;
     * onActivityResult checks only the result code, not this value.
     */
    private static final int REQUEST_PICK = 819;

    @Override
    public Fragment createFragment() {
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the first returned path is used; a missing list or an empty path means nothing is
        // compressed.
        if (resultCode == Activity.RESULT_OK) {
            ArrayList<String> photos = data.getStringArrayListExtra("key_picture_arraylist");
            if (!CollectionUtils.isEmpty(photos)) {
                String url = photos.get(0);
                if (!TextUtils.isEmpty(url)) {
                    compressImage(url);
                }
            }
        }
    }

    @Override
    public boolean isEnabled() {
        // The host activity must be a MessagePlugin; when its input is disabled, no permission
        // request is made.
        if (!((MessagePlugin) activity).isInputEnabled()) {
            return false;
        }
        //照相权限 + 读写权限
        String[] permissions = new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
        Activity act = App.getInstance().getAppComponent().appManager().getTopActivity();
        if (act != null) {
            RxPermissions rxPermissions = new RxPermissions(act);
            rxPermissions.request(permissions)
                    .subscribe(new PermissionResultConsumer(this, "需要获照片读取权限"));
        }
        // Always false: the picker is opened asynchronously by PermissionResultConsumer once the
        // permission result arrives, not because of this return value.
        return false;
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public int getIconRes() {
        return R.mipmap.msg_photo_normal;
    }

    @Override
    public int getSelectedIconRes() {
        return R.mipmap.msg_photo_normal;
    }

    /**
     * 压缩图片
     */
    private void compressImage(String url) {
        // Compressed files go into an Image folder named after the app on external storage;
        // ignoreBy(100) leaves files under 100 KB uncompressed.
        String ImgFilePath = Environment.getExternalStorageDirectory().getAbsolutePath() +
                File.separator + AppUtils.getAppName() + "/Image/";
        File file = new File(url);
        Luban.with(activity).load(file)
                .ignoreBy(100)
                .setTargetDir(ImgFilePath)
                .filter(new CompressFilter(this))
                .setCompressListener(new CompressListener(this, url)).launch();
    }


}
