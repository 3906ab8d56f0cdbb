/*
 * Camera entry of the message input plugin bar. isEnabled checks the host activity and asks for
 * camera and storage permissions; PermissionResultConsumer then opens TakingPictureActivity with
 * request code 102, and onActivityResult sends the returned image to handlePickedImage. A content
 * URI is resolved to a file path and posted at once under the "single_pic_url" event. A file URI
 * goes through Luban compression, where CompressFilter decides what is compressed and
 * CompressListener posts the final path. saveBitmapToFile is a separate helper that writes a
 * bitmap as a timestamp-named JPEG at the external storage root.
 */
package com.quatatec.plus.statistic.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.AppUtils;
import com.garrolia.pick.im.plugin.PluginItem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.msg.plugins.MessagePlugin;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import top.zibin.luban.Luban;

public class CameraPlugin extends PluginItem {

    @Override
    public boolean isEnabled() {
        // Without an attached activity there is nothing to launch from, so the plugin reports
        // itself disabled.
        if (activity == null) {
            return false;
        }
        // The host activity must implement MessagePlugin; any other type makes this cast throw
        // ClassCastException.
        MessagePlugin messagePlugin = (MessagePlugin) activity;
        if (!messagePlugin.isInputEnabled()) {
            return false;
        }

        String[] permissons = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE};

        // Permissions are requested against the app's current foreground activity, not the
        // plugin's activity; a missing, finishing or destroyed one makes the plugin report
        // disabled.
        Activity currentActivity = App.getInstance().getAppComponent().getAppManager().getCurrentActivity();
        if (currentActivity == null || currentActivity.isFinishing() || currentActivity.isDestroyed()) {
            return false;
        }
        RxPermissions rxPermissions = new RxPermissions(currentActivity);
        // The request is asynchronous: true is returned at once, and the camera opens later only
        // if PermissionResultConsumer receives a grant.
        rxPermissions.request(permissons).subscribe(new PermissionResultConsumer(this, "需要获相机读取权限"));
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 102 must match the request code PermissionResultConsumer uses when it starts
        // TakingPictureActivity; other codes and non-OK results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            handlePickedImage(data);
        }
    }

    private void handlePickedImage(Intent data) {
        if (data != null) {
            if (data.getData() != null && "content".equals(data.getData().getScheme())) {
                // Only the first row's DATA column is read; a null or empty cursor, or any
                // exception from the query, posts nothing.
                try (Cursor query = activity.getContentResolver().query(data.getData(), new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null)) {
                    if (query != null && query.getCount() != 0) {
                        query.moveToFirst();
                        EventBusUtils.post("single_pic_url", query.getString(0));
                    }
                } catch (Exception e) {
                }
            } else if (data.getData() != null && "file".equals(data.getData().getScheme())) {
                String path = data.getData().getPath();
                // Compressed output goes to an Image folder named after the app at the external
                // storage root.
                String pathCompress = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + AppUtils.getAppName() + "/Image/";

                File source = new File(path);
                // ignoreBy(100) has Luban leave files under 100 KB uncompressed. The filter
                // excludes GIFs and empty paths. The listener posts either the compressed file or,
                // on error, the original path.
                Luban.with(activity)
                        .load(source)
                        .ignoreBy(100)
                        .setTargetDir(pathCompress)
                        .filter(new CompressFilter(this))
                        .setCompressListener(new CompressListener(this, path))
                        .launch();
            }
        }
    }

    @Override
    public int getIconRes() {
        return R.mipmap.msg_camera_normal;
    }

    @Override
    public int getSelectedIconRes() {
        return R.mipmap.msg_camera_normal;
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    public static String saveBitmapToFile(Bitmap bitmap, Context context) {
        try {
            String sdcardPath = "" + Environment.getExternalStorageDirectory();
            Date date = new Date();
            // Names have one-second resolution, a 14-digit yyyyMMddHHmmss stamp plus ".jpg", so
            // two calls in the same second target the same file and the later write replaces the
            // earlier one.
            String filename = new SimpleDateFormat("yyyyMMddHHmmss").format(date) + ".jpg";
            File pictureFile = new File(sdcardPath, filename);
            try (FileOutputStream fos = new FileOutputStream(pictureFile)) {
                // JPEG at quality 100, the highest the encoder accepts.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
            }
            return pictureFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null means some step threw, including opening the output stream.
        return null;
    }
}
