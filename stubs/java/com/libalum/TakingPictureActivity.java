// Stand-in for the album/camera module com.libalum (not served): the "take a picture" screen; it hands over to the
// system camera app and returns the picture's file Uri as the result data (RESULT_CANCELED when none was taken).
package com.libalum;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

public class TakingPictureActivity extends Activity {
    private static final int REQUEST_CAPTURE = 1;
    private static final String KEY_FILE = "picture_file";

    private File pictureFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString(KEY_FILE) != null) {
            pictureFile = new File(savedInstanceState.getString(KEY_FILE));
            return;
        }
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        dir.mkdirs();
        pictureFile = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(pictureFile));
        try {
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (pictureFile != null) {
            outState.putString(KEY_FILE, pictureFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && pictureFile != null && pictureFile.exists()) {
            setResult(RESULT_OK, new Intent().setData(Uri.fromFile(pictureFile)));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
