// Stand-in for PhotoPicker (me.iwf.photopicker; not served): loads the device's pictures from MediaStore, grouped in folders (the first holds them all).
package me.iwf.photopicker.utils;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.entity.PhotoDirectory;

public class MediaStoreHelper {
    public static final String EXTRA_SHOW_GIF = "SHOW_GIF";
    public static final int INDEX_ALL_PHOTOS = 0;

    public interface PhotosResultCallback {
        void onResultCallback(List<PhotoDirectory> directories);
    }

    public static void getPhotoDirs(LoaderManager loaderManager, Context context, Bundle args,
                                    PhotosResultCallback resultCallback) {
        loaderManager.initLoader(0, args, new PhotoDirLoaderCallbacks(context, resultCallback));
    }

    static class PhotoDirLoaderCallbacks implements LoaderManager.LoaderCallbacks<Cursor> {
        private final Context context;
        private final PhotosResultCallback resultCallback;

        PhotoDirLoaderCallbacks(Context context, PhotosResultCallback resultCallback) {
            this.context = context.getApplicationContext();
            this.resultCallback = resultCallback;
        }

        @NonNull
        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            boolean showGif = args != null && args.getBoolean(EXTRA_SHOW_GIF, false);
            String selection = MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=?"
                    + (showGif ? " or " + MediaStore.Images.Media.MIME_TYPE + "=?" : "");
            String[] selectionArgs = showGif ? new String[]{"image/jpeg", "image/png", "image/gif"}
                    : new String[]{"image/jpeg", "image/png"};
            String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                    MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.Media.DATE_ADDED};
            return new CursorLoader(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection,
                    selectionArgs, MediaStore.Images.Media.DATE_ADDED + " DESC");
        }

        @Override
        public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
            List<PhotoDirectory> directories = new ArrayList<>();
            PhotoDirectory all = new PhotoDirectory();
            // The all-pictures folder gets a fixed English name here, while PhotoPicker takes that
            // name from its string resources.
            all.setName("All pictures");
            all.setId("ALL");
            Map<String, PhotoDirectory> byBucket = new LinkedHashMap<>();
            if (data != null && data.moveToFirst()) {
                do {
                    int imageId = data.getInt(data.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
                    String bucketId = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID));
                    String name = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    String path = data.getString(data.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    PhotoDirectory directory = byBucket.get(bucketId);
                    if (directory == null) {
                        directory = new PhotoDirectory();
                        directory.setId(bucketId);
                        directory.setName(name);
                        directory.setCoverPath(path);
                        byBucket.put(bucketId, directory);
                    }
                    directory.addPhoto(imageId, path);
                    all.addPhoto(imageId, path);
                } while (data.moveToNext());
            }
            if (!all.getPhotoPaths().isEmpty()) {
                all.setCoverPath(all.getPhotoPaths().get(0));
            }
            directories.add(INDEX_ALL_PHOTOS, all);
            directories.addAll(byBucket.values());
            if (resultCallback != null) {
                resultCallback.onResultCallback(directories);
            }
        }

        @Override
        public void onLoaderReset(@NonNull Loader<Cursor> loader) {
        }
    }
}
