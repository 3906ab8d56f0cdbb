/*
 * Turns a media-store audio cursor, delivered through the platform LoaderManager, into
 * LiveMusicCacheEntity objects pushed one at a time to a MusicCacheListener. onCreateLoader
 * supplies the loader, onLoadFinished hands its cursor to loadMusic, and loadMusic reports each
 * accepted row and then a final null that marks the end of the scan. The last cursor scanned is
 * kept so that closeCursor can release it; onLoaderReset does nothing with it.
 */
package com.cybetra.yami.ui.live.utils.loader;

import android.app.LoaderManager;
import android.content.Context;
import android.content.Loader;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.garrolia.pick.im.model.LiveMusicCacheEntity;
import com.quatatec.plus.statistic.listener.MusicCacheListener;
import com.cybetra.yami.ui.live.utils.SystemUtils;

public class MusicCursorCallback implements LoaderManager.LoaderCallbacks {

    private final Context context;
    /**
     * Last cursor given to loadMusic; only closeCursor closes it.
     */
    private Cursor cursor;
    private MusicCacheListener listener;


    public MusicCursorCallback(Context context, MusicCacheListener listener) {
        this.context = context;
        this.listener = listener;
    }


    @Override
    public Loader onCreateLoader(int id, Bundle args) {
        return new MusicCursorLoader(context);
    }


    @Override
    public void onLoadFinished(Loader loader, Object data) {
        loadMusic(loader, (Cursor) data);
    }

    /**
     * A row is kept when it is music (or the device runs Flyme), its duration is at least 10, its
     * size is at least 1, and its display name is empty or does not end in .ogg in any letter
     * case. For example, Song.OGG lowercases to song.ogg and is dropped. A failure while reading a
     * row's strings skips only that row. A null cursor returns without any callback, not even the
     * end-of-list null.
     */
    public void loadMusic(Loader loader, Cursor newData) {
        if (newData == null) {
            return;
        }
        this.cursor = newData;
        // Rewinds to before the first row, so a cursor that has already been read is scanned again
        // from the start.
        newData.moveToPosition(-1);
        while (newData.moveToNext()) {
            // If the cursor is closed during the scan, the listener still gets its end-of-list
            // null before the method returns.
            if (newData.isClosed()) {
                if (listener != null) {
                    listener.onMusicCached(null);
                }
                return;
            }
            int isMusic = newData.getInt(newData.getColumnIndex(MediaStore.Audio.AudioColumns.IS_MUSIC));
            if (SystemUtils.isFlymeOs() || isMusic != 0) {
                int duration = newData.getInt(newData.getColumnIndex(MediaStore.Audio.AudioColumns.DURATION));
                if (duration >= 10) {
                    int size = newData.getInt(newData.getColumnIndex(MediaStore.Audio.AudioColumns.SIZE));
                    if (size >= 1) {
                        try {
                            String title = newData.getString(newData.getColumnIndex(MediaStore.Audio.AudioColumns.TITLE));
                            String artist = newData.getString(newData.getColumnIndex(MediaStore.Audio.AudioColumns.ARTIST));
                            String album = newData.getString(newData.getColumnIndex(MediaStore.Audio.AudioColumns.ALBUM));
                            String url = newData.getString(newData.getColumnIndex(MediaStore.Audio.AudioColumns.DATA));
                            String displayName = newData.getString(newData.getColumnIndex(MediaStore.Audio.AudioColumns.DISPLAY_NAME));
                            if (TextUtils.isEmpty(displayName)
                                    || !displayName.toLowerCase().endsWith(".ogg")) {
                                LiveMusicCacheEntity model = new LiveMusicCacheEntity();
                                model.setTitle(title);
                                model.setArtist(artist);
                                model.setAlbum(album);
                                model.setDuration(duration);
                                model.setPath(url);
                                model.setDisplayName(displayName);
                                model.setSize(size);

                                if (listener != null) {
                                    listener.onMusicCached(model);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        if (listener != null) {
            listener.onMusicCached(null);
        }
    }

    @Override
    public void onLoaderReset(Loader loader) {
    }

    public void closeCursor() {
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
    }

}
