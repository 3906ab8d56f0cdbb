/*
 * Shows a bottom share dialog for a bitmap and performs shares through the Umeng share API.
 * showShareDialog wraps the activity and bitmap in ShareParams, builds the dialog from the
 * guess_dialog_share layout, shows it, and then gives each option its own click listener. The four
 * platform listeners receive those params, one shared DismissShareListener2 and the dialog.
 * doShare, isAppInstalled and getShareImageDir are static helpers around the same API and the app
 * cache.
 */
package com.quatatec.plus.statistic.liveroom2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.dialog.GuessShareBottomDialog;
import com.cybetra.yami.ui.app.App;

import java.io.File;

public class ShareHelper2 {
  public static void showShareDialog(Activity activity, Bitmap bitmap) {
    // A finishing or destroyed activity can no longer host a dialog window, so the method returns
    // without showing anything.
    if (activity == null || activity.isFinishing()
            || activity.isDestroyed()) {
      return;
    }
    ShareParams shareParams = new ShareParams(activity, bitmap);
    GuessShareBottomDialog mGuessShareDialog = new GuessShareBottomDialog(shareParams.activity);
    mGuessShareDialog.setBitmap(bitmap);
    DismissShareListener2 dismissShareListener2 = new DismissShareListener2(mGuessShareDialog);
    View contentView = LayoutInflater.from(shareParams.activity).inflate(R.layout.guess_dialog_share, null);
    TextView tvSquare = contentView.findViewById(R.id.tv_square);
    // tv_square is made visible here. Its listener receives the raw bitmap and activity directly
    // rather than ShareParams.
    tvSquare.setVisibility(View.VISIBLE);
    mGuessShareDialog.setContentView(contentView);
    mGuessShareDialog.show();
    contentView.findViewById(R.id.wechat_tv).setOnClickListener(new WeChatShareClickListener2(shareParams, dismissShareListener2, mGuessShareDialog));
    contentView.findViewById(R.id.circle_tv).setOnClickListener(new WeChatCircleShareClickListener2(shareParams, dismissShareListener2, mGuessShareDialog));
    contentView.findViewById(R.id.qq_tv).setOnClickListener(new QqShareClickListener2(shareParams, dismissShareListener2, mGuessShareDialog));
    contentView.findViewById(R.id.zone_tv).setOnClickListener(new QZoneShareClickListener2(shareParams, dismissShareListener2, mGuessShareDialog));
    // The cancel option only dismisses the dialog, through a listener that gets nothing but the
    // dialog.
    contentView.findViewById(R.id.cancel_tv).setOnClickListener(new DismissDialogClickListener(mGuessShareDialog));
    tvSquare.setOnClickListener(new SaveBitmapShareClickListener(bitmap, activity, mGuessShareDialog));
  }


  public static class ShareParams {

    public Activity activity;
    public Bitmap bitmap;

    public ShareParams(Activity activity, Bitmap bitmap) {
      this.activity = activity;
      this.bitmap = bitmap;
    }
  }

  /**
   * Shares the bitmap as an image to one platform, with the same UMImage as its own thumbnail.
   * Start, result, error and cancel events go to shareListener.
   */
  static void doShare(ShareParams shareParams, SHARE_MEDIA shareMedia, UMShareListener shareListener) {
    ShareAction shareAction = new ShareAction(shareParams.activity);
    UMImage umWeb = new UMImage(shareParams.activity, shareParams.bitmap);
    umWeb.setThumb(umWeb);
    shareAction.withMedia(umWeb);
    shareAction.setPlatform(shareMedia);
    shareAction.setCallback(shareListener);
    shareAction.share();
  }

  /**
   * Delegates to UMShareAPI, which checks whether the app for shareMedia is installed.
   */
  public static boolean isAppInstalled(Activity activity, SHARE_MEDIA shareMedia) {
    UMShareAPI umShareAPI = UMShareAPI.get(activity);
    return umShareAPI.isInstall(activity, shareMedia);
  }

  /**
   * Returns the cache directory plus "/img/" with its trailing slash, so a file name can be
   * appended directly. The path is returned even when mkdirs could not create the directory.
   */
  public static String getShareImageDir() {
    String imagePath = App.getInstance().getCacheDir() + "/img/";
    File file = new File(imagePath);
    // creates the directory if missing; the result is not needed
    if (file.mkdirs()) {

    }
    return imagePath;
  }
}
