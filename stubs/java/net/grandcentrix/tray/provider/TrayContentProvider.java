// Stand-in for Tray (net.grandcentrix.tray; not served): the provider that keeps the app's preferences (one value per
// key, stored in a private SharedPreferences file) so every process reads the same ones.
package net.grandcentrix.tray.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

public class TrayContentProvider extends ContentProvider {
    public static final String COLUMN_KEY = "KEY";
    public static final String COLUMN_VALUE = "VALUE";
    private static final String FILE = "tray_preferences";

    private SharedPreferences prefs;

    @Override
    public boolean onCreate() {
        // Values live in a private SharedPreferences file here, while Tray's own provider keeps
        // them in an SQLite database.
        prefs = getContext().getSharedPreferences(FILE, android.content.Context.MODE_PRIVATE);
        return true;
    }

    private static String key(Uri uri) {
        return uri.getLastPathSegment();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{COLUMN_KEY, COLUMN_VALUE});
        String key = key(uri);
        if (key != null && prefs.contains(key)) {
            cursor.addRow(new Object[]{key, prefs.getString(key, null)});
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String key = key(uri);
        if (key == null || values == null) {
            return null;
        }
        prefs.edit().putString(key, values.getAsString(COLUMN_VALUE)).apply();
        getContext().getContentResolver().notifyChange(uri, null);
        return uri;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return insert(uri, values) == null ? 0 : 1;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String key = key(uri);
        if (key == null || !prefs.contains(key)) {
            return 0;
        }
        prefs.edit().remove(key).apply();
        getContext().getContentResolver().notifyChange(uri, null);
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
