/*
 * Supports the media picker and crop screens. It scans the device's video store into a
 * PhotoDirectory, builds the fade and arrow-rotation animations the picker uses, and prepares a
 * UCrop fragment that the view shows through showCropper. Crops are written under external storage
 * in a folder named after the app, and fades report their end through AnimationEndListener.
 */
package com.quatatec.plus.statistic.dynamic;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import com.quatatec.plus.statistic.community.CropContract;
import com.yalantis.ucrop.UCrop;
import com.cybetra.yami.common.base.BasePresenter;
import com.cybetra.yami.ui.user.utils.Callbacks;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.entity.Photo;
import me.iwf.photopicker.entity.PhotoDirectory;

public class MediaPickerPresenter extends BasePresenter<CropContract.View2> implements CropContract.Presenter {

    /**
     * Path is external storage, then the app name, then crop/Image/. mkdirs returns false when the
     * folders already exist, and the path is returned either way.
     */
    private String getCropDirectory() {
        String cropDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + com.blankj.utilcode.util.AppUtils.getAppName() + "/crop/Image/";
        if (new File(cropDirectory).mkdirs()) {
        }
        return cropDirectory;
    }

    public PhotoDirectory loadVideoDirectory() {
        PhotoDirectory directory = new PhotoDirectory();
        List<Photo> photos = new ArrayList<>();
        // Sorted by title. Each column read below must exist, or getColumnIndexOrThrow throws and
        // the scan stops with the videos collected so far.
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, "title");
        try {
            try {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                    String title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
                    String album = cursor.getString(cursor.getColumnIndexOrThrow("album"));
                    String artist = cursor.getString(cursor.getColumnIndexOrThrow("artist"));
                    String displayName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    String mimeType = cursor.getString(cursor.getColumnIndexOrThrow("mime_type"));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    long duration = cursor.getInt(cursor.getColumnIndexOrThrow("duration"));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow("_size"));
                    String resolution = cursor.getString(cursor.getColumnIndexOrThrow("resolution"));

                    // Keeps only clips longer than 5 s, shorter than 30 s and under 10,485,760
                    // bytes. For example, a 12 s clip of 4 MB is kept, while a 30 s clip or an 11
                    // MB clip is dropped.
                    if (duration > 5 * 1000 && duration < 30 * 1000 && size < 10 * 1024 * 1024) {
                        Photo photo = new Photo();
                        photo.setId(id);
                        photo.setPath(path);
                        photo.setType(2);
                        photo.setSize(size);
                        photo.setDuration(duration);
                        photos.add(photo);
                    }
                    cursor.moveToNext();
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } finally {
            // Closes the cursor even when the scan threw.
            if (cursor != null) {
                cursor.close();
            }
        }

        // The first kept video in title order becomes the cover; with none kept, the cover stays
        // unset and the photo list is empty.
        if (photos.size() > 0) {
            directory.setCoverPath(photos.get(0).getPath());
        }
        directory.setName("选择视频");
        directory.setPhotos(photos);

        return directory;
    }

    public AlphaAnimation createFadeAnimation(float from, float to, Callbacks.NoArgCallback noArgCallback) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(from, to);
        // Runs for 200 ms, holding its end alpha after finishing and applying its start alpha
        // before starting. With a repeat count of 0, the reverse mode never takes effect.
        alphaAnimation.setDuration(200);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setRepeatMode(Animation.REVERSE);
        alphaAnimation.setRepeatCount(0);
        alphaAnimation.setAnimationListener(new AnimationEndListener(this, noArgCallback));
        return alphaAnimation;
    }

    public RotateAnimation createArrowRotation(boolean flag) {
        RotateAnimation rotateAnimation;
        // true turns from 180° back to 0° and false from 0° to 180°; both pivot on the view's
        // centre for 200 ms and keep the final angle.
        if (flag) {
            rotateAnimation = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            rotateAnimation.setDuration(200);
            rotateAnimation.setFillAfter(true);
        } else {
            rotateAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
            rotateAnimation.setDuration(200);
            rotateAnimation.setFillAfter(true);
        }
        return rotateAnimation;
    }


    public void cropImage(Uri uri, int width, int height) {
        if (uri == null) {
            return;
        }
        // The name is the current time in milliseconds, so successive crops get distinct files.
        String imageName = "JPEG_" + System.currentTimeMillis() + ".jpg";

        UCrop.Options options;
        UCrop uCrop = UCrop.of(uri, Uri.fromFile(new File(getCropDirectory(), imageName)));
        // Keeps the source image's aspect ratio with free-style cropping off, so the user cannot
        // change the ratio.
        uCrop.useSourceImageAspectRatio();
        options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setHideBottomControls(true);
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropGrid(false);
        options.setRootViewBackgroundColor(Color.parseColor("#FFFFFF"));
        uCrop.withOptions(options);
        // The fragment is built from the extras of the intent UCrop creates with these options,
        // and the view receives it with the source path.
        view.showCropper(uri.getPath(), uCrop.getFragment(uCrop.getIntent(context).getExtras()));
    }
}
