/*
 * Receives Luban's compression outcome for one picked photo and posts a path under the
 * single_pic_url event key, so subscribers get a path whether or not compression worked.
 */
package com.quatatec.plus.statistic.camera2;

import android.util.Log;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class CompressListener implements OnCompressListener {

    private static final String TAG = "CameraPlugin";
    final CameraPlugin plugin;
    final String imagePath;

    CompressListener(CameraPlugin plugin, String imagePath) {
        this.plugin = plugin;
        this.imagePath = imagePath;
    }

    @Override
    public void onStart() {
        // onStart only logs; no loading UI is shown.
        Log.d(TAG, "onStart: TODO 压缩开始前调用，可以在方法内启动 loading UI");
    }

    @Override
    public void onSuccess(File file) {
        Log.d(TAG, "onStart: TODO 压缩成功后调用，返回压缩后的图片文件" + file.getAbsolutePath());
        if (file.getAbsolutePath() != null) {
            EventBusUtils.post("single_pic_url", file.getAbsolutePath());

        }
    }

    @Override
    public void onError(Throwable e) {
        Log.d(TAG, "onStart: TODO 当压缩过程出现问题时调用");
        if (imagePath != null) {
            // On failure the original, uncompressed path is posted instead, so subscribers still
            // receive an image.
            EventBusUtils.post("single_pic_url", imagePath);
        }
    }
}
