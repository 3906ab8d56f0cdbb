/*
 * Shows a web page from XBrowserFragment inside a transparent, dialog-like activity. Query
 * parameters of the "jump_uri" extra tune the page's behaviour. isStatusBarDarkModeEnabled reads
 * the "url" and "jump_uri" extras into fields, and initView then uses those fields to build and
 * attach the fragment. Every onResume goes through reloadPage, which reloads the page when the
 * login state has changed or the link asks for a refresh. The activity also routes the back key
 * into web history, size-checks and uploads a file returned to onActivityResult, and opens a user
 * card for an OpenUserCardEvent.
 */
package com.cybetra.yami.common.xh5;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import butterknife.OnClick;

import com.quatatec.lib_component_common.util.EventBusHelper;
import com.quatatec.lib_component_common.util.ToastUtils2;
import com.cybetra.yami.R;
import com.quatatec.plus.statistic.scheme.util.SchemeNavigator;
import com.quatatec.plus.statistic.scheme.util.UrlParams;
import com.quatatec.plus.statistic.scheme.util.UrlUtils;
import com.quatatec.plus.statistic.scheme.util.UserAgentUtils;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.events.OpenUserCardEvent;
import com.cybetra.yami.common.listener.UserCardContract;
import com.cybetra.yami.common.utils.UserUtils;
import com.quatatec.plus.statistic.chatroom3.FileUtils2;
import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.cybetra.yami.ui.live.fragment.dialog.ChatRoomUserCardDialogFragment;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;
import com.cybetra.yami.ui.user.utils.FileUploadUtils;

import io.rong.common.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class XBrowserTransparentActivity extends BaseActivity<XBrowserTransparentPresenter> implements UserCardContract.UserCardView {
    /**
     * Request code that onActivityResult matches to recognise a file-pick result.
     */
    public static final int REQUEST_PICK_FILE = 0xC9;
    XBrowserFragment webFragment;
    private String url;
    private String jumpUri;
    private boolean needReload;
    private boolean cachedBlackStatusBar;
    /**
     * Size limit for a picked file, in whole megabytes, compared in onActivityResult. It is set
     * from outside through setMaxFileSizeMb and stays 0 until then.
     */
    private int maxFileSizeMb;
    private ChatRoomUserCardDialogFragment userCardDialog;
    private boolean isDialogStyle = true;

    @Override
    public void beforeInitViews() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        super.beforeInitViews();
    }

    @Override
    public boolean isStatusBarDarkModeEnabled() {
        // url and jumpUri are assigned only here, so initView depends on this method having run
        // first. The result comes from status_bar_black in jump_uri. "1" gives true, any other
        // non-empty value such as "0" gives false, and a missing value or missing jump_uri falls
        // back to true.
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
            jumpUri = getIntent().getStringExtra("jump_uri");
            if (!TextUtils.isEmpty(jumpUri)) {
                String string = UrlUtils.parseUrlParams(jumpUri).getParam("status_bar_black");
                if (!TextUtils.isEmpty(string)) {
                    return TextUtils.equals("1", string);
                }
            }
        }
        return true;//默认
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_x_transparent_browser;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mPresenter.attachView(this);
        // Marks the first pass, so that the first reloadPage call only clears this flag instead of
        // reloading the page the fragment was just created with.
        needReload = true;
        // Holds the last seen login state, starting at creation time. reloadPage compares it with the current state to
        // find out whether the user logged in or out while this page was covered.
        cachedBlackStatusBar = UserUtils.isLogin();
        boolean hideTitleBar = false;

        if (!TextUtils.isEmpty(jumpUri)) {
            UrlParams params = UrlUtils.parseUrlParams(jumpUri);
            String dialogStyle = params.getParam("dialog_style");
            String no_title = params.getParam("no_title");

            // Only no_title equal to "1" hides the title bar. A missing jump_uri or any other
            // value leaves the bar shown.
            hideTitleBar = TextUtils.equals("1", no_title);
        }

        if (isDialogStyle) { // 是弹框
            // The dialog style clears the background and turns off the enter animation with (0,
            // 0). finish uses the same pair for the exit.
            resetBackground();
            overridePendingTransition(0, 0);
        }

        if (hideTitleBar) {
            setTitleBarVisibility(View.GONE);
        }
        // commitAllowingStateLoss lets the transaction go through even after the state has been
        // saved, at the cost of the change not surviving a state restore.
        webFragment = XBrowserFragment.newInstance(url, jumpUri);
        parseTitleBarConfig(webFragment);
        webFragment.setOnPageListener(new TransparentPageListener(this));
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.x_browser_fragment_container, webFragment)
                .commitAllowingStateLoss();


    }
    // 标题栏配置暂未使用
    private void parseTitleBarConfig(XBrowserFragment bFragment) {
        if (!TextUtils.isEmpty(jumpUri)) {
            UrlParams params = UrlUtils.parseUrlParams(jumpUri);
            String title = params.getParam("right_btn_title");
            String is_share = params.getParam("is_share");
            String is_show_kefu = params.getParam("is_show_kefu");
            if (!TextUtils.isEmpty(title)) {
            }
            if (!TextUtils.isEmpty(is_share)) {
                TextUtils.equals("1", is_share);
            }
            if (!TextUtils.isEmpty(is_show_kefu)) {
                TextUtils.equals("1", is_show_kefu);
            }
        }
    }

    @Override
    public void finish() {
        // Calling overridePendingTransition after super.finish replaces the closing animation, so
        // the dialog-style page disappears without one.
        super.finish();
        if (isDialogStyle) { // 是弹框
            overridePendingTransition(0, 0);
        }
    }

    @OnClick({com.huancai.shuangyu.R.id.close})
    public void onClickView(View view) {
        int id = view.getId();
        if (id == com.huancai.shuangyu.R.id.close) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        reloadPage();
    }

    @Override
    protected void onDestroy() {
        // Posts the "refreshHomeRankList" tag with an empty payload before the base teardown, so
        // subscribers hear about every close of this page.
        EventBusHelper.post("refreshHomeRankList", "");
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            // Back steps through web history only when the page has history and jump_uri has
            // can_go_back=1. In every other case, including an exception, the key falls through to
            // the default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && webFragment != null) {
                WebView webView = webFragment.createLoadingPage();
                if (webView != null && webView.canGoBack()) {
                    String jump_uri = getIntent().getStringExtra("jump_uri");
                    // 仅在链接允许时网页内返回
                    if (!TextUtils.isEmpty(jump_uri)
                            && TextUtils.equals("1", UrlUtils.parseUrlParams(jump_uri).getParam("can_go_back"))) {
                        webView.goBack();
                        return true;
                    }
                }
            }
        } catch (Exception e) {
        }
        return super.onKeyDown(keyCode, event);
    }

    private void reloadPage() {
        // On the first call needReload is true, so only the flag is cleared. On later calls the
        // page reloads when the login state differs from cachedBlackStatusBar or
        // need_resume_refresh is "1". For example, a user who logged in while the page was covered
        // gets a fresh load with a rebuilt user agent and the common parameters appended to url.
        // Otherwise, with keep_alive "1", only the page's activated() script is called.
        try {
            if (!needReload) {
                String jump_uri = getIntent().getStringExtra("jump_uri");
                boolean needResumeRefresh = false;
                boolean keepAlive = false;
                if (!TextUtils.isEmpty(jump_uri)) {
                    UrlParams params = UrlUtils.parseUrlParams(jump_uri);
                    keepAlive = TextUtils.equals("1", params.getParam("keep_alive"));
                    needResumeRefresh = TextUtils.equals("1", params.getParam("need_resume_refresh"));
                }
                boolean newValue = UserUtils.isLogin();
                if (webFragment != null) {
                    WebView webView = webFragment.createLoadingPage();
                    if (webView != null) {
                        if (newValue != cachedBlackStatusBar || needResumeRefresh) { //发生变化或强制刷新
                            // The cache is updated before loading, so the next resume compares
                            // against the state this load used.
                            cachedBlackStatusBar = newValue;
                            webView.getSettings().setUserAgentString(UserAgentUtils.getUserAgentJson(this));
                            String realUrl = SchemeNavigator.appendCommonParams(this, UrlUtils.parseUrlParams(jump_uri), url);
                            webView.loadUrl(realUrl);
                        } else if (keepAlive) {//常驻
                            webView.loadUrl("javascript:activated()");
                        }
                    }
                }
            }
            if (needReload) {
                needReload = false;
            }
        } catch (Exception e) {
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_PICK_FILE && resultCode == RESULT_OK) {
            Uri uri = data.getData();
            String filePath = "";
            try {
                // A path that can't be resolved leaves filePath empty, so nothing is uploaded and
                // no message is shown.
                filePath = FileUtils2.getPath(this, uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(filePath)) {
                File file = new File(filePath);
                long fileSizeByte = FileUtils.getFileSize(file);
                // Integer division truncates to whole megabytes. A 2.9 MB file gives 2 and passes
                // a limit of 2; a file is rejected only from 3 MB (3,145,728 bytes) upward.
                long fileSizeMb = fileSizeByte / (1024 * 1024);
                if (fileSizeMb > maxFileSizeMb) {
                    ToastUtils2.show("文件不能超过" + maxFileSizeMb + "M~");
                } else {
                    uploadFile(file);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void uploadFile(File file) {
        LoadingDialogs.show(this, false);
        FileUploadUtils utils = FileUploadUtils.getInstance();
        // The listener is set on the shared FileUploadUtils instance before upload starts, so the
        // UploadCallback is in place for the result.
        utils.setUploadListener(new UploadCallback(this));
        List<String> paths = new ArrayList<>();
        paths.add(file.getPath());
        utils.upload(paths, "4");
    }

    public void setMaxFileSizeMb(int maxFileSizeMb) {
        this.maxFileSizeMb = maxFileSizeMb;
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void showUserCard(OpenUserCardEvent event) {
        // Card data is requested only when bottomVisibility is "1". The viewer's own uid and
        // customer id are passed along with the target's.
        Bundle bundle = event.getBundle();
        String uid = bundle.getString("view_user_uid");//用户uid
        String customerId = bundle.getString("view_customer_id");//用户id
        String bottomVisibility = bundle.getString("bottomVisibility");
        boolean bottomShow = TextUtils.equals("1", bottomVisibility);
        if (bottomShow) {
            mPresenter.getUserCardInfo(uid, customerId, UserUtils.getUid(), UserUtils.getCustomerId(), "0", 0);
        }
    }

    @Override
    public void onUserCardLoaded(LiveUserCardBean bean, String roomId, int rocketLevel) {
        // Two guards keep cards from stacking. A visible card returns at once, and a new dialog is
        // created only when none exists or its dialog isn't showing.
        if (userCardDialog != null && userCardDialog.isVisible()) return;
        if (bean != null) {
            bean.roomMode = 1;
            if (userCardDialog == null || userCardDialog.getDialog() == null || !userCardDialog.getDialog().isShowing()) {
                userCardDialog = ChatRoomUserCardDialogFragment.newInstance(bean, roomId, 0, false, false, -2);
                userCardDialog.show(getSupportFragmentManager(), "");
            }
        }
    }
}
