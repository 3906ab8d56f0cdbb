/*
 * Shows the real-name protocol page in a WebView. The next button opens either the certification
 * centre or the card upload screen, and the page then closes itself. initArguments stores the
 * route type, which onClick reads later.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.OnClick;
import butterknife.Optional;

import com.quatatec.plus.statistic.constants.ApiUrls;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.quatatec.plus.statistic.webview.WebViewHelper;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;

public class UserRealNameProtocolActivity extends BaseActivity {
    WebView webView;
    /**
     * 跳转类型
     */
    public static final String PARAMS_TYPE = "params_type";

    /**
     * 1 routes to the certification centre and any other value to the upload page; the default is
     * 2.
     */
    private int type;

    @Override
    public void initArguments(Bundle bundle) {
        super.initArguments(bundle);
        // If the caller does not put PARAMS_TYPE, type is 2 and the upload-page branch is taken.
        type = bundle.getInt(PARAMS_TYPE, 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_real_name_protocol;
    }

    @Override
    public void initViews() {
        super.initViews();
        // Found directly rather than bound, once the layout has been set.
        webView = findViewById(R.id.web_view);
        WebViewHelper.initSettings(webView);
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.setWebViewClient(new ProtocolWebViewClient());
        webView.setWebChromeClient(new ProgressWebChromeClient());
        webView.loadUrl(ApiUrls.REALNAME_AUTH_URL);
    }

    @Override
    public void initViews2() {
    }

    @Override
    public void initListeners() {

    }

    class ProtocolWebViewClient extends WebViewClient {

    }

    class ProgressWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Optional
    @OnClick({R.id.btn_protocol_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_protocol_next:
                //跳转认证中心
                if (type == 1) {
                    UrlJumpUtils.jump(context, ApiUrls.APPROVE_INDEX_URL);
                    //返回认证中心结果
                    setResult(1, new Intent());
                } else {
                    //跳转上传认证信息页
                    startActivity(new Intent(UserRealNameProtocolActivity.this, UserAuthenticationCardActivity2.class));
                }
                // Both branches close this page, so returning from the next screen skips the
                // protocol.
                finish();
                break;
            default:
                break;
        }
    }
}
