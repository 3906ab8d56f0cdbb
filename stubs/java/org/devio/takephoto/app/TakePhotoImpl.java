// Stand-in for TakePhoto (org.devio.takephoto; not served; camera and gallery): hands over to the system camera or
// gallery, crops the picture itself (centre crop to the aspect ratio, into the output Uri's file) and compresses it
// with Luban when asked; the result goes to the TakeResultListener.
package org.devio.takephoto.app;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class TakePhotoImpl implements TakePhoto {
    private static final int PICK_FROM_GALLERY = 1001;
    private static final int PICK_FROM_CAPTURE = 1002;
    private static final String KEY_OUT = "takephoto_out";
    private static final String KEY_ASPECT_X = "takephoto_aspect_x";
    private static final String KEY_ASPECT_Y = "takephoto_aspect_y";
    private static final String KEY_CROP = "takephoto_crop";

    private final Activity activity;
    private final TakeResultListener listener;
    private Uri outPutUri;
    private boolean crop;
    private int aspectX;
    private int aspectY;
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            outPutUri = savedInstanceState.getParcelable(KEY_OUT);
            crop = savedInstanceState.getBoolean(KEY_CROP);
            aspectX = savedInstanceState.getInt(KEY_ASPECT_X);
            aspectY = savedInstanceState.getInt(KEY_ASPECT_Y);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(KEY_OUT, outPutUri);
        outState.putBoolean(KEY_CROP, crop);
        outState.putInt(KEY_ASPECT_X, aspectX);
        outState.putInt(KEY_ASPECT_Y, aspectY);
    }

    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        // showCompressDialog is ignored, so no dialog shows while compressing, unlike the library,
        // which can show one.
        compressConfig = config;
    }

    private void setCrop(Uri outPutUri, CropOptions options) {
        this.outPutUri = outPutUri;
        // Cropping here never asks the user and ignores CropOptions.withOwnCrop; the library opens
        // a crop screen, its own or the system's, according to that option.
        crop = options != null;
        aspectX = options == null ? 0 : options.getAspectX();
        aspectY = options == null ? 0 : options.getAspectY();
    }

    @Override
    public void onPickFromGallery() {
        setCrop(null, null);
        startGallery();
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        setCrop(outPutUri, options);
        startGallery();
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        setCrop(outPutUri, null);
        startCapture();
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        setCrop(outPutUri, options);
        startCapture();
    }

    private void startGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        start(intent, PICK_FROM_GALLERY);
    }

    private void startCapture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outPutUri);
        start(intent, PICK_FROM_CAPTURE);
    }

    private void start(Intent intent, int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            listener.takeFail(TResult.of(null), "no app to take the picture");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != PICK_FROM_GALLERY && requestCode != PICK_FROM_CAPTURE) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            listener.takeCancel();
            return;
        }
        try {
            String path;
            if (requestCode == PICK_FROM_GALLERY) {
                if (data == null || data.getData() == null) {
                    throw new IOException("no picture picked");
                }
                path = crop ? cropInto(data.getData()) : pathOf(data.getData());
            } else {
                // With crop, the camera writes to outPutUri and cropInto then overwrites that same
                // file; the library captures to a temporary file and crops from it into outPutUri.
                path = crop ? cropInto(outPutUri) : outPutUri.getPath();
            }
            deliver(new TImage(path));
        } catch (IOException | RuntimeException e) {
            listener.takeFail(TResult.of(null), String.valueOf(e.getMessage()));
        }
    }

    private String pathOf(Uri uri) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = activity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        }
        File copy = new File(activity.getCacheDir(), "takephoto_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return copy.getAbsolutePath();
    }

    /** Centre-crops the picture to aspectX:aspectY and writes it to the output Uri's file. */
    private String cropInto(Uri source) throws IOException {
        Bitmap bitmap;
        try (InputStream in = activity.getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + source);
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (aspectX > 0 && aspectY > 0) {
            if (width * aspectY > height * aspectX) {
                width = height * aspectX / aspectY;
            } else {
                height = width * aspectY / aspectX;
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
        File out = outPutUri != null && outPutUri.getPath() != null ? new File(outPutUri.getPath())
                : new File(activity.getCacheDir(), "takephoto_crop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream stream = new FileOutputStream(out)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        return out.getAbsolutePath();
    }

    private void deliver(final TImage image) {
        if (compressConfig == null) {
            listener.takeSuccess(TResult.of(image));
            return;
        }
        int maxSizeKb = compressConfig.getLubanOptions() == null ? 100
                : Math.max(1, compressConfig.getLubanOptions().getMaxSize() / 1024);
        Luban.with(activity).load(image.getOriginalPath()).ignoreBy(maxSizeKb)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        image.setCompressPath(file.getAbsolutePath());
                        listener.takeSuccess(TResult.of(image));
                    }

                    @Override
                    public void onError(Throwable e) {
                        listener.takeFail(TResult.of(image), String.valueOf(e.getMessage()));
                    }
                }).launch();
    }
}
