/*
 * Tracks one file's upload to its URL. On success it stores the URL without its query string in
 * the shared results slot and increments the uploader's counter. When the counter reaches the URL
 * count, it delivers the non-empty results. On failure it reports at once. Both outcomes go to the
 * uploader's callback: on the top Activity's UI thread when that Activity exists and is not
 * finishing, otherwise on the calling thread.
 */
package com.cybetra.yami.ui.user.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.quatatec.plus.statistic.log.Logger2;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.utils.FileUploadHelper;

import java.util.Arrays;
import java.util.List;

class UploadUrlListener implements FileUploadHelper.UploadListener {
    final UploadUrlCallback callback;

    final List urls;
    /**
     * This file's position in both urls and results.
     */
    final int index;

    UploadUrlListener(UploadUrlCallback callback, List urls, int index) {
        this.callback = callback;
        this.urls = urls;
        this.index = index;
    }

    @Override
    public void onFailure(String msg) {
        // Failures do not advance the counter, so within a batch that has a failed file the count
        // never reaches urls.size() and success is not delivered.
        if (callback.uploader.callback != null) {
            if (App.getInstance().getActivityManager() != null) {
                Activity activity = App.getInstance().getActivityManager().getActivityStack().getTopActivity();

                if (activity != null && !activity.isFinishing()) {
                    activity.runOnUiThread(new UploadFailureRunnable(this));
                } else {
                    callback.uploader.callback.onFailure();
                }
            } else {
                callback.uploader.callback.onFailure();
            }
        }
    }

    @Override
    public void onSuccess(String path) {
        String url = (String) urls.get(index);

        // An empty URL returns before counting, so it neither fills a slot nor advances the
        // counter.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Strip the query string from the signed upload url
        if (url.indexOf("?") != -1) {
            // For example "dir/a.jpg?x=1" is stored as "dir/a.jpg".
            callback.results[index] = url.substring(0, url.indexOf("?"));
        } else {
            callback.results[index] = url;
        }

        // Counter shared through the uploader: with three URLs, the third success brings it to 3
        // and triggers delivery.
        callback.uploader.index++;

        if (callback.uploader.index == urls.size()) {
            if (callback.uploader.callback != null) {
                Logger2.info(Arrays.toString(callback.results));

                if (App.getInstance().getActivityManager() != null) {
                    Activity activity = App.getInstance().getActivityManager().getActivityStack().getTopActivity();

                    if (activity != null && !activity.isFinishing()) {
                        // Posted to the UI thread when a live Activity is on top; the branches
                        // below deliver on whatever thread FileUploadHelper called back on.
                        activity.runOnUiThread(new UploadSuccessRunnable(this));
                    } else {
                        callback.uploader.callback.onSuccess(callback.uploader.
                                filterNonEmpty(callback.results));
                    }
                } else {
                    callback.uploader.callback.onSuccess(callback.uploader.
                            filterNonEmpty(callback.results));
                }

            }
        }
    }
}
