/*
 * A shared instance keeps the album list that screens read. register starts a plain thread that
 * runs query, then replaces the whole list on the UI thread. getPhotos therefore returns the empty
 * starting list until the first load ends. Each register call starts its own thread, so when calls
 * overlap, the last result to reach the UI thread is the one kept.
 */
package com.cybetra.yami.mvp.user.manager;

import android.app.Activity;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.cybetra.yami.ui.user.bean.PhotoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The animated (GIF) pictures of the device album, newest first. register reads them off the main
 * thread and tells the listener on the main thread; getPhotos hands out the last result.
 */
public class PhotoAlbumManager {

    /**
     * volatile lets the double-checked lock below work, so no thread can see a half-built
     * instance.
     */
    private static volatile PhotoAlbumManager instance;

    private List<PhotoBean> photos = new ArrayList<>();

    public interface OnPhotosLoadedListener {
        void onPhotosLoaded();
    }

    public static PhotoAlbumManager getInstance() {
        if (instance == null) {
            synchronized (PhotoAlbumManager.class) {
                // Checked again under the lock, so two threads that both saw null still create
                // only one instance.
                if (instance == null) {
                    instance = new PhotoAlbumManager();
                }
            }
        }
        return instance;
    }

    public void register(final Activity activity, final OnPhotosLoadedListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<PhotoBean> result = query(activity);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The result is stored even when the activity is finishing; only the
                        // listener call is skipped.
                        photos = result;
                        if (!activity.isFinishing()) {
                            listener.onPhotosLoaded();
                        }
                    }
                });
            }
        }).start();
    }

    public List<PhotoBean> getPhotos() {
        return photos;
    }

    private static List<PhotoBean> query(Activity activity) {
        List<PhotoBean> list = new ArrayList<>();
        // The column order here fixes the cursor indexes read below: 0 id, 1 name, 2 file path, 3
        // size, 4 mime type, 5 width, 6 height.
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE, MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT};
        Cursor cursor = null;
        try {
            cursor = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{"image/gif"},
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            // query may return a null cursor; the loop then adds nothing and the list stays empty.
            while (cursor != null && cursor.moveToNext()) {
                // The content Uri is the collection Uri with the row id appended, for example id
                // 42 gives the collection Uri ending in /42.
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                list.add(new PhotoBean(cursor.getString(1), uri, cursor.getString(2), cursor.getLong(3),
                        cursor.getString(4), cursor.getInt(5), cursor.getInt(6)));
            }
        } catch (SecurityException ignored) {
            // no storage permission: an empty album
        } finally {
            // Closed in finally, so the cursor is also released when an exception other than
            // SecurityException leaves the thread.
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }
}
