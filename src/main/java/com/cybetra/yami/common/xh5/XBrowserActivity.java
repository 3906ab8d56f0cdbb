/*
 * Hosts XBrowserFragment under a title bar and configures both from the intent's url and jump_uri
 * extras. Query parameters in jump_uri switch dialog style, hidden title, status bar colour, back
 * navigation and the right-hand buttons. url and jumpUri are assigned only in
 * isStatusBarDarkModeEnabled, so initViews2 and the click listeners see them only if that method
 * runs first. On each later resume the page is reloaded with a fresh user agent and common params
 * when the AuthSession state changed or jump_uri asks for it. Picked files are size-checked and
 * uploaded through PictureUploader, with FileUploadCallback returning the result to the page.
 */
package com.cybetra.yami.common.xh5;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.quatatec.plus.statistic.chatroom3.FileUtils2;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.dialog.LoadingDialogs;
import com.quatatec.plus.statistic.scheme.util.SchemeNavigator;
import com.quatatec.plus.statistic.scheme.util.UrlParams;
import com.quatatec.plus.statistic.scheme.util.UrlUtils;
import com.quatatec.plus.statistic.scheme.util.UserAgentUtils;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.user.utils.PictureUploader;

import io.rong.common.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class XBrowserActivity extends BaseActivity {
    /**
     * Only results carrying this request code are treated as a file pick for upload.
     */
    public static final int REQUEST_FILE_PICK = 201;
    XBrowserFragment fragment;
    String url;
    /**
     * Raw jump_uri extra. Its query parameters drive the page chrome: dialog_style, no_title,
     * special_title, can_go_back, right_btn_title, is_share and is_show_kefu.
     */
    String jumpUri;
    private boolean dialogStyle;
    @BindView(R.id.title_bar)
    TitleBar mTitleBar;

    @Override
    public void initListeners() {

    }

    /**
     * A non-empty special_title in jumpUri takes precedence over the page title. If jumpUri is
     * empty or parsing throws, the page title is used; e.g. special_title=Help keeps "Help"
     * whatever the page reports.
     */
    final void setTitleText(String title) {
        if (mTitleBar != null) {
            try {
                if (!TextUtils.isEmpty(jumpUri)) {
                    String specialTitle =
                        UrlUtils.parseUrlParams(jumpUri).getParam("special_title");
                    if (!TextUtils.isEmpty(specialTitle)) {
                        mTitleBar.setTitle(specialTitle);
                    } else {
                        mTitleBar.setTitle(title);
                    }
                } else {
                    mTitleBar.setTitle(title);
                }
            } catch (Exception e) {
                mTitleBar.setTitle(title);
            }
        }
    }

    /**
     * AuthSession.hasCustomerId at the last load; a change is what triggers a reload on resume.
     */
    private boolean darkMode;
    /**
     * True from initViews2 until the first refreshOnResume, so the resume right after setup does
     * not reload the page that was just opened.
     */
    private boolean pendingRefresh;

    /**
     * Reads need_resume_refresh and keep_alive from the intent's jump_uri extra on every call.
     * Exceptions are swallowed, so a bad URI leaves the page as it is.
     */
    private void refreshOnResume() {
        try {
            // The first resume right after the views were set up is skipped
            if (!pendingRefresh) {
                boolean darkMode = AuthSession.hasCustomerId();
                boolean needResumeRefresh = false;
                boolean importUriRefresh = false;
                String importJumpUri = getIntent().getStringExtra("jump_uri");
                if (!TextUtils.isEmpty(importJumpUri)) {
                    UrlParams urlParams = UrlUtils.parseUrlParams(importJumpUri);
                    needResumeRefresh =
                        TextUtils.equals("1", urlParams.getParam("need_resume_refresh"));
                    importUriRefresh =
                        TextUtils.equals("1", urlParams.getParam("keep_alive"));
                }
                if (fragment != null) {
                    WebView webView = fragment.createLoadingPage();
                    if (webView != null) {
                        // A state change or need_resume_refresh=1 reloads url with common params
                        // from jump_uri. Otherwise, keep_alive=1 only calls the page's activated()
                        // function.
                        if (darkMode != this.darkMode || needResumeRefresh) {
                            webView.getSettings().setUserAgentString(
                                UserAgentUtils.getUserAgentJson(this));

                            String pageUrl = importJumpUri;
                            UrlParams pageParams = UrlUtils.parseUrlParams(pageUrl);
                            webView.loadUrl(SchemeNavigator.appendCommonParams(this, pageParams, url));
                            // Stored only after a reload, so later resumes with the same state
                            // keep skipping this branch.
                            this.darkMode = darkMode;
                        } else if (importUriRefresh) {
                            webView.loadUrl("javascript:activated()");
                        }
                    }
                }
            }
            // Cleared after the skipped first resume; every later resume runs the check above.
            if (pendingRefresh) {
                pendingRefresh = false;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Limit in megabytes used by onActivityResult; while it is 0, any file larger than 0 bytes is
     * rejected.
     */
    public void setUploadLimitSize(int maxFileSizeMb) {
        this.maxFileSizeMb = maxFileSizeMb;
    }

    /**
     * Dialog-style pages close without an exit animation.
     */
    @Override
    public void finish() {
        super.finish();
        if (dialogStyle) {
            overridePendingTransition(0, 0);
        }
    }

    private int maxFileSizeMb;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for REQUEST_FILE_PICK is handled; any other result goes straight to
        // the base class.
        if (requestCode ==
            REQUEST_FILE_PICK && resultCode ==
            RESULT_OK) {
            Uri selectedFileUri = data.getData();
            String selectedFilePath = "";
            try {
                // If the content URI cannot be resolved, the error is logged and the empty path
                // means nothing is uploaded.
                selectedFilePath = FileUtils2.getPath(this, selectedFileUri);

            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(selectedFilePath)) {
                File selectFile = new File(selectedFilePath);
                long fileSize = FileUtils.getFileSize(selectFile);
                // The byte limit is computed in long to avoid int overflow: a limit of 5 gives 5 *
                // 1024 * 1024 = 5242880 bytes, so a 6000000-byte file is rejected with a toast.
                if (fileSize > (long) maxFileSizeMb * 1024 * 1024) {
                    com.quatatec.plus.statistic.gift2.ToastUtils.show("文件不能超过" + maxFileSizeMb + "M~");
                } else {
                    uploadFile(selectFile);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        // Posted each time the activity is destroyed, before the base class tears down.
        EventBusUtils.post("refreshHomeRankList", "");
        super.onDestroy();
    }

    /**
     * The back key steps the web view back only when it has history and the intent's jump_uri has
     * can_go_back=1. Every other case, including exceptions, falls through to the base handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        try {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (fragment != null) {
                    WebView webView = fragment.createLoadingPage();
                    if (webView != null && webView.canGoBack()) {
                        String importJumpUri = getIntent().getStringExtra("jump_uri");
                        if (!TextUtils.isEmpty(importJumpUri)) {
                            if (TextUtils.equals("1",
                                UrlUtils.parseUrlParams(importJumpUri).getParam("can_go_back"))) {
                                webView.goBack();
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshOnResume();
    }

    @Override
    public void initViews2() {
        // Makes refreshOnResume skip the first resume after setup.
        pendingRefresh = true;
        // Baseline for the comparison in refreshOnResume.
        darkMode = AuthSession.hasCustomerId();
        boolean noTitle = false;
        if (!TextUtils.isEmpty(jumpUri)) {
            UrlParams params = UrlUtils.parseUrlParams(jumpUri);
            dialogStyle = TextUtils.equals("1", params.getParam("dialog_style"));
            noTitle = TextUtils.equals("1", params.getParam("no_title"));
        }

        // Dialog style resets the background, hides the title bar and suppresses the enter
        // animation.
        if (dialogStyle) {
            resetBackground();
            mTitleBar.setVisibility(View.GONE);
            overridePendingTransition(0, 0);
        }
        // no_title=1 hides the status bar and the title bar, independently of dialog style.
        if(noTitle){
            setStatusBarVisibility(View.GONE);
            mTitleBar.setVisibility(View.GONE);
        }

        // The fragment receives the same url and jumpUri through its arguments.
        fragment = XBrowserFragment.newInstance(url, jumpUri);
        setupTitleBarActions(fragment);
        fragment.setTitleListener(new TitleListenerAdapter(this));

        // commitAllowingStateLoss does not throw when state has already been saved, but the
        // transaction can then be lost on restore.
        getSupportFragmentManager().beginTransaction().add(com.cybetra.yami.R.id.x_browser_fragment_container, fragment)
                .commitAllowingStateLoss();
    }

    /**
     * Adds the hardware-acceleration window flag as a side effect of this query.
     */
    @Override
    public boolean isCompatStatusBarEnabled() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        return super.isCompatStatusBarEnabled();
    }

    /**
     * Also loads url and jumpUri from the intent. status_bar_black=1 returns true, any other
     * non-empty value returns false, and a missing value returns true.
     */
    @Override
    public boolean isStatusBarDarkModeEnabled() {
        if (getIntent() != null) {
            url = getIntent().getStringExtra("url");
            jumpUri = getIntent().getStringExtra("jump_uri");
            if (!TextUtils.isEmpty(jumpUri)) {
                String statusBarBlack = UrlUtils.parseUrlParams(jumpUri).getParam(
                    "status_bar_black");
                if (!TextUtils.isEmpty(statusBarBlack)) {
                    return TextUtils.equals("1",
                        statusBarBlack);
                }
            }
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return com.cybetra.yami.R.layout.activity_x_browser;
    }


    /**
     * Shows a loading dialog and sends the single file to the shared PictureUploader with type
     * "4". The FileUploadCallback set here dismisses that dialog on either outcome.
     */
    public void uploadFile(File selectFile) {
        LoadingDialogs.show(this, false);
        PictureUploader pu = PictureUploader.getInstance();
        pu.setUploadCallback(new FileUploadCallback(this));
        List<String> imgPaths = new ArrayList<>();
        imgPaths.add(selectFile.getPath());
        pu.uploadPictures(imgPaths, "4");

    }

    private void setupTitleBarActions(XBrowserFragment fragment) {


        // Each of the three title-bar controls gets its own debounced listener; its text and icon
        // are set below from jumpUri.
        mTitleBar.getRightTextView().setOnClickListener(new OpenNativeClickListener(this, fragment));
        mTitleBar.getLeftImageView().setOnClickListener(new BackClickListener(this, fragment));
        mTitleBar.getRightImageView().setOnClickListener(new KefuClickListener(this, fragment));
        if (!TextUtils.isEmpty(jumpUri)) {
            UrlParams params = UrlUtils.parseUrlParams(jumpUri);
            String rightBtnTitle = params.getParam("right_btn_title");
            if (!TextUtils.isEmpty(rightBtnTitle)) {
                mTitleBar.setRightActionText(rightBtnTitle);
            }

            String isShare = params.getParam("is_share");
            // is_show_kefu is applied after is_share, so when both are 1 the kefu drawable is the
            // last one set.
            if (!TextUtils.isEmpty(isShare) && TextUtils.equals("1", isShare)) {
                mTitleBar.setRightActionDrawable(com.cybetra.yami.R.drawable.iv_share_special_black);
            }

            String isShowKefu = params.getParam("is_show_kefu");
            if (!TextUtils.isEmpty(isShowKefu) && TextUtils.equals("1", isShowKefu)) {
                mTitleBar.setRightActionDrawable(com.cybetra.yami.R.drawable.iv_lxkf_icon);
            }
        }
    }
}
