/*
 * Shows an application page from EnvironmentConfig.h5Url in a WebView, with a submit image whose
 * look and behaviour follow bigvStatus. The status comes from the applyBigvStatus extra that
 * start() writes. A tap on the submit image while the status is 0 asks the presenter to submit an
 * account request for the current customer id. The success callback then opens a prompt dialog,
 * and its button moves the status to 1 and swaps the icon, so later taps send nothing.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.quatatec.plus.statistic.scheme.util.SchemeNavigator;
import com.quatatec.plus.statistic.contract.AccountContract;
import com.quatatec.plus.statistic.presenter4.AccountPresenter3;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.widget.dialog.PromptDialog;

/**
 * 我要入驻
 */
public class JoinAnchorActivity extends BaseActivity<AccountPresenter3> implements AccountContract.AccountView {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.img_submit)
    ImageView img_submit;

    /**
     * 0 means not yet applied (icon_join, taps submit), 1 means applied (icon_join_2, taps
     * ignored); the default -1 leaves the layout's image and also ignores taps.
     */
    private int bigvStatus;

    private void showSuccessDialog() {
        PromptDialog.builder(context).setCancelable(true)
                .setContent("您已登记成功，我们将在3个工作日内与您取得联系，请保持手机畅通，感谢您对双鱼的支持~",
                        R.color.color_262626, R.dimen.dimen_15sp)
                .setContentPadding(R.dimen.dimen_16dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp).setContentGravity(Gravity.CENTER)
                .setButtonStyle(R.dimen.dimen_18sp, R.color.color_FF5D00, R.color.white)
                .setButton("知道啦", (dialog, which) -> {
                    // The status only changes when this button is pressed; closing the cancelable
                    // dialog any other way skips this block and leaves bigvStatus at 0.
                    bigvStatus = 1;
                    updateSubmitIcon();
                    dialog.dismiss();
                })
                .build().show();
    }

    private void updateSubmitIcon() {
        // Values other than 0 or 1 set no image at all.
        if (bigvStatus == 0) {
            img_submit.setImageResource(R.mipmap.icon_join);
        } else if (bigvStatus == 1) {
            img_submit.setImageResource(R.mipmap.icon_join_2);
        }
    }

    /**
     * bigvStatus goes under applyBigvStatus, which initViews2 reads back, and otherViewId goes
     * under the key fromName.
     */
    public static void start(Context context, int bigvStatus, int otherViewId) {
        Intent intent = new Intent(context, JoinAnchorActivity.class);
        intent.putExtra("applyBigvStatus", bigvStatus);
        intent.putExtra("fromName", otherViewId);
        context.startActivity(intent);
    }

    @Override
    public void onAccountRequestSuccess() {
        // AccountView callback for a successful submission; the status and icon change only after
        // the dialog button is tapped.
        showSuccessDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.img_submit)
    public void onViewClicked() {
        // Only status 0 sends a request; with 1 or -1 the tap does nothing.
        if (bigvStatus == 0) {
            presenter.submitAccountRequest(AuthSession.getCustomerId());
        }
    }

    @Override
    public void initViews2() {
        // Attached before any request can be sent, so the presenter has this view to report
        // success to.
        presenter.attachView(this);

        // -1 is the fallback when the activity was opened without the extra.
        bigvStatus = getIntent().getIntExtra("applyBigvStatus", -1);
        updateSubmitIcon();

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true); // 支持js
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(true);
        // 是否阻塞加载网络图片
        webSettings.setBlockNetworkImage(false);
        // 滚动条
        webView.setVerticalScrollBarEnabled(true);
        webView.setHorizontalScrollBarEnabled(true);

        // The page address is h5Url plus the soundAuth path, with the common query parameters
        // appended by SchemeNavigator.
        String queryParams = SchemeNavigator.appendCommonParams(this, null, EnvironmentConfig.h5Url + "/app/approve/soundAuth");

        webView.loadUrl(queryParams);
        webView.setWebViewClient(new JoinAnchorWebViewClient(this));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_join_anchor;
    }

    @Override
    public void initListeners() {

    }
}
