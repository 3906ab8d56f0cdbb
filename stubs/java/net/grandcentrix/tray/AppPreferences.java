// Stand-in for Tray (net.grandcentrix.tray; not served): the app's preferences, read and written through the
// TrayContentProvider (authority <package>.tray) so that all processes share them.
package net.grandcentrix.tray;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import net.grandcentrix.tray.provider.TrayContentProvider;

public class AppPreferences {
    private final ContentResolver resolver;
    private final Uri base;

    public AppPreferences(Context context) {
        resolver = context.getApplicationContext().getContentResolver();
        base = Uri.parse("content://" + context.getPackageName() + ".tray/preferences");
    }

    private Uri uri(String key) {
        return base.buildUpon().appendPath(key).build();
    }

    private String read(String key) {
        try (Cursor cursor = resolver.query(uri(key), null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(TrayContentProvider.COLUMN_VALUE));
            }
        }
        return null;
    }

    private boolean write(String key, Object value) {
        ContentValues values = new ContentValues();
        values.put(TrayContentProvider.COLUMN_KEY, key);
        values.put(TrayContentProvider.COLUMN_VALUE, value == null ? null : String.valueOf(value));
        return resolver.insert(uri(key), values) != null;
    }

    public boolean put(String key, String value) {
        return write(key, value);
    }

    public boolean put(String key, int value) {
        return write(key, value);
    }

    public boolean put(String key, long value) {
        return write(key, value);
    }

    public boolean put(String key, boolean value) {
        return write(key, value);
    }

    public String getString(String key, String defaultValue) {
        String value = read(key);
        return value == null ? defaultValue : value;
    }

    public int getInt(String key, int defaultValue) {
        String value = read(key);
        try {
            // An unparsable stored value gives the default in this stub, unlike Tray, which throws
            // WrongTypeException and falls back only for a missing item.
            return value == null ? defaultValue : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long getLong(String key, long defaultValue) {
        String value = read(key);
        try {
            // As with getInt, this stub returns the default where Tray throws WrongTypeException.
            return value == null ? defaultValue : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        String value = read(key);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public boolean remove(String key) {
        return resolver.delete(uri(key), null, null) > 0;
    }
}
