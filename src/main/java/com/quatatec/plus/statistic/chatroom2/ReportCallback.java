/*
 * Shows a toast when a chat room report request returns: a fixed success text, or the error
 * message of the failure.
 */
package com.quatatec.plus.statistic.chatroom2;

import com.cybetra.yami.common.http.HttpCallback;
import com.quatatec.plus.statistic.util5.ToastUtils;

/**
 * Report sent from the chat room: a toast tells how it went.
 */
class ReportCallback extends HttpCallback<Object> {

  final ChatRoomPresenter presenter;
  final String id;
  final String content;

  ReportCallback(ChatRoomPresenter presenter, String id, String content) {
    this.presenter = presenter;
    this.id = id;
    this.content = content;
  }

  @Override
  protected void onSuccess(Object data) {
    // The reply body is not read, so every success shows the same text.
    ToastUtils.showToast("操作成功");
  }

  @Override
  protected void onFailure(String errorMessage) {
    ToastUtils.showToast(errorMessage);
  }
}
