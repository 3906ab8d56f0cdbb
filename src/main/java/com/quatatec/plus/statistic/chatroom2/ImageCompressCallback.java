package com.quatatec.plus.statistic.chatroom2;

import java.io.File;

import top.zibin.luban.OnCompressListener;

/**
 * Each compressed image is uploaded from the folder it was written to.
 */
class ImageCompressCallback implements OnCompressListener {

  final ChatRoomPresenter presenter;

  ImageCompressCallback(ChatRoomPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onSuccess(File file) {
    presenter.compressAndUpload(file, file.getParent());
  }

  @Override
  public void onError(Throwable e) {
  }
}
