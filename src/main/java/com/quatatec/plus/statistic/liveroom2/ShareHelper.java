/*
 * Builds and shows the share bottom dialog for a bitmap and holds the share helpers that the click
 * listeners call. showShareDialog inflates the layout and puts one ShareParams, one
 * DismissShareListener and the dialog into a listener for each button. The WeChat, WeChat circle,
 * QQ and QZone listeners call isPlatformInstalled and then shareToPlatform. The save button writes
 * the image through getImageCacheDir.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.common.widget.dialog.WolfShareBottomDialog;
import com.cybetra.yami.ui.app.App;

import java.io.File;

public class ShareHelper {

    /**
     * One instance is shared by every button listener of a dialog. The constructor leaves webView
     * null, and the listeners only call into it when it is non-null.
     */
    public static class ShareParams {
        public Activity activity;
        public String title;
        public Bitmap bitmap;
        public WebView webView;


        public ShareParams(Activity activity, String title, Bitmap bitmap) {
            this.activity = activity;
            this.title = title;
            this.bitmap = bitmap;
        }
    }

    /**
     * The UMImage built from the bitmap is also set as its own thumbnail. The listener gets start,
     * result, error and cancel callbacks for this share.
     */
    static void shareToPlatform(ShareParams shareParams, SHARE_MEDIA platform, UMShareListener listener) {
        ShareAction shareAction = new ShareAction(shareParams.activity);
        UMImage image = new UMImage(shareParams.activity, shareParams.bitmap);
        image.setThumb(image);
        shareAction.withMedia(image);
        shareAction.setPlatform(platform);
        shareAction.setCallback(listener);
        shareAction.share();
    }

    public static void showShareDialog(Activity activity, String title, Bitmap bitmap) {
        ShareParams shareParams = new ShareParams(activity, title, bitmap);

        // With a null activity nothing is built or shown.
        if (shareParams.activity == null) {
            return;
        }

        final WolfShareBottomDialog dialog = new WolfShareBottomDialog(shareParams.activity);
        dialog.setBitmap(bitmap);
        // A single share listener is passed to all four share buttons, so any share that starts
        // closes the same dialog.
        DismissShareListener listener = new DismissShareListener(dialog);

        View contentView = LayoutInflater.from(shareParams.activity).inflate(R.layout.dialog_share, null);

        TextView tvTitle = contentView.findViewById(R.id.title_tv);
        TextView tvBitmap = contentView.findViewById(R.id.tv_square);
        // The save-image entry is always made visible in this dialog.
        tvBitmap.setVisibility(View.VISIBLE);
        // With a null or empty title the title view keeps the text from the layout.
        if (!TextUtils.isEmpty(title)) {
            TextViewUtils.applyText(tvTitle, title, true);
            tvTitle.setText(title);
        }
        /**
         * 微信好友
         */
        contentView.findViewById(R.id.wechat_tv).setOnClickListener(new WeChatShareClickListener(shareParams, listener,dialog));
        /**
         * 微信朋友圈
         */
        contentView.findViewById(R.id.circle_tv).setOnClickListener(new WeChatCircleShareClickListener(shareParams,listener,dialog ));
        /**
         * QQ好友
         */
        contentView.findViewById(R.id.qq_tv).setOnClickListener(new QqShareClickListener(shareParams, listener, dialog));
        /**
         * QQ空间
         */
        contentView.findViewById(R.id.zone_tv).setOnClickListener(new QZoneShareClickListener(shareParams, listener,dialog));

        contentView.findViewById(R.id.cancel_tv).setOnClickListener(new DismissClickListener(dialog));
        /**
         * 保存图片并打开发布页
         */
        tvBitmap.setOnClickListener(new SaveImageClickListener(bitmap, activity, dialog));
        // The content view is set before show, so the dialog opens with every button already
        // wired.
        dialog.setContentView(contentView);
        dialog.show();
    }

    /**
     * 图片缓存路径
     *
     * @return 缓存目录路径
     */
    public static String getImageCacheDir() {
        String cacheDirPath = App.getInstance().getCacheDir() + "/img/";
        File file = new File(cacheDirPath);
        if (file.mkdirs()){
            return cacheDirPath;
        }
        return cacheDirPath;
    }

    /**
     * Asks the share SDK whether the app for the given platform is present on the device.
     */
    public static boolean isPlatformInstalled(Activity activity, SHARE_MEDIA platform) {
        UMShareAPI shareAPI = UMShareAPI.get(activity);
        return shareAPI.isInstall(activity, platform);
    }

}
