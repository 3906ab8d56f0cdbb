/*
 * Streams an OkHttp response body into a file named fileName under directory, creating the
 * directory first. It reports percentage progress while writing, then success with the file, or an
 * error. Non-success HTTP statuses are turned into an IOException so they take the same error path
 * as I/O failures. Both streams are closed in finally whatever the outcome.
 */
package com.cybetra.yami.ui.live.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class FileDownloadCallback implements Callback {
    final FileDownloader downloader;
    final FileDownloader.DownloadListener listener;
    final String directory;
    final String fileName;

    FileDownloadCallback(FileDownloader $owner, FileDownloader.DownloadListener $listener, String $directory, String $fileName) {
        this.downloader = $owner;
        this.listener = $listener;
        this.directory = $directory;
        this.fileName = $fileName;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        listener.onError(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[2048];
        int len = 0;
        FileOutputStream fos = null;
        final File dir = new File(directory);
        // If the directory cannot be created, opening the FileOutputStream below throws and the
        // listener gets onError.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try {
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected HTTP status " + response.code());
            }
            is = response.body().byteStream();
            // contentLength is -1 when the server sends no length, and the total > 0 check below
            // then suppresses every progress report.
            final long total = response.body().contentLength();
            long sum = 0;
            fos = new FileOutputStream(file);
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
                sum += len;
                if (total > 0) {
                    // Example: 1024 of 4096 bytes gives 0.25 * 100 = 25. Float math keeps integer
                    // division from yielding 0 until the last chunk.
                    int progress = (int) (sum * 1.0f / total * 100);
                    listener.onProgress(progress);
                }
            }
            fos.flush();
            // Callbacks run on OkHttp's background thread, so a listener touching views must
            // switch to the main thread itself.
            listener.onSuccess(file);
        } catch (Exception e) {
            // A download cut off partway leaves no partial file under the final name.
            if (fos != null) {
                file.delete();
            }
            listener.onError(e);
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException ignore) {
            }
        }
    }
}
