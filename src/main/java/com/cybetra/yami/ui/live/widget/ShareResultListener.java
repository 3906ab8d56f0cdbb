/*
 * Share callback for ScreenShareDialog. When sharing starts, it closes both the dialog passed in
 * and the share dialog. On success it shows a toast and posts an ON_SHARE_SUCCESS event. On error
 * it shows a toast only when the top activity is one of four listed screens and is not finishing;
 * cancel does nothing.
 */
package com.cybetra.yami.ui.live.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.jess.arms.integration.AppManager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.app.DebugActivity;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomActivity;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.live.view.activity.LiveActivity;

class ShareResultListener implements UMShareListener {
  final    ScreenShareDialog owner;

  final    Dialog dialog;

  final Context context;

  ShareResultListener(ScreenShareDialog owner, Dialog dialog, Context context) {
      this.owner = owner;
      this.dialog = dialog;
      this.context = context;
  }

  @Override
  public void onStart(SHARE_MEDIA share_media) {
    dialog.dismiss();
    owner.dismiss();
  }

  @Override
  public void onResult(SHARE_MEDIA share_media) {
    ToastUtils.showToast("分享成功啦");

    EventBusUtils.post("ON_SHARE_SUCCESS", 0);
  }

  @Override
  public void onError(SHARE_MEDIA share_media, Throwable throwable) {
    Activity activity = null;
    AppManager appManager = App.getInstance() != null ? App.getInstance().getAppComponent().appManager() : null;
    if (appManager != null)
        activity = appManager.getTopActivity();

    if (activity == null)
        return;

    // The empty branches form an allow-list: any other top activity returns without a toast.
    if ((activity instanceof AudienceActivity)) {
    } else if ((activity instanceof LiveActivity)) {
    } else if ((activity instanceof ChatRoomActivity)) {
    } else if ((activity instanceof DebugActivity)) {
    } else
        return;

    if (activity.isFinishing())
        return;

    // For WeChat and QQ targets the message depends on whether the app is installed. If it is
    // installed, the error's own message is shown; if not, a fixed not-installed text is shown.
    // Errors from other platforms show nothing.
    if ((share_media == SHARE_MEDIA.WEIXIN) || (share_media == SHARE_MEDIA.WEIXIN_CIRCLE)) {
       boolean b= UMShareAPI.get(context).isInstall(activity, SHARE_MEDIA.WEIXIN);
       if(b){
           ToastUtils.showToast(throwable.getMessage());
       }else{
           ToastUtils.showToast("星河提示:您未安装微信");
       }
    } else if ((share_media == SHARE_MEDIA.QQ) || (share_media == SHARE_MEDIA.QZONE)) {
        boolean b= UMShareAPI.get(context).isInstall(activity, SHARE_MEDIA.QQ);
        if(b){
            ToastUtils.showToast(throwable.getMessage());
        }else{
            ToastUtils.showToast("星河提示:您未安装QQ或系统读写权限未开启");
        }
    }
  }

  @Override
  public void onCancel(SHARE_MEDIA share_media) {
  }
}
