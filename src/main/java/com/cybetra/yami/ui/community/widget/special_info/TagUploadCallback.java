/*
 * Adapts a PictureUploader result to a single-string callback: on success the first returned
 * string goes to the setter, and on failure a toast is shown and the setter is not called.
 */
package com.cybetra.yami.ui.community.widget.special_info;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.user.utils.Callbacks;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.util.List;

class TagUploadCallback implements PictureUploader.UploadCallback {
  final Callbacks.StringCallback setter;
  final SpecialTagGenerateDialogFragment fragment;

  TagUploadCallback(SpecialTagGenerateDialogFragment fragment, Callbacks.StringCallback setter) {
    this.fragment = fragment;
    this.setter = setter;
  }

  @Override
  public void onSuccess(List<String> dflist) {
    // A null or empty list calls nothing, so the caller gets neither a value nor an error toast.
    if (dflist != null && dflist.size() > 0) {
      setter.onResult(dflist.get(0));
    }
  }

  @Override
  public void onFailure() {
    ToastUtils.showToast("上传失败");
  }
}
