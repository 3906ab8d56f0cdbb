// Stand-in for the album/camera module com.libalum (not served): the album screen; it hands over to the system picker
// (pictures, or videos with intent_extra_only_show_video, several when intent_max_num > 1) and returns the picked
// files' paths in "key_picture_arraylist" (RESULT_CANCELED when nothing was picked).
package com.libalum;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class AlbumSelectorActivity extends Activity {
    public static final String INTENT_MAX_NUM = "intent_max_num";
    public static final String INTENT_EXTRA_ONLY_SHOW_VIDEO = "intent_extra_only_show_video";
    public static final String KEY_PICTURE_ARRAYLIST = "key_picture_arraylist";
    private static final int REQUEST_PICK = 1;

    private int maxNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxNum = getIntent().getIntExtra(INTENT_MAX_NUM, 1);
        if (savedInstanceState != null) {
            return;
        }
        boolean video = getIntent().getBooleanExtra(INTENT_EXTRA_ONLY_SHOW_VIDEO, false);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(video ? "video/*" : "image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxNum > 1);
        try {
            startActivityForResult(intent, REQUEST_PICK);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> paths = new ArrayList<>();
        if (requestCode == REQUEST_PICK && resultCode == RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount() && paths.size() < maxNum; i++) {
                    addPath(paths, clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                addPath(paths, data.getData());
            }
        }
        if (paths.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(KEY_PICTURE_ARRAYLIST, paths));
        }
        finish();
    }

    /** A file path for the Uri: its own path, the MediaStore data column, or a copy in the cache. */
    private void addPath(ArrayList<String> paths, Uri uri) {
        if (uri == null) {
            return;
        }
        if ("file".equals(uri.getScheme())) {
            paths.add(uri.getPath());
            return;
        }
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null
                    && new File(cursor.getString(0)).canRead()) {
                paths.add(cursor.getString(0));
                return;
            }
        } catch (RuntimeException ignored) {
        }
        File copy = new File(getCacheDir(), "album_" + System.currentTimeMillis() + "_" + paths.size());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            paths.add(copy.getAbsolutePath());
        } catch (IOException ignored) {
        }
    }
}
