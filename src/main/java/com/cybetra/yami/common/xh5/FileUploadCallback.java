/*
 * Receives the result of an upload started by XBrowserActivity.uploadFile. On success it dismisses
 * the loading dialog and passes the first uploaded URL to the page's sendFilePath JavaScript
 * function on the UI thread. On failure it dismisses the dialog and shows a toast.
 */
package com.cybetra.yami.common.xh5;

import android.app.Activity;

import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.xh5.widget.XWebView;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.util.List;

class FileUploadCallback implements PictureUploader.UploadCallback {
    final Activity activity;
    final XBrowserFragment fragment;

    FileUploadCallback(XBrowserActivity activity) {
        this(activity, activity.fragment);
    }

    FileUploadCallback(Activity activity, XBrowserFragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<String> resultJson) {
        LoadingDialogs.dismiss();
        // Only the first entry is used; an empty list throws here.
        String url = resultJson.get(0);
        String loadUrl = "javascript:" + "(function() { " + "sendFilePath('" + url + "')" + "})()";
        XWebView webView = fragment.createLoadingPage();
        if (webView != null) {
            // loadUrl must run on the UI thread; runOnUiThread runs it at once when already there,
            // otherwise posts it.
            activity.runOnUiThread(new LoadUrlRunnable(this, webView, loadUrl));
        }
    }

    @Override
    public void onFailure() {
        LoadingDialogs.dismiss();
        ToastUtils.showToast("上传失败");
    }
}
