/*
 * Runs a download-and-copy of a selected image through SchedulerTransformer and reports the
 * outcome through ImageDownloadSubscriber. The work needs an attached activity, a non-null image
 * and a non-empty path; without them the failure text goes straight to the view.
 */
package com.quatatec.plus.statistic.chat;

import android.app.Activity;
import android.text.TextUtils;

import com.jess.arms.http.imageloader.glide.GlideArms;
import com.quatatec.plus.statistic.contract5.ImageContract;
import com.quatatec.plus.statistic.data.AppConstants;
import com.quatatec.plus.statistic.voice.SchedulerTransformer;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.ui.msg.bean.Image;

import io.reactivex.Observable;

import java.io.File;

/**
 * Saves a selected image into AppConstants.IMAGE_PATH and reports the saved path or a failure
 * to the view.
 */
public class ImagePresenter extends BasePresenter<ImageContract.ImageView2> implements ImageContract.Callback2 {
    @Override // com.quatatec.plus.statistic.contract5.ImageContract.Callback2
    public void onImageSelected(Image image) {
        // Copied to a local so the lambda captures the activity as it was at selection time.
        Activity activity = this.activity;
        if (activity != null && image != null && !TextUtils.isEmpty(image.getPath())) {
            // Download the image, copy it into the app's image folder and emit the copy
            Observable.<File>create(emitter -> {
                try {
                    // Integer.MIN_VALUE for both sizes is Glide's original-size value, so the file
                    // is fetched at full size; get() blocks until the file is ready.
                    File file = GlideArms.with(activity).load(image.getPath()).downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                            .get();
                    if (file != null && file.exists()) {
                        // The copy is named after the current millisecond time with a .png suffix
                        // whatever the source format, e.g. 1234.png.
                        File file1 = new File(AppConstants.IMAGE_PATH, System.currentTimeMillis() + ".png");
                        if (com.blankj.utilcode.util.FileUtils.copy(file, file1)) {
                            emitter.onNext(file1);
                        } else {
                            // A failed copy, a missing file and any exception each end in onError,
                            // which the subscriber turns into the failure result.
                            emitter.onError(null);
                        }
                    } else {
                        emitter.onError(null);
                    }
                } catch (Exception e) {
                    emitter.onError(null);
                }
            }).compose(new SchedulerTransformer<>()).subscribe(new ImageDownloadSubscriber(this, activity));
            return;
        }
        // Reached only when the activity, the image or its path is missing.
        this.view.showUploadResult(false, "下载失败");
    }
}
