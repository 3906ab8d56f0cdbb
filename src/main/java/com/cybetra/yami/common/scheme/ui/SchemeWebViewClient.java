/*
 * Intercepts URLs loaded in a WebView and turns app-scheme links into native actions.
 * shouldOverrideUrlLoading first offers each URL to handleSchemeUrl. That method parses the path
 * and query parameters and dispatches to customer contact, sharing, closing, gift, openMetal, user
 * card, permission purchase or file-picker actions, and falls back to SchemeNavigator for other
 * scheme URLs. URLs it does not claim are opened in the Alipay or WeChat app when they carry those
 * schemes, and are otherwise left to default WebView loading. The activity passed in is used to
 * start screens, show dialogs and receive results.
 */
package com.cybetra.yami.common.scheme.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import android.annotation.TargetApi;
import com.quatatec.plus.statistic.presenter4.UserInfoPresenter;
import com.quatatec.plus.statistic.scheme.util.SchemeNavigator;
import com.quatatec.plus.statistic.scheme.util.UrlParams;
import com.quatatec.plus.statistic.scheme.util.UrlUtils;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.events.BaseBundleEvent;
import com.cybetra.yami.common.events.DefaultBundleEvent;
import com.cybetra.yami.common.events.SimpleBundleEvent;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.xh5.XBrowserActivity;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.user.activity.LoginActivity;
import com.cybetra.yami.ui.user.fragment.dialog.BuyHiderPermissionDialogFragment;

import org.simple.eventbus.EventBus;

public class SchemeWebViewClient extends WebViewClient {

    /**
     * 处理跳原生界面的scheme连接
     *
     */
    private Activity activity;
    /**
     * Page URL this client was created for; it is passed to the share dialog and is separate from
     * the URL being intercepted.
     */
    private String url;

    /**
     * A null activity leaves the field null.
     */
    public SchemeWebViewClient(Activity activity, String url) {
        if (activity != null) {
            this.activity = activity;
        }
        this.url = url;
    }

    /**
     * 显示弹窗或者先登录
     */
    private void showPermissionDialogOrLogin(WebView view, String url) {
        // Logged-in users are shown BuyHiderPermissionDialogFragment; everyone else is sent to
        // LoginActivity when an activity is present.
        if (AuthSession.isLoggedIn()) {
            // 显示弹窗

            BaseDialogFragment<UserInfoPresenter> dialog = new BuyHiderPermissionDialogFragment();

            try {
                // The cast requires a FragmentActivity; any exception, such as a failed cast, is
                // printed and the dialog is not shown.
                dialog.show(((FragmentActivity) activity).getSupportFragmentManager(), "BuyHiderPermissionDialogFragment");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // 先登录
            if (activity != null) {
                LoginActivity.start(activity);
            }
        }
    }


    /**
     * Returns true when url is an app-scheme URL that was handled, so the WebView must not load
     * it. Returns false for non-scheme URLs and for a phone call without CALL_PHONE permission.
     * Branches are chosen first by the URI path and only then by the name parameter.
     */
    public boolean handleSchemeUrl(WebView view, String url) {
        if (SchemeNavigator.isSchemeUrl(url)) {
            //自定义选项  Uri Path
            String path = Uri.parse(url).getPath();
            //自定义拼接参数  UrlParams
            UrlParams params = UrlUtils.parseUrlParams(url);

            // target is used only by /close, and name only when no path branch matched.
            String target = params.getParam("target");
            String name = params.getParam("name");


            // type 0 opens a QQ chat with the uin taken from the qq parameter, and type 1 dials
            // the phone parameter; any other type does nothing but still counts as handled.
            if (TextUtils.equals("/kefu", path)) {
                UrlParams kefuParams = UrlUtils.parseUrlParams(url);
                String type = kefuParams.getParam("type");
                if (TextUtils.equals(type, "0")) {
                    String mqq = "mqqwpa://im/chat?" +
                            "chat_type=" +
                            "crm" +
                            "&uin=" +
                            kefuParams.getParam("qq") +
                            "&version=1&src_type=web";
                    try {
                        Uri uri = Uri.parse(mqq);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        // startActivity throws when no app handles the mqqwpa scheme, and the
                        // catch turns that into a toast.
                        activity.startActivity(intent);
                    } catch (Exception e) {
                        ToastUtils.showToast("你的设备尚未安装手机QQ，\n请下载手机QQ或者拨打客服热线电话");
                    }
                } else if (TextUtils.equals(type, "1")) {
                    String tel = "tel:" + kefuParams.getParam("phone");
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(tel));
                    int checkCallPhonePermission = androidx.core.content.ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE);
                    // Without CALL_PHONE granted the method returns false, so
                    // shouldOverrideUrlLoading falls through to its own scheme checks.
                    if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                    activity.startActivity(intent);
                }
            } else if ("/share".equals(path)) {
                UrlParams shareParams = UrlUtils.parseUrlParams(url);
                String img = shareParams.getParam("img");
                //分享的标题
                String title = shareParams.getParam("title");
                //分享的内容
                String content = shareParams.getParam("content");
                String shareUrl = shareParams.getParam("share_url");
                // A trailing slash is added when missing, e.g. share_url "x/page" becomes
                // "x/page/"; empty or absent values are left as they are.
                if (!TextUtils.isEmpty(shareUrl) && !shareUrl.endsWith("/")) {
                    shareUrl = shareUrl + "/";
                }
                String shareDialogtitle = shareParams.getParam("share_dialog_title");
                // Only the exact value "1" turns on voucher sending; absent or other values give
                // false.
                boolean is_send_voucher = TextUtils.equals("1", shareParams.getParam("is_send_voucher"));
                String voucher_number = shareParams.getParam("voucher_number");
                DialogUtils.ShareParams params1 = new DialogUtils.ShareParams(activity,
                        view, is_send_voucher, voucher_number, shareUrl, title, content, img, R.mipmap.iv_launcher);

                DialogUtils.showShareDialog(params1, "2", shareDialogtitle, this.url);
            } else if ("/close".equals(path)) {
                // A target that is itself a scheme URL is opened for result with request code 241
                // before the current activity finishes; non-scheme targets are ignored.
                if (!TextUtils.isEmpty(target) && SchemeNavigator.isSchemeUrl(target)) {
                    SchemeNavigator.openUrlForResult(activity, target, null, 241);
                }
                activity.finish();
            }else if ("/openGift".equals(path)){
                //弹窗礼物

                if (!AuthSession.isLoggedIn()){
                    // Guests are sent to login and no event is posted.
                    LoginActivity.start(activity);
                }else {
                    UrlParams giftParams = UrlUtils.parseUrlParams(url);

                    String customerId = giftParams.getParam("customerId");
                    String uid = giftParams.getParam("uid");
                    String headPortraitUrl = giftParams.getParam("headPortraitUrl");
                    String nickName = giftParams.getParam("nickName");
                    LiveUserCardBean bean = new LiveUserCardBean();
                    try {
                        bean.customerId = customerId;
                        bean.uid = uid;
                        bean.headPortraitUrl = headPortraitUrl;
                        bean.nickName = nickName;
                    }catch (Exception e){
                    }
                    // EventBus first gets a SimpleBundleEvent, then EventBusUtils carries the user
                    // card bean under ON_AUDIENCE_CARD_SENDGIFT_CLICK. The openMetal and
                    // openUserCard branches post the same SimpleBundleEvent first.
                    EventBus.getDefault().post(new SimpleBundleEvent());
                    EventBusUtils.post("ON_AUDIENCE_CARD_SENDGIFT_CLICK", bean);
                }

            }else if ("/openMetal".equals(path)){
                if (!AuthSession.isLoggedIn()){
                    LoginActivity.start(activity);
                }else {
                    EventBus.getDefault().post(new SimpleBundleEvent());
                    EventBusUtils.post("ON_OPEN_METAL", "open_metal");
                }

            }else if ("/openUserCard".equals(path)){
                UrlParams cardParams = UrlUtils.parseUrlParams(url);

                String customerId = cardParams.getParam("customerId");
                String uid = cardParams.getParam("uid");
                String roomId = cardParams.getParam("roomId");
                String level = cardParams.getParam("login_manage_level");
                Bundle bundle = new Bundle();
                bundle.putString("view_user_uid", uid);
                bundle.putString("view_customer_id", customerId);
                bundle.putString("room_id", roomId);
                try {
                    // login_manage_level is stored only when it parses to an int other than -1.
                    // For example, "3" is stored as 3, while "-1", "" or "abc" leave the key out.
                    if (!TextUtils.isEmpty(level)) {
                        int iLevel = Integer.parseInt(level);
                        if (iLevel != -1) {
                            bundle.putInt("login_manage_level", iLevel);
                        }
                    }
                } catch (Exception e) {
                }
                BaseBundleEvent baseBundleEvent = new DefaultBundleEvent();
                baseBundleEvent.setBundle(bundle);

                EventBus.getDefault().post(new SimpleBundleEvent());
                // The bundle with the user and room ids reaches subscribers through a
                // DefaultBundleEvent, posted after the SimpleBundleEvent.
                EventBus.getDefault().post(baseBundleEvent);

            } else if ("/incognitoPermissions".equals(path)) {
                showPermissionDialogOrLogin(view, url);
            }
            else if("uploadLocaiFile".equals(name)){
                String required=params.getParam("limitSize");
                openFilePicker(required);
            }else {
                /**
                 * web协议跳转extra对应url参数的request_code
                 */
                int sRequestCode2 = 241;
                // Any other scheme URL, including one with an unknown path, is opened through
                // SchemeNavigator with request code 241, the same code used for /close targets.
                SchemeNavigator.openUrlForResult(activity, url, null, sRequestCode2);
            }
            return true;
        }
        return false;
    }

    /**
     * 页面开始加载
     *
     * @param view
     * @param url
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
    }

    /**
     * 页面开始加载结束
     *
     * @param view
     * @param url
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
    }

    /**
     * 页面加载错误
     *
     * @param view
     * @param errorCode
     * @param description
     * @param failingUrl
     */
    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        LogUtils.log("shouldOverrideUrlLoading:" + url);

        // Scheme URLs are claimed first, before payment schemes are considered.
        if (handleSchemeUrl(view, url)) {
            return true;
        }
        // Plain URLs get the default WebViewClient behaviour; URLs containing the Alipay or WeChat
        // schemes anywhere in the string are handed to an external app.
        if (!url.contains("alipays://") && !url.contains("weixin://") && !url.contains("alipayqr://")) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK is set because the launch goes through the WebView's context rather than
            // the activity field.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            view.getContext().startActivity(intent);

        } catch (Exception e) {
            String tip = "双鱼提示:您未安装微信";
            if (!url.contains("weixin://")) {
                tip = "双鱼提示:您未安装支付宝";
            }
            ToastUtils.showToast(tip);
        }
        // Returns true even when the launch failed, so the WebView never tries to load the app
        // scheme as a page.
        return true;
    }

    @Override
    @TargetApi(21)
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        request.isForMainFrame();
    }

    //访问原生文件
    private void openFilePicker(String required) {
        // The picker is limited to openable audio/mpeg content.
        Intent getAudioIntent = new Intent(Intent.ACTION_GET_CONTENT);
        getAudioIntent.setType("audio/mpeg");
        getAudioIntent.addCategory(Intent.CATEGORY_OPENABLE);
        // The size limit is set only on an XBrowserActivity; a null or non-numeric limitSize
        // throws NumberFormatException, which is printed and leaves the limit unchanged.
        if (activity instanceof XBrowserActivity) {
            try {
                ((XBrowserActivity) activity).setUploadLimitSize(Integer.valueOf(required));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        try {
            // The result returns to the activity's onActivityResult under
            // XBrowserActivity.REQUEST_FILE_PICK; if no picker is installed, a short toast is
            // shown instead.
            activity.startActivityForResult(getAudioIntent, XBrowserActivity.REQUEST_FILE_PICK);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(activity, "Please install a File Manager.",
                    Toast.LENGTH_SHORT).show();
        }
    }

}
