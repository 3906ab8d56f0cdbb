package com.cybetra.yami.ui.live.utils;

import android.net.Uri;
import android.text.TextUtils;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.LubanOptions;
import org.devio.takephoto.model.TResult;

import java.io.File;

/**
 * The cover picture of a room: taken (type 1) or picked from the album (type 2), cropped square and
 * compressed to at most 1080 px and 512 KB, into a new file of the cache folder.
 */
public class CoverImagePicker {

    public static void pick(TakePhoto takePhoto, File cacheDir, int type) {
        Uri imageUri = Uri.fromFile(new File(cacheDir, System.currentTimeMillis() + ".jpg"));
        CropOptions options = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
        LubanOptions luban = new LubanOptions.Builder().setMaxWidth(1080).setMaxHeight(1080).setMaxSize(1024 * 512).create();
        takePhoto.onEnableCompress(CompressConfig.ofLuban(luban), true);
        if (type == 1) {
            takePhoto.onPickFromCaptureWithCrop(imageUri, options);
        } else if (type == 2) {
            takePhoto.onPickFromGalleryWithCrop(imageUri, options);
        }
    }

    /** The compressed file of the result, or the original where none was written. */
    public static String path(TResult result) {
        String path = result.getImage().getCompressPath();
        if (TextUtils.isEmpty(path)) {
            path = result.getImage().getOriginalPath();
        }
        return path;
    }
}
