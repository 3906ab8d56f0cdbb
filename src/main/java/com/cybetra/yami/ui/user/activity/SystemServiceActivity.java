/*
 * Customer-service screen: it shows a hotline number read from preferences and offers four
 * entries: feedback, a help web page, a phone call and online chat. Each tap records a tracking
 * event before routing. The call path asks for the CALL_PHONE permission through RxPermissions and
 * passes the result to CallServiceConsentConsumer along with a prompt text. callService dials the
 * same stored number that is shown on screen.
 */
package com.cybetra.yami.ui.user.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quatatec.plus.statistic.constants.IntentKeys;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.SpHelper;
import com.cybetra.yami.common.utils.TrackingHelper;

public class SystemServiceActivity extends BaseActivity {

    @BindView(R.id.ll_feed_back)
    LinearLayout llFeedBack;
    @BindView(R.id.ll_issue)
    LinearLayout llIssue;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.tv_kefu_mobile)
    TextView mTvKefuMobile;

    @Override
    public void initViews2() {

    }

    @Override
    public void initListeners() {
        // Shows an empty text when no number has been stored under "SP_KEFU_MOBILE".
        String mobile = SpHelper.getString(this, "SP_KEFU_MOBILE", "");
        mTvKefuMobile.setText(mobile);
    }

    @Override
    public void countTime(long time) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_service;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closes the page-view record opened in onResume; the two calls are paired per visit.
        TrackingHelper.onPageEnd("customer_service_personal_view_page", "浏览客服反馈页面", "personal_page", "customer_service_personal_page");
    }

    @Override
    protected void onResume() {
        super.onResume();
        TrackingHelper.onPageStart("customer_service_personal_view_page", "浏览客服反馈页面", "customer_service_personal_page");
    }

    @OnClick({R.id.ll_feed_back, R.id.ll_issue, R.id.ll_call, R.id.online_service_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_feed_back:
                TrackingHelper.trackClickEvent("feedback_customer_service_personal_click", "点击意见反馈", "personal_page", "customer_service_personal_page");
                openActivity(FeedBackActivity.class);
                break;
            case R.id.ll_issue:
                TrackingHelper.trackClickEvent("FAQ_customer_service_personal_click", "常见问题", "personal_page", "customer_service_personal_page");
                // Builds an in-app jump link whose url parameter is the web base URL plus the help
                // path. The inner URL is not encoded, so can_go_back=1 and is_show_kefu=1, joined
                // with "&", become parameters of the jump link itself.
                String jumpUrl = IntentKeys.SCHEME + "://" + IntentKeys.PACKAGE_NAME + "/jump?url=" + EnvironmentConfig.h5Url +"/app/help/helpIndex"+"&can_go_back=1&is_show_kefu=1";
                UrlJumpUtils.jumpToUrl(view.getContext(),jumpUrl);
                break;
            case R.id.ll_call:
                TrackingHelper.trackClickEvent("callus__customer_service_personal_click", "联系我们", "personal_page", "customer_service_personal_page");
                requestCallPermission();
                break;
            case R.id.online_service_ly:
                TrackingHelper.trackClickEvent("online_customer_service_personal_click", "在线客服", "personal_page", "customer_service_personal_page");
                openActivity(KeFuActivity.class);
                break;
            default:
                break;
        }
    }

    public static final int REQUEST_CALL_PERMISSION = 10111;

    /**
     * ACTION_CALL dials without a confirmation step and needs the CALL_PHONE permission to have
     * been granted; without it startActivity throws a SecurityException. The number is read again
     * from preferences at call time.
     */
    public void callService() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + SpHelper.getString(this, "SP_KEFU_MOBILE", "")));
        startActivity(intent);
    }

    public void requestCallPermission() {
        String[] neededPermissions = {
                Manifest.permission.CALL_PHONE
        };
        // The consumer gets this activity and a prompt text and handles the grant result.
        new RxPermissions(this).request(neededPermissions).subscribe(new CallServiceConsentConsumer(this,"请允许拨号权限"));
    }
}
