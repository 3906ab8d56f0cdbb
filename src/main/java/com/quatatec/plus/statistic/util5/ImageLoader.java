/*
 * Loads remote images into ImageViews or Glide targets with placeholder and error drawables. The
 * many load, loadImage and loadWith overloads forward to four workers: loadResized,
 * loadWithPlaceholders, loadIntoTarget and loadRoundedCenterCrop. Each worker first checks
 * isContextAlive, and two of them append a width-resize suffix via StringUtils.resizeImageUrl
 * before handing the URL to Glide with full disk caching.
 */
package com.quatatec.plus.statistic.util5;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jess.arms.http.imageloader.glide.GlideArms;
import com.garrolia.pick.core.R;

public class ImageLoader {

    /**
     * ImageView 加载图片 该方法占位图与 图片地址同显示示
     *
     * @param imageView 待加载图片的 ImageView
     * @param url       图片 url
     */
    public static void load(ImageView imageView, String url) {
        // Ends in loadResized with placeholder, error and size all 0, so the width comes from the
        // view's layout params.
        loadWithPlaceholderAndSize(imageView, url, 0, 0);

    }

    public static void loadImage(ImageView imageView, String url) {
        load(imageView, url);
    }

    public static void loadAvatar(ImageView imageView, String url) {
        load(imageView, url);
    }

    public static void loadIcon(ImageView imageView, String url) {
        load(imageView, url);
    }

    public static void load(ImageView imageView, String url, int holderId) {
        loadWithPlaceholder(imageView, url, holderId);
    }

    public static void load(ImageView imageView, String url, int holderId, int errorId) {
        loadWithPlaceholders(imageView, url, holderId, errorId);
    }

    public static void loadImage(ImageView imageView, String url, int holderId, int errorId) {
        loadWithPlaceholders(imageView, url, holderId, errorId);
    }

    public static void load(ImageView imageView, String url, int holderId, int errorId, int size) {
        loadResized(imageView, url, holderId, errorId, size);
    }

    public static void loadWithSize(ImageView imageView, String url, int holderId, int errorId, int size) {
        loadResized(imageView, url, holderId, errorId, size);
    }

    public static void loadImage(ImageView imageView, String url, int holderId, int errorId, int size) {
        loadResized(imageView, url, holderId, errorId, size);
    }

    public static void load(Context context, String url, int errorId, Target target) {
        loadIntoTarget(context, url, errorId, target);
    }

    public static void loadWithPlaceholderAndSize(ImageView imageView, String url, int holderId, int size) {
        loadResized(imageView, url, 0, size, 0);

    }


    public static void loadWithPlaceholder(ImageView imageView, String url, int holderId) {
        loadWithPlaceholderAndSize(imageView, url, 0, holderId);
    }


    /**
     * 按宽度裁剪后加载图片
     *
     * @param holderId 占位图与刷新图的drawable地址，为0时使用errorId
     * @param size     图片宽度，为0时取布局宽度
     */
    public static void loadResized(ImageView imageView, String url, int holderId, int errorId, int size) {

        if (imageView == null) {
            return;
        }
        if (!isContextAlive(imageView.getContext())) {
            return;
        }
        // A zero size takes the layout width; MATCH_PARENT, WRAP_CONTENT or 0 (all not above 0)
        // skip loading, while null layout params keep size 0.
        if (size == 0) {
            ViewGroup.LayoutParams layoutParams =  imageView.getLayoutParams();
            if (layoutParams != null) {
                size = layoutParams.width;
                if (size <= 0) {
                    return;
                }
            }
        }

        // With no holder given, errorId serves as placeholder and fallback too, so a single
        // drawable covers every non-image state.
        if (holderId == 0) {
            holderId = errorId;
        }
        String realLoadUrl = StringUtils.resizeImageUrl(url, size);
        // Requests go through GlideArms.with(imageView), unlike the context-based workers below.
        GlideArms.with(imageView).load(realLoadUrl)
                .placeholder(holderId).fallback(holderId).error(errorId)
                .dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);

    }


    /**
     * 加载到Target
     *
     * @param errorId 占位图与刷新图的drawable地址
     * @param target  Target继承
     */
    public static void loadIntoTarget(Context context, String url, int errorId, Target target) {
        // An empty URL returns before touching the target, so it keeps whatever it showed.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        // Uses the application context, so the load is tied to the app's lifetime rather than an
        // activity's; errorId is set as placeholder and fallback but not as error.
        GlideArms.with(context.getApplicationContext()).load(url)
                .placeholder(errorId).fallback(errorId).dontAnimate().diskCacheStrategy(DiskCacheStrategy.ALL).into(target);
    }

    public static void loadRoundedCenterCrop(Context context, ImageView imageView, String url, int errorId, int roundingRadius) {
        if(TextUtils.isEmpty(url)){
            return;
        }
        if (!isContextAlive(context)) {
            return;
        }

        // Requests 35% of the screen width, e.g. 378 px on a 1080 px screen, before rounding.
        url = StringUtils.resizeImageUrl(url, (int) (ScreenUtils.getScreenWidth() * 0.35f));
        RequestOptions requestOptions = new RequestOptions()
                .centerCrop()
                .transforms(new CenterCrop(), new RoundedCorners(roundingRadius))
                .placeholder(R.drawable.iv_default_yujiazai)
                .error(R.drawable.iv_default_yujiazai)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(context).load(url).apply(requestOptions).into(imageView);
    }

    /**
     * ImageView 加载图片 该方法占位图 与 图片地址 显示不一致
     */
    public static void loadWithPlaceholders(ImageView imageView, String url, int holderId, int errorId) {
        if (imageView == null) {
            return;
        }

        // An empty URL leaves the view untouched, keeping its previous image; this worker adds no
        // resize suffix.
        if(TextUtils.isEmpty(url)){
            return;
        }
        if (!isContextAlive(imageView.getContext())) {
            return;
        }
        GlideArms.with(imageView.getContext().getApplicationContext()).load(url)
                .placeholder(holderId)
                .fallback(holderId).error(errorId).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }



    /** 是否有效
     * @param context
     * @return 上下文为null或者Activity已经销毁退出时返回false
     */
    public static boolean isContextAlive(Context context) {
        // Glide refuses to start a load for a destroyed Activity, so every worker checks this
        // first; non-Activity contexts always count as alive.
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            if (((Activity) context).isDestroyed() || ((Activity) context).isFinishing()) {
                return false;
            }
        }
        return true;
    }
}
