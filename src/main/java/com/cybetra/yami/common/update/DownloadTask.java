/*
 * Downloads the update package on a background thread. onPreExecute tells the callback the
 * download has started. doInBackground streams the url into the given file, then renames that file
 * to UpdateUtils' package file. onPostExecute hands any UpdateError to the callback and then calls
 * onFinish. Progress reaches the callback's onProgress as whole percents, and only when the
 * percent changes.
 */
package com.cybetra.yami.common.update;

import android.content.Context;
import android.os.AsyncTask;

import com.quatatec.plus.statistic.update.DownloadCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads the update package into the given file, reporting the progress in percent.
 */
class DownloadTask extends AsyncTask<Void, Integer, UpdateError> {

    private final DownloadCallback callback;
    private final Context context;
    private final String url;
    private final File file;

    DownloadTask(DownloadCallback callback, Context context, String url, File file) {
        this.callback = callback;
        this.context = context;
        this.url = url;
        this.file = file;
    }

    @Override
    protected void onPreExecute() {
        callback.onStart();
    }

    @Override
    protected UpdateError doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            // Any status other than 200 returns DOWNLOAD_FAILED before the file is opened for
            // writing.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return new UpdateError(UpdateError.DOWNLOAD_FAILED);
            }
            // The length is -1 when the server sends none; then the total > 0 check fails, so no
            // progress is published, but the bytes are still copied.
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                int lastPercent = -1;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // done * 100 is computed in long, so large files don't overflow. For
                        // example, 4,200,000 of 8,400,000 bytes gives 50.
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            publishProgress(percent);
                        }
                    }
                }
            }
            // Any older package is deleted before the rename. A rename that still fails returns
            // DOWNLOAD_WRITE_FAILED.
            File apk = UpdateUtils.getApkFile(context);
            if (apk.exists()) {
                apk.delete();
            }
            if (!file.renameTo(apk)) {
                return new UpdateError(UpdateError.DOWNLOAD_WRITE_FAILED);
            }
            return null;
        } catch (Exception e) {
            return new UpdateError(UpdateError.DOWNLOAD_FAILED);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        callback.onProgress(values[0]);
    }

    @Override
    protected void onPostExecute(UpdateError error) {
        // A null result means success, so onFinish runs on both success and failure, and the
        // callback tells them apart by whether setError was called.
        if (error != null) {
            callback.setError(error);
        }
        callback.onFinish();
    }
}
