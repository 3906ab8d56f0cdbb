/*
 * Layout-less, transparent activity that runs a WEIXIN or QQ authorization through the Umeng share
 * API and then closes. start passes a platform code, and initListeners reads it using shareApi,
 * which initViews2 creates. Code 2 selects WEIXIN and 3 selects QQ; any other code, or missing
 * extras, finishes at once. Each authorization first deletes the stored grant, then requests the
 * platform's user info with authListener. The first activity result closes the screen.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.quatatec.plus.statistic.contract3.EmptyContract;
import com.quatatec.plus.statistic.presenter4.ProfilePresenter;
import com.cybetra.yami.common.base.BaseActivity;

import java.util.Map;

public class ThirdPartyHandleActivity extends BaseActivity<ProfilePresenter> implements EmptyContract.EmptyContractView {

    private UMShareAPI shareApi;
    Map<String, String> userInfo;

    /**
     * 获取用户信息的授权回调.
     */
    private UMAuthListener authListener = new ThirdPartyLoginListener(this);


    /**
     * 微信授权.
     */
    private void authorizeWeixin() {
        // Deleting the earlier grant first makes the user authorize again instead of reusing a
        // stored one.
        shareApi.deleteOauth(activity, SHARE_MEDIA.WEIXIN, new ThirdPartyAuthListener(this));

        UMShareConfig config = new UMShareConfig();
        // Makes fetching WEIXIN user info go through authorization.
        config.isNeedAuthOnGetUserInfo(true);
        shareApi.setShareConfig(config);
        shareApi.getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, authListener);
    }

    /**
     * 启动.
     */
    public static void start(Context act, int platform) {
        Intent intent = new Intent(act, ThirdPartyHandleActivity.class);
        intent.putExtra("platform", platform);
        act.startActivity(intent);
    }

    /**
     * QQ授权.
     */
    private void authorizeQq() {
        shareApi.deleteOauth(activity, SHARE_MEDIA.QQ, new ThirdPartyAuthCallback(this));
        shareApi.getPlatformInfo(activity, SHARE_MEDIA.QQ, authListener);
    }

    @Override
    public int getLayoutId() {
        // No layout; initViews only makes the root transparent when one exists.
        return 0;
    }

    @Override
    public void initArguments(Bundle savedInstanceState) {
    }

    @Override
    public void initViews() {
        if (rootLayout != null) {
            rootLayout.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result ends the activity, whether authorization succeeded or not.
        finish();
    }

    @Override
    public void initViews2() {
        shareApi = UMShareAPI.get(this);
    }

    @Override
    public void initListeners() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // A missing platform reads as 0 and falls through to finish.
            int platform = bundle.getInt("platform", 0);
            if (2 == platform) {
                authorizeWeixin();
            } else if (3 == platform) {
                authorizeQq();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }
}
