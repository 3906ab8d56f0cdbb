/*
 * Handles the upload-URL response. For each returned URL it uploads the local file at the same
 * position through FileUploadHelper, with a listener that knows the index. A failed request is
 * shown as a toast and reported to the uploader's callback.
 */
package com.cybetra.yami.ui.user.utils;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.utils.FileUploadHelper;

import java.util.List;

class UploadUrlCallback extends HttpCallback<List<String>> {
    final PictureUploader uploader;
    final List localPaths;
    final String[] results;

    UploadUrlCallback(PictureUploader uploader, List localPaths, String[] results) {
        this.uploader = uploader;
        this.localPaths = localPaths;
        this.results = results;
    }

    @Override
    public void onNext(List<String> urls) {
        super.onNext(urls);

        FileUploadHelper helper = new FileUploadHelper();

        // The loop runs over urls, not localPaths, so the server's list sets how many files are
        // sent; each URL index needs a local path at that index.
        for (int i = 0; i < urls.size(); i++) {
            //  urls 上传的路径
            //  localPaths 本地路径
            helper.upload(urls.get(i), (String) localPaths.get(i), new UploadUrlListener(this, urls, i));// 回调
        }
    }

    @Override
    protected void onError(String errorMessage, int code) {
        super.onError(errorMessage, code);
        ToastUtils.showToast(errorMessage);
        if (uploader.callback != null) {
            uploader.callback.onFailure();
        }
    }
}
