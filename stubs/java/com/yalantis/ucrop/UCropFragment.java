// Stand-in for uCrop (com.yalantis.ucrop; served 2.2.0 has no UCropFragment and needs the old support library): shows
// the source picture; cropAndSaveImage writes the crop (the whole picture, at the source's aspect ratio, scaled down
// to at most 2048px) to the output Uri in the chosen format and quality, off the main thread.
package com.yalantis.ucrop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.yalantis.ucrop.callback.BitmapCropCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropFragment extends Fragment {
    private static final int MAX_SIZE = 2048;

    public static UCropFragment newInstance(Bundle uCrop) {
        UCropFragment fragment = new UCropFragment();
        fragment.setArguments(uCrop);
        return fragment;
    }

    private Uri input() {
        return getArguments() == null ? null : getArguments().getParcelable(UCrop.EXTRA_INPUT_URI);
    }

    private Uri output() {
        return getArguments() == null ? null : getArguments().getParcelable(UCrop.EXTRA_OUTPUT_URI);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is a single ImageView with no crop frame, grid or bottom controls, so of the
        // options only the background color is read here, whereas uCrop's fragment shows a
        // cropping view with those controls.
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        Bundle args = getArguments();
        if (args != null && args.containsKey(UCrop.Options.EXTRA_UCROP_ROOT_VIEW_BACKGROUND_COLOR)) {
            imageView.setBackgroundColor(args.getInt(UCrop.Options.EXTRA_UCROP_ROOT_VIEW_BACKGROUND_COLOR));
        }
        try {
            Bitmap bitmap = decode();
            imageView.setImageBitmap(bitmap);
        } catch (IOException | RuntimeException ignored) {
            imageView.setImageDrawable(null);
        }
        return imageView;
    }

    private Bitmap decode() throws IOException {
        Uri input = input();
        if (input == null) {
            throw new IOException("no input uri");
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = requireContext().getContentResolver().openInputStream(input)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIZE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = requireContext().getContentResolver().openInputStream(input)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + input);
        }
        return bitmap;
    }

    public void cropAndSaveImage(final BitmapCropCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Bundle args = getArguments() == null ? new Bundle() : getArguments();
        new Thread(() -> {
            try {
                Bitmap bitmap = decode();
                Uri output = output();
                if (output == null) {
                    throw new IOException("no output uri");
                }
                String formatName = args.getString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME,
                        Bitmap.CompressFormat.JPEG.name());
                int quality = args.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
                try (OutputStream out = requireContext().getContentResolver().openOutputStream(output)) {
                    if (out == null) {
                        throw new IOException("cannot write " + output);
                    }
                    bitmap.compress(Bitmap.CompressFormat.valueOf(formatName), quality, out);
                }
                final int width = bitmap.getWidth();
                final int height = bitmap.getHeight();
                bitmap.recycle();
                // The offsets are always 0 and the size is that of the decoded, possibly
                // downsampled bitmap, where uCrop reports the cropped area's offset within the
                // source and its size.
                handler.post(() -> callback.onBitmapCropped(output, 0, 0, width, height));
            } catch (final IOException | RuntimeException e) {
                handler.post(() -> callback.onCropFailure(e));
            }
        }).start();
    }
}
