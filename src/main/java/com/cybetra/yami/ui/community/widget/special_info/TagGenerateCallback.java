/*
 * Handles the server reply to the fragment's publish request: success shows a confirmation toast
 * and dismisses SpecialTagGenerateDialogFragment, while an error leaves the dialog open and toasts
 * the message the server returned.
 */
package com.cybetra.yami.ui.community.widget.special_info;

import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.model.DynamicItemModel;

class TagGenerateCallback extends HttpCallback<DynamicItemModel> {
  final SpecialTagGenerateDialogFragment fragment;

  TagGenerateCallback(SpecialTagGenerateDialogFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * No loading state is shown for this request, so the start and finish hooks do nothing.
   */
  @Override
  protected void onStart() {
  }

  @Override
  public void onFinish() {
  }

  @Override
  protected void onSuccess(final DynamicItemModel data) {
    ToastUtils.show("发布动态成功");
    fragment.dismiss();
  }

  @Override
  protected void onError(String errMsg) {
    ToastUtils.showToast(errMsg);
  }
}
