/*
 * Receives the copied image file from ImagePresenter's download pipeline. A file triggers a media
 * scan broadcast, and then its absolute path is shown through showUploadResult(true, ...). Any
 * error shows showUploadResult(false, ...) with a fixed text.
 */
package com.quatatec.plus.statistic.chat;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.quatatec.plus.statistic.contract5.ImageContract;

import java.io.File;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ImageDownloadSubscriber implements Observer<File> {

    final ImagePresenter presenter;
    final Activity activity;

    ImageDownloadSubscriber(ImagePresenter imagePresenter, Activity activity) {
        this.presenter = imagePresenter;
        this.activity = activity;
    }

    @Override
    public void onNext(File file) {
        // The scan is broadcast before the view check, so it still happens when the view is
        // already detached.
        activity.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(file)));
        if (presenter.view == null || file == null || TextUtils.isEmpty(file.getAbsolutePath())) {
            return;
        }
        presenter.view.showUploadResult(true, file.getAbsolutePath());
    }

    @Override
    public void onError(Throwable th) {
        if (presenter.view == null) {
            return;
        }
        presenter.view.showUploadResult(false, "下载失败");
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
