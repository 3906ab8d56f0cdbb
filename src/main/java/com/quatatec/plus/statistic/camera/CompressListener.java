/*
 * Receives Luban's compression outcome for one picked image and turns it into a "single_pic_url"
 * event. On success it posts the compressed file's path, copies that file into DCIM/Camera and
 * asks the media scanner, through the owner plugin's activity, to index the copy. On error it
 * falls back to posting the original uncompressed path kept in imagePath, so a picture is still
 * delivered.
 */
package com.quatatec.plus.statistic.camera;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class CompressListener implements OnCompressListener {
    private static final String TAG = "CameraPlugin";

    final CameraPlugin owner;
    final String imagePath;

    CompressListener(CameraPlugin owner, String imagePath) {
        this.owner = owner;
        this.imagePath = imagePath;
    }

    @Override
    public void onSuccess(File file) {
        Log.d(TAG, "onStart: TODO 压缩成功后调用，返回压缩后的图片文件" + file.getAbsolutePath());
        if (file.getAbsolutePath() != null) {
            EventBusUtils.post("single_pic_url", file.getAbsolutePath());
        }
        String path = Environment.getExternalStorageDirectory().getPath() + "/DCIM/Camera/";
        // The copy's name comes from wall-clock time.
        File copy = new File(path, System.currentTimeMillis() + ".jpg");
        FileUtils.copy(file, copy);
        // The scan broadcast is for the copy under DCIM/Camera.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(copy));
        // The owner's activity must still be non-null when Luban calls back, or this line throws.
        owner.activity.sendBroadcast(intent);
    }

    @Override
    public void onError(Throwable e) {
        Log.d(TAG, "onStart: TODO 当压缩过程出现问题时调用");
        if (imagePath != null) {
            EventBusUtils.post("single_pic_url", imagePath);
        }
    }

    @Override
    public void onStart() {
        Log.d(TAG, "onStart: TODO 压缩开始前调用，可以在方法内启动 loading UI");
    }
}
