/*
 * Owns the web view and its optional Sonic session for XBrowserActivity. Setup order matters:
 * isUserVisible reads the arguments, sets dialogStyle and calls initSonic. initPresenter then
 * relies on those results to build the web view, attach the JavaScript bridge and both clients,
 * and either start the session or load the URL directly. Other classes reach the web view through
 * createLoadingPage and share the dialogStyle, reloading and errorShown flags with
 * BrowserWebViewClient. onDestroyView calls the page's finishBrowser, then destroys the web view
 * and session and nulls both.
 */
package com.cybetra.yami.common.xh5;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseFragment;
import com.cybetra.yami.common.scheme.ui.browserHelp.SonicJsInterface;
import com.cybetra.yami.common.scheme.ui.browserHelp.SonicRuntimeImpl;
import com.cybetra.yami.common.scheme.ui.browserHelp.WebViewSessionClient;
import com.cybetra.yami.common.scheme.ui.vas_sonic.SonicConfig;
import com.cybetra.yami.common.scheme.ui.vas_sonic.SonicEngine;
import com.cybetra.yami.common.scheme.ui.vas_sonic.SonicSession;
import com.cybetra.yami.common.scheme.ui.vas_sonic.SonicSessionConfig;
import com.cybetra.yami.common.utils.LogUtils;
import com.cybetra.yami.common.xh5.widget.XWebView;
import com.quatatec.plus.statistic.scheme.util.UrlUtils;
import com.quatatec.plus.statistic.scheme.util.UserAgentUtils;

public class XBrowserFragment extends BaseFragment {
    private String url;
    private String jumpUri;
    XWebView webView;
    @BindView(R.id.web_container)
    ViewGroup mWebContainer;
    @BindView(R.id.iv_loading)
    ImageView mLoadingIv;
    @BindView(R.id.error_ly)
    ViewGroup mErrorLy;
    SonicSession sonicSession;
    private WebViewSessionClient sonicHelper;

    /**
     * The engine is initialised once per process; each fragment then creates its own cache-enabled
     * session for url. If createSession returns null, sonicHelper stays null and initPresenter
     * loads the URL directly.
     */
    private void initSonic() {
        boolean sonicInitialized = SonicEngine.isInitialized();
        if (!sonicInitialized) {
            SonicEngine.init(new SonicRuntimeImpl(
                getContext().getApplicationContext()),
                new SonicConfig.Builder().build());
        }
        SonicSessionConfig.Builder builder =
            new SonicSessionConfig.Builder();
        builder.setSupportCache(true);
        builder.setSessionCallback(new SonicCallback(this, null));
        builder.setSessionClient(new SonicSessionClient(this));
        String targetUrl = url;
        sonicSession = SonicEngine.getInstance().createSession(targetUrl, builder.build());
        if (null != sonicSession) {
            sonicHelper = new WebViewSessionClient();
            sonicSession.bindSessionHelper(sonicHelper);
        }
    }

    /**
     * url and jumpUri travel in the arguments bundle and are read back in isUserVisible; empty
     * strings stand in for missing keys.
     */
    public static XBrowserFragment newInstance(String url, String jumpUri) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("jump_uri", jumpUri);
        XBrowserFragment f = new XBrowserFragment();
        f.setArguments(bundle);
        return f;
    }

    public interface TitleListener {
        void onTitleChanged(String title);
    }

    /** Told when a page of the browser starts loading. */
    public interface PageEventListener {
        void onPageStarted(WebView view, String url);
    }

    /**
     * Receives page-start events from BrowserWebViewClient; while null, none are sent.
     */
    PageEventListener pageListener;

    public void setOnPageListener(PageEventListener pageListener) {
        this.pageListener = pageListener;
    }
    @Override
    public void initListeners() {

    }

    /**
     * Called by BrowserChromeClient; XBrowserActivity installs a TitleListenerAdapter.
     */
    TitleListener titleListener;

    @Override
    public void initPresenter() {
        // Built on the application context, so the web view does not reference the activity.
        webView = new XWebView(getContext().getApplicationContext());
        if (getActivity() != null) {
            Intent intent = getActivity().getIntent();
            // Removes the searchBoxJavaBridge_ interface before the sonic bridge is added.
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
            // The load start time is stored on the activity's intent, which the sonic bridge
            // receives.
            intent.putExtra("loadUrlTime", System.currentTimeMillis());
            webView.addJavascriptInterface(new SonicJsInterface(sonicHelper,
                    intent,
                    getChildFragmentManager()),
                "sonic");
        }
        // The spinner animates only in full-page style. Dialog style gets a transparent web view
        // instead, matching the dialogStyle check in onPageFinished.
        if (!dialogStyle) {
            mLoadingIv.setVisibility(View.VISIBLE);
            AnimationDrawable animationDrawable = ((AnimationDrawable) mLoadingIv.getDrawable());
            if (null != animationDrawable) {
                animationDrawable.start();
            }
        } else {
            webView.setBackgroundColor(Color.TRANSPARENT);
            mLoadingIv.setVisibility(View.GONE);
        }
        webView.setWebChromeClient(new BrowserChromeClient(this));
        webView.setWebViewClient(new BrowserWebViewClient(this, getActivity(),sourcePage));
        String json = UserAgentUtils.getUserAgentJson(webView.getContext());
        webView.getSettings().setUserAgentString(json);
        // With a session the helper drives the first load; otherwise the URL is loaded directly.
        if (null != sonicHelper) {
            sonicHelper.bindWebView(webView);
            sonicHelper.startSession();
        } else {
            webView.loadUrl(url);
        }
        LogUtils.debug("loadUrl:" + url);
        mWebContainer.addView(
            webView,
            new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Returns the existing web view without creating anything; null before initPresenter and after
     * onDestroyView.
     */
    public XWebView createLoadingPage() {
        return webView;
    }

    /**
     * Besides returning the layout, it sets the hardware-acceleration flag, reads url, jumpUri and
     * dialogStyle from the arguments, and creates the session that initPresenter expects.
     */
    @Override
    public int isUserVisible() {
        if (getActivity() != null) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        }
        Bundle arguments = getArguments();
        if (null != arguments) {
            url = arguments.getString("url", "");
            jumpUri = arguments.getString("jump_uri", "");
            if (!TextUtils.isEmpty(jumpUri)) {
                dialogStyle =
                    TextUtils.equals("1",
                        UrlUtils.parseUrlParams(jumpUri).getParam("dialog_style"));
            }
        }
        initSonic();
        return R.layout.fragment_x_browser;
    }

    @OnClick(R.id.btn_reload)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_reload) {
            webView.reload();
            // Lets onPageFinished hide the error layout once the reloaded page finishes without a
            // new error.
            reloading = true;
        }
    }

    @Override
    public void onDestroyView() {
        // finishBrowser() is sent to the page before the web view is detached and destroyed.
        // Exceptions are swallowed, so super.onDestroyView always runs.
        try {
            errorShown = false;
            reloading = false;
            if (null != webView) {
                if (null != webView) {
                    webView.loadUrl("javascript:" + "(function() { " + "finishBrowser()" + "})()");
                }
            }
            if(null != mWebContainer) {
                // The web view is detached from the container before destroy() is called on it.
                mWebContainer.removeAllViews();
            }
            if (null != webView) {
                webView.destroy();
                webView = null;
            }
            if (null != sonicSession) {
                sonicSession.destroy();
                sonicSession = null;
            }
        } catch (Exception e) {
        }
        super.onDestroyView();
    }

    /**
     * True when jump_uri has dialog_style=1; it decides spinner handling here and in
     * BrowserWebViewClient.
     */
    boolean dialogStyle;
    /**
     * True from a reload tap until the next onPageFinished.
     */
    boolean reloading;
    /**
     * Set by onReceivedError and cleared on each page finish and on view destruction.
     */
    boolean errorShown;

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }
}
