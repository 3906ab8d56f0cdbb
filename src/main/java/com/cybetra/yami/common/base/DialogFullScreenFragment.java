/*
 * Full-screen, non-cancelable dialog that shows a web page in a WebView, optionally fed through a
 * Sonic cache session. getLayoutResId reads the url and jump_uri arguments and runs initSonic,
 * which creates the session and its WebViewSessionClient. initData then builds the WebView and
 * either starts the session through that client or loads the url directly, so it depends on
 * getLayoutResId having run first. Link navigations are handed to WebUtil rather than loaded in
 * the dialog, and onDestroyView tears down the WebView and the session.
 */
package com.cybetra.yami.common.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.scheme.ui.browserHelp.SonicJsInterface;
import com.cybetra.yami.common.scheme.ui.browserHelp.SonicRuntimeImpl;
import com.cybetra.yami.common.scheme.ui.browserHelp.WebViewSessionClient;
import com.cybetra.yami.common.scheme.ui.vas_sonic.SonicConfig;
import com.cybetra.yami.common.scheme.ui.vas_sonic.SonicEngine;
import com.cybetra.yami.common.scheme.ui.vas_sonic.SonicSession;
import com.cybetra.yami.common.scheme.ui.vas_sonic.SonicSessionCallback;
import com.cybetra.yami.common.scheme.ui.vas_sonic.SonicSessionConfig;
import com.cybetra.yami.common.scheme.ui.vas_sonic.SonicSessionDataCallback;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.xh5.XBrowserFragment;
import com.cybetra.yami.common.xh5.widget.XWebView;
import com.quatatec.plus.statistic.scheme.util.UrlParams;
import com.quatatec.plus.statistic.scheme.util.UrlUtils;
import com.quatatec.plus.statistic.scheme.util.UserAgentUtils;

public class DialogFullScreenFragment extends BaseDialogFragment {

    @BindView(R.id.web_container)
    ViewGroup mWebContainer;
    private String url;
    private String jumpUri;
    /**
     * Receives onPageStarted from the WebView client when set through setBrowserListener; it may
     * stay null.
     */
    private XBrowserFragment.PageEventListener browserListener;
    XWebView webView;
    /**
     * True only when the dialog_style parameter of jump_uri equals "1"; the WebView then starts
     * with a transparent background.
     */
    boolean transparentBackground;
    SonicSession sonicSession;
    private WebViewSessionClient sonicSessionClient;
    /**
     * sessionReady becomes true when the Sonic session reports a hit; onDestroyView resets both
     * flags to false.
     */
    boolean webLoaded, sessionReady;

    /**
     * Stores both strings in the arguments bundle, where getLayoutResId reads them back with
     * empty-string defaults.
     */
    public static DialogFullScreenFragment newInstance(String url, String jumpUri) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("jump_uri", jumpUri);
        DialogFullScreenFragment dialogFullScreenFragment = new DialogFullScreenFragment();
        dialogFullScreenFragment.setArguments(args);
        return dialogFullScreenFragment;
    }

    @Override
    protected void initListener2() {

    }

    private void initSonic() {
        // The engine is shared: it is set up once with the application context and a default
        // config, and later calls reuse it.
        if (!SonicEngine.isInitialized()) {
            SonicEngine.init(new SonicRuntimeImpl(getContext().getApplicationContext()), new SonicConfig.Builder().build());
        }
        SonicSessionConfig.Builder builder = new SonicSessionConfig.Builder();

        //是否支持缓存
        builder.setSupportCache(true);

        builder.setSessionCallback(new SonicSessionCallback() {
            @Override
            public void onSessionHit() {
                sessionReady = true;
            }
        });

        builder.setDataCallback(new SonicSessionDataCallback() {
            @Override
            protected void onCallback(int callbackType, Bundle result) {
                // Callbacks can arrive after the dialog is gone; they are dropped unless the
                // fragment is still added to a live activity.
                if (!isAdded() || getActivity() == null||isDetached()) return;
                String htmlRead;
                String htmlAll;
                String content_data;
                switch (callbackType) {
                    // Initial content is loaded into the WebView with no base URL, and only when
                    // content_data is non-empty.
                    case SonicSessionCallback.CALLBACK_WHAT_UPDATE_EXEC_LOG:
                        //首屏数据
                        content_data = result.getString("content_data");
                        if (!TextUtils.isEmpty(content_data)) {
                            webView.loadDataWithBaseURL(null, content_data, "text/html", "utf-8", null);
                        }
                        LogUtils.i("Sonic", "CALLBACK_WHAT_UPDATE_EXEC_LOG =>"+result.toString());
                        break;
                    case SonicSessionCallback.CALLBACK_WHAT_UPDATE_EXEC_LOG_PROGRESS:
                        //首屏变更数据

                        htmlRead = result.getString("readAll");
                        htmlAll = result.getString("htmlAll");
                        // Loads htmlAll, but only when the readAll string is non-empty.
                        if (!TextUtils.isEmpty(htmlRead)) {
                            webView.loadDataWithBaseURL(null, htmlAll, "text/html", "utf-8", null);
                        }
                        LogUtils.i("Sonic", "CALLBACK_WHAT_UPDATE_EXEC_LOG_PROGRESS =>"+result.toString());
                        break;
                    case SonicSessionCallback.CALLBACK_WHAT_ERROR_SHOULD_INTERCEPT:
                        //全量数据

                        htmlAll = result.getString("htmlAll");
                        if (!TextUtils.isEmpty(htmlAll)) {
                            webView.loadDataWithBaseURL(null, htmlAll, "text/html", "utf-8", null);
                        }
                        LogUtils.i("Sonic", "CALLBACK_WHAT_ERROR_SHOULD_INTERCEPT =>"+result.toString());
                        break;
                    // SHOULD_RETRY falls through to the UNAVALIABLE case, so both only log, under
                    // the UNAVALIABLE label.
                    case SonicSessionCallback.CALLBACK_WHAT_ERROR_SHOULD_RETRY:

                    case SonicSessionCallback.CALLBACK_WHAT_ERROR_UNAVALIABLE:


                        LogUtils.i("Sonic", "CALLBACK_WHAT_ERROR_UNAVALIABLE =>"+result.toString());
                        break;
                    case SonicSessionCallback.CALLBACK_WHAT_ERROR_LOCAL_RESOURCE_FAILED:

                        LogUtils.i("Sonic", "CALLBACK_WHAT_ERROR_LOCAL_RESOURCE =>"+result.toString());
                        break;
                    case SonicSessionCallback.CALLBACK_WHAT_ERROR_ONLY_BACKGROUND_REQUEST_FAILED:

                        LogUtils.i("Sonic", "CALLBACK_WHAT_ERROR_ONLY_BACKGROUND_REQUEST_FAILED =>"+result.toString());
                        break;
                }
            }
        });

        String url = this.url;

        // createSession can yield null; sonicSessionClient then stays null and initData falls back
        // to a plain loadUrl.
        sonicSession = SonicEngine.getInstance().createSession(url, builder.build());
        if (sonicSession != null) {


            sonicSessionClient = new WebViewSessionClient();
            sonicSession.bindSessionHelper(sonicSessionClient);
        }
    }

    @Override
    protected void initData() {
        webView = new XWebView(getContext().getApplicationContext());
        if (getActivity() != null) {
            Intent intent = getActivity().getIntent();
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            // The activity's intent is stamped with the current time under loadUrlTime. It is then
            // passed to the JS interface along with the session client, which may be null here.
            intent.putExtra("loadUrlTime", System.currentTimeMillis());
            webView.addJavascriptInterface(new SonicJsInterface(sonicSessionClient, intent, getChildFragmentManager()), "sonic");
        }
        if (transparentBackground) {
            webView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {

                if (TextUtils.isEmpty(title)) {
                    return;
                }
                // A page title in this fixed set switches the WebView to a white background. Any
                // other non-empty title makes it transparent, overriding the dialog_style setting;
                // an empty title changes nothing.
                if (TextUtils.equals(title, "充值记录")
                        || TextUtils.equals(title, "厅主收益")
                        || TextUtils.equals(title, "用户财富贡献")
                        || TextUtils.equals(title, "我的魅力值")
                        || TextUtils.equals(title, "我的收益")
                        || TextUtils.equals(title, "100%提现费")
                        || TextUtils.equals(title, "推广排行榜")
                        || TextUtils.equals(title, "我的守护")
                        || TextUtils.equals(title, "家族收益")
                        || TextUtils.equals(title, "钻石充值")
                        || TextUtils.equals(title, "电话本")
                ) {
                    webView.setBackgroundColor(getResources().getColor(android.R.color.white));


                    LogUtils.log("webView!!!", title);
                } else {
                    webView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                }
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String uri) {
                // Every navigation is taken over: network URLs go to WebUtil.loadUrl and any other
                // scheme to WebUtil.loadScheme. Returning true keeps the WebView itself on the
                // current page.
                if (URLUtil.isNetworkUrl(uri)) {
                    WebUtil.loadUrl(getActivity(), uri, sourcePage, true);
                } else {
                    WebUtil.loadScheme(getActivity(), uri, sourcePage, true);
                }
                return true;
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (browserListener != null) {
                    browserListener.onPageStarted(view, url);
                }
            }


            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {


                // With a session client, its answer is returned as is, and a null response lets
                // the WebView fetch the resource itself. Without a client the default handling
                // applies.
                if (sonicSessionClient != null) {

                    WebResourceResponse response = (WebResourceResponse) sonicSessionClient.interceptRequest(request.getUrl().toString());
                    if (response != null) {
                        LogUtils.i("Sonic shouldInterceptRequest => ");
                    }
                    return response;
                }

                return super.shouldInterceptRequest(view, request);
            }




        });
        String userAgent = UserAgentUtils.getUserAgentJson(webView.getContext());
        webView.getSettings().setUserAgentString(userAgent);
        // Session mode: the client gets the WebView before the session starts, so the session can
        // deliver data into it.
        if (sonicSessionClient != null) {
            sonicSessionClient.bindWebView(webView);


            sonicSessionClient.startSession();


        } else { //default mode
            webView.loadUrl(this.url);
        }
        LogUtils.log("loadUrl:" + this.url);
        // Added last, filling the container bound to mWebContainer.
        mWebContainer.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onDestroyView() {
        try {
            // Teardown order: ask the page to run finishBrowser, detach the WebView from its
            // container, destroy it, then destroy and drop the Sonic session. Any exception is
            // swallowed so super.onDestroyView still runs.
            sessionReady = webLoaded = false;
            if (webView != null) {
                if (webView != null) {
                    webView.loadUrl("javascript:(function() { finishBrowser()})()");
                }
            }
            if (mWebContainer != null) {
                mWebContainer.removeAllViews();
            }
            if (webView != null) {
                webView.destroy();
            }
            if (sonicSession != null) {
                sonicSession.destroy();
                sonicSession = null;
            }
        } catch (Exception e) {
        }
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // A zero dim amount leaves whatever is behind the dialog undimmed; the window is then
        // stretched to match the parent in both directions.
        params.dimAmount = 0.0f;
        window.setAttributes(params);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected int getLayoutResId() {
        // 开启硬件加速
        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        // Besides returning the layout, this parses the arguments and runs initSonic. initData
        // relies on url, transparentBackground and sonicSessionClient being set here, and the host
        // window is given hardware acceleration first.
        Bundle data = getArguments();
        if (data != null) {
            url = data.getString("url", "");
            jumpUri = data.getString("jump_uri", "");
            if (!TextUtils.isEmpty(jumpUri)) {
                UrlParams urlParser = UrlUtils.parseUrlParams(jumpUri);
                String dialog_style = urlParser.getParam("dialog_style");
                // Any dialog_style other than "1", or none at all, leaves transparentBackground
                // false.
                transparentBackground = TextUtils.equals("1", dialog_style);
            }
        }


        initSonic();
        return R.layout.dialog_base_full_screen_webview;
    }

    @Override
    protected void initView(View v) {
        Window window = getDialog().getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so only the layout content is drawn.
            // FLAG_NOT_FOCUSABLE keeps the window from taking input focus, and
            // setCancelable(false) stops back presses and outside taps from dismissing it.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }

        setCancelable(false);
    }


    public void setBrowserListener(XBrowserFragment.PageEventListener browserListener) {
        this.browserListener = browserListener;
    }

    public interface UrlCallback {

        void onUrl(String url);
    }
}
