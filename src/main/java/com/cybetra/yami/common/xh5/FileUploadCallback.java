package com.cybetra.yami.common.xh5;

import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.xh5.widget.XWebView;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.util.List;

class FileUploadCallback implements PictureUploader.UploadCallback {
    final XBrowserActivity activity;

    FileUploadCallback(XBrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<String> resultJson) {
        LoadingDialogs.dismiss();
        String url = resultJson.get(0);
        String loadUrl = "javascript:" + "(function() { " + "sendFilePath('" + url + "')" + "})()";
        XWebView webView = activity.fragment.createLoadingPage();
        if (webView != null) {
            activity.runOnUiThread(new LoadUrlRunnable(this, webView, loadUrl));
        }
    }

    @Override
    public void onFailure() {
        LoadingDialogs.dismiss();
        ToastUtils.showToast("上传失败");
    }
}
