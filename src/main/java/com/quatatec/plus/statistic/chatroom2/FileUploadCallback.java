/*
 * Receives the result of the picture upload started by compressAndUpload. When the returned list
 * is non-empty, it passes the first URL and the local file's absolute path to sendImageMessage. A
 * null or empty list, or a failure, sends nothing.
 */
package com.quatatec.plus.statistic.chatroom2;

import com.cybetra.yami.ui.user.utils.PictureUploader;

import java.io.File;
import java.util.List;

class FileUploadCallback implements PictureUploader.UploadCallback {

  final ChatRoomPresenter presenter;
  final File file;

  FileUploadCallback(ChatRoomPresenter presenter, File file) {
    this.presenter = presenter;
    this.file = file;
  }

  @Override
  public void onFailure() {

  }

  @Override
  public void onSuccess(List<String> result) {

    if (result != null && result.size() > 0) {
      presenter.sendImageMessage(result.get(0), file.getAbsolutePath());
    }
  }
}
