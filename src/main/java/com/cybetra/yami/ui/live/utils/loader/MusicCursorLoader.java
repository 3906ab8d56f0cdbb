/*
 * Builds a CursorLoader over the shared external audio table, asking only for the PROJECTION
 * columns in the provider's default sort order; the selection and its arguments are null, so no
 * audio row is filtered out and IS_MUSIC comes back as a column, not as a filter.
 */
package com.cybetra.yami.ui.live.utils.loader;

import android.content.Context;
import android.content.CursorLoader;
import android.provider.MediaStore;

/**
 * Queries the device's audio files with the columns MusicCursorCallback reads.
 */
public class MusicCursorLoader extends CursorLoader {
    /**
     * Only these columns are read from the provider: a column left out here can't be read from the
     * loaded cursor.
     */
    private static final String[] PROJECTION = {
            MediaStore.Audio.AudioColumns.IS_MUSIC,
            MediaStore.Audio.AudioColumns.DURATION,
            MediaStore.Audio.AudioColumns.SIZE,
            MediaStore.Audio.AudioColumns.TITLE,
            MediaStore.Audio.AudioColumns.ARTIST,
            MediaStore.Audio.AudioColumns.ALBUM,
            MediaStore.Audio.AudioColumns.DATA,
            MediaStore.Audio.AudioColumns.DISPLAY_NAME
    };

    public MusicCursorLoader(Context context) {
        super(context, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null,
                MediaStore.Audio.Media.DEFAULT_SORT_ORDER);
    }
}
