/*
 * Download listener that ignores success, progress and errors. It is used for background downloads
 * whose result is found later by checking whether the file exists.
 */
package com.quatatec.plus.statistic.chatroom3;

import com.cybetra.yami.ui.live.utils.FileDownloader;

import java.io.File;

final class EmptyDownloadCallback implements FileDownloader.DownloadListener {
  @Override
  public void onSuccess( File file ) {}

  @Override
  public void onProgress( int progress ) {}

  @Override
  public void onError( Exception e ) {}
}
