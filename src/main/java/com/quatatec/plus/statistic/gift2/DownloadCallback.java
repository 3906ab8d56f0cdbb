package com.quatatec.plus.statistic.gift2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * This runs on OkHttp's dispatcher thread, so every listener callback arrives off the main thread.
 */
class DownloadCallback implements Callback {
	final FileDownloader downloader;
	final FileDownloader.DownloadListener listener;
	final String directory;
	final String fileName;

	DownloadCallback(FileDownloader downloader, FileDownloader.DownloadListener listener, String directory, String fileName) {
		this.downloader = downloader;
		this.listener = listener;
		this.directory = directory;
		this.fileName = fileName;
	}

	@Override
	public void onFailure(Call call, IOException e) {
		listener.onFailure(e);
	}

	@Override
	public void onResponse(Call call, Response response) throws IOException {
		InputStream is = null;
		byte[] buf = new byte[2048];
		int len = 0;
		FileOutputStream fos = null;

		File dirParent = new File(directory);
		if (!dirParent.exists()) {
			// The mkdirs result is not checked. A failure surfaces as an exception from
			// FileOutputStream and goes to onFailure.
			dirParent.mkdirs();
		}
		File file = new File(dirParent, fileName);
		try {
			if (!response.isSuccessful()) {
				response.close();
				throw new IOException("Unexpected HTTP status " + response.code());
			}
			is = response.body().byteStream();
			final long total = response.body().contentLength();
			long sum = 0;
			// An existing file with the same name is overwritten.
			fos = new FileOutputStream(file);
			while ((len = is.read(buf)) != -1) {
				fos.write(buf, 0, len);
				sum += len;
				// Progress is reported after every read of up to 2048 bytes, so 512 KB of 2048 KB
				// gives 25. total is -1 when no length is sent, so progress is only reported for a known length.
				if (total > 0) {
					int progress = (int) (sum * 1.0f / total * 100);
					listener.onProgress(progress);
				}
			}
			fos.flush();
			//到这里表示已经下载完成
			listener.onSuccess(file);
		} catch (Exception e) {
			// A download cut off partway leaves no partial file under the final name.
			if (fos != null) {
				file.delete();
			}
			listener.onFailure(e);
		} finally {
			try {
				if (is != null) {
					is.close();
				}
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
			}

		}
	}
}
