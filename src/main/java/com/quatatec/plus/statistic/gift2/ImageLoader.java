/*
 * Static image-loading helpers for views and callbacks. Each Glide request here first passes
 * isContextAlive, so none starts for a null, finishing or destroyed Activity. The ImageView
 * overloads chain down to loadImageFull, which can size the URL to the view's layout width, uses
 * the error image as a missing placeholder, and can add a grayscale transform. Game resources are
 * turned into file paths by GameResPaths and are then either loaded through Glide or read straight
 * from disk with BitmapFactory.
 */
package com.quatatec.plus.statistic.gift2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.jess.arms.http.imageloader.glide.GlideRequest;
import com.cybetra.yami.common.utils.LogUtils;
import com.quatatec.plus.statistic.callback5.DrawableCallback;

import java.io.FileInputStream;
import java.io.IOException;

public class ImageLoader {
    /**
     * The given id ends up as both placeholder and error image: loadImage2 passes it as the error
     * image with placeholder 0, and loadImageFull then fills the placeholder from the error image.
     */
    public static void loadImage(ImageView view, String url, int defaultResId) {
        loadImage2(view, url, 0, defaultResId);
    }

    public static void loadImage2(ImageView view, String url, int defaultResId, int errorResId) {
        // Forwards placeholder 0 and resize width 0, so loadImageFull takes the placeholder from
        // errorResId and the width from the layout.
        loadImage(view, url, 0, errorResId, 0);
    }

    public static void loadImage(ImageView view, String url) {
        loadImage2(view, url, 0, 0);
    }

    public static void loadImage(ImageView view, String url, int defaultResId, int errorResId, int resizeWidth) {
        loadImageFull(view, url, defaultResId, errorResId, resizeWidth, false);
    }

    /**
     * 绕过glide直接读取文件
     */
    public static void loadAvatar(ImageView view, String url) {
        // Takes the same Glide path as loadImage(view, url), with no placeholder or error image.
        loadImage(view, url);
    }

    public static void loadIcon(ImageView view, String url) {
        loadImage(view, url);
    }

    public static void loadBitmap(ImageView imageView, String url) {
        try {
            String fileName = GameResPaths.getImagePath(url);
            LogUtils.log("loadGameImageBitmap BitmapFactory " + fileName);
            // Reads the file synchronously on the calling thread without Glide. A missing file
            // throws FileNotFoundException, which is printed, and the view is left unchanged.
            FileInputStream fis = new FileInputStream(fileName);

            if (imageView != null) {
                // decodeStream returns null for data it can't decode, and setting that null clears
                // the image.
                Bitmap bitmap = BitmapFactory.decodeStream(fis);
                imageView.setImageBitmap(bitmap);
            }
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载图片,并根据页面上imageview的宽度自动修改url请求宽高
     *
     * @param view              对应的ImageView
     * @param url               图片访问路径
     * @param defaultResourceId 默认加载的图片
     * @param ErrorResourceId   失败时需要显示的图片
     */
    public static void loadImageFull(ImageView view, String url, int defaultResourceId
            , int ErrorResourceId, int resizeWidth, boolean isGray) {
        if (view == null)
            return;

        if (!isContextAlive(view.getContext()))
            return;
        // Example: resizeWidth 0 and a layout width of 120 give 120. MATCH_PARENT and WRAP_CONTENT
        // are negative, so the width stays 0 and the URL is not resized.
        if (resizeWidth == 0) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

            if (layoutParams != null) {
                resizeWidth = layoutParams.width > 0 ? layoutParams.width : 0;
            }
        }

        // With no placeholder given, the error image also serves as placeholder and as fallback
        // for a null URL.
        if (defaultResourceId == 0)
            defaultResourceId = ErrorResourceId;

        if (resizeWidth > 0) url = TextHelper.appendImageResize(url, resizeWidth);
        GlideRequest<Drawable> drawableTypeRequest = GlideArms.with(view)
                .load(url)
                .placeholder(defaultResourceId)
                .fallback(defaultResourceId)
                .error(ErrorResourceId)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (isGray) {
            drawableTypeRequest.transform(new GrayscaleTransformation());
        }
        drawableTypeRequest.into(view);
    }

    public static void loadImageInto(Context context, String url, int defaultResourceId, Target target) {
        if (TextUtils.isEmpty(url))
            return;
        if (!isContextAlive(context))
            return;

        // The application context scopes the request to the app rather than to an Activity, so the
        // load does not stop when an Activity does.
        GlideArms.with(context.getApplicationContext())
                .load(url)
                .placeholder(defaultResourceId)
                .fallback(defaultResourceId)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(target);
    }

    /**
     * Unlike the five-argument overload, a null or empty URL returns early and leaves the view
     * untouched. No resize is applied, and the request uses the application context.
     */
    public static void loadImage(ImageView view, String url, int defaultResourceId, int ErrorResourceId) {
        if (view == null)
            return;
        if (TextUtils.isEmpty(url))
            return;
        if (!isContextAlive(view.getContext()))
            return;

        GlideArms.with(view.getContext().getApplicationContext())
                .load(url)
                .placeholder(defaultResourceId)
                .fallback(defaultResourceId)
                .error(ErrorResourceId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(view);
    }

    /**
     * 判断下 context 是否alive, 以免在 Activity onDestroy 之后使用报错
     */
    public static boolean isContextAlive(Context context) {
        // A context that is not an Activity, such as the application context, always counts as
        // alive.
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 通过Glide加载游戏资源目录中的图片
     */
    public static void loadGameImage(ImageView imageView, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        if (imageView == null) {
            return;
        }
        if (!isContextAlive(imageView.getContext())) {
            return;
        }
        String imagePath = GameResPaths.getImagePath(filePath);
        LogUtils.log("loadGameImage Glide " + imagePath);
        // Uses plain Glide with the application context and default caching, and sets no
        // placeholder or error image.
        Glide.with(imageView.getContext().getApplicationContext())
                .load(imagePath).into(imageView);
    }

    public static void loadGameImageArms(Context context, String filePath, DrawableCallback callback) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }
        String imagePath = GameResPaths.getImagePath(filePath);
        LogUtils.log("loadGameImage GlideArms " + imagePath);

        // Decodes as a bitmap and passes it through BitmapTarget to callback. This call uses the
        // given context as it is, not the application context.
        GlideArms.with(context).asBitmap()
                .load(imagePath).diskCacheStrategy(DiskCacheStrategy.ALL).into(new BitmapTarget(callback));
    }

    /**
     * 绕过glide直接读取文件，设置为背景
     */
    public static void loadBackground(View view, String url) {
        try {
            String fileName = GameResPaths.getImagePath(url);
            LogUtils.log("loadGameImageBackground BitmapFactory " + fileName);
            // Same direct file read as loadBitmap, but the drawable is built with the view's
            // resources so screen density is applied, and it is set as the background.
            FileInputStream fis = new FileInputStream(fileName);

            if (view != null) {
                Bitmap bitmap = BitmapFactory.decodeStream(fis);
                BitmapDrawable mBitmapDrawable = new BitmapDrawable(view.getResources(), bitmap);

                view.setBackground(mBitmapDrawable);
            }
            fis.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
