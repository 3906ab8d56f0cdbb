/*
 * Receives results from the Luban compression started by DynamicPublishPresenter.compressImages;
 * for each compressed file it parses the file's absolute path as a Uri and passes it to
 * view.showVideo, and it ignores start and error events.
 */
package com.quatatec.plus.statistic.dynamic;

import android.net.Uri;

import java.io.File;

import top.zibin.luban.OnCompressListener;

class CompressListener implements OnCompressListener {
        final DynamicPublishPresenter presenter;

        CompressListener(DynamicPublishPresenter dynamicPublishPresenter) {
            this.presenter = dynamicPublishPresenter;
        }

        @Override
        public void onStart() {
        }

        @Override
        public void onSuccess(File file) {
            if (file.getAbsolutePath() != null) {
                presenter.view.showVideo(Uri.parse(file.getAbsolutePath()));
            }
        }

        @Override
        public void onError(Throwable th) {
        }
    }
