/*
 * Shows which sign-in accounts are linked to the current user, and lets an unlinked QQ or WeChat
 * account be linked through the UMeng social SDK. initViews2 attaches the presenter, obtains the
 * SDK handle and draws the rows from AuthSession's user. A tap on the QQ row first requests
 * storage permission, and a tap on the WeChat row first checks that WeChat is installed.
 * Authorization results pass through onActivityResult into the SDK, and showShareResult stores the
 * new openid on the user, saves it and redraws the rows.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import android.annotation.SuppressLint;
import com.quatatec.plus.statistic.contract3.ShareMediaContract;
import com.quatatec.plus.statistic.presenter4.SharePresenter;
import com.quatatec.plus.statistic.util5.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.user.bean.User;

import java.util.Map;

/**
 * BindQQActivity
 * 账号绑定
 */
public class BindQQActivity extends BaseActivity<SharePresenter> implements ShareMediaContract.ShareMediaView {

  @BindView(com.huancai.shuangyu.R.id.title_bar)
  TitleBar titleBar;
  @BindView(R.id.tv_phone)
  TextView tvPhone;
  @BindView(R.id.ll_phone)
  LinearLayout llPhone;
  @BindView(R.id.tv_qq)
  TextView tvQq;
  @BindView(R.id.ll_qq)
  LinearLayout llQq;
  @BindView(R.id.ll_apple)
  LinearLayout mLlApple;
  @BindView(R.id.tv_wx)
  TextView tvWx;
  @BindView(R.id.ll_wx)
  LinearLayout llWx;

  @BindView(R.id.view_line_1)
  View viewLine1;
  @BindView(R.id.tv_bind_tip)
  TextView tv_bind_tip;
  @BindView(R.id.view1)
  View view1;

  private UMShareAPI shareAPI;
  /**
   * The same listener instance serves both QQ and WeChat authorization requests.
   */
  private UMAuthListener authListener = new BindQQAuthListener(this);

  final void loginWithQQ() {
    // Relies on shareAPI, which initViews2 sets; calling this earlier throws a
    // NullPointerException.
    shareAPI.getPlatformInfo(this, SHARE_MEDIA.QQ, authListener);
  }


  /**
   * 微信授权
   */
  private void loginWithWechat() {
    UMShareConfig config = new UMShareConfig();
    // Asks the SDK to run authorization when it fetches WeChat user info.
    config.isNeedAuthOnGetUserInfo(true);
    shareAPI.setShareConfig(config);
    shareAPI.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Forwards the result so that the SDK can complete the authorization it started in another
    // app.
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions,
      int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  }

  User user;

  @OnClick({R.id.ll_qq, R.id.ll_wx})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_qq:
        requestStoragePermission(new BindQQPermissionCallback(this));
        break;
      case R.id.ll_wx:
        if (!UMShareAPI.get(BindQQActivity.this).isInstall(BindQQActivity.this, SHARE_MEDIA.WEIXIN)) {
          ToastUtils.showToast("未安装微信");
          return;
        }
        loginWithWechat();
        break;
      default:
        break;
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_bind_qq;
  }

  @Override
  public void initViews2() {
    presenter.attachView(this);
    shareAPI = UMShareAPI.get(this);
    initBindViews();
  }

  private void initBindViews() {
    user = AuthSession.getCurrentUser();
    if (user != null && !TextUtils.isEmpty(user.phone)) {
      String tempPhone = user.phone;
      // Masks the middle digits, so 13812345678 becomes 138 **** 5678; the phone must have at
      // least 11 characters, because a shorter string makes substring throw.
      String retPhone = tempPhone.substring(0, 3) + " **** " + tempPhone.substring(7, 11);
      tvPhone.setText(retPhone);
    }
    // A user linked to Apple sees only the Apple row, with the QQ and WeChat rows hidden.
    if (user != null && !TextUtils.isEmpty(user.appleId)) {
      mLlApple.setVisibility(View.VISIBLE);
      llWx.setVisibility(View.GONE);
      llQq.setVisibility(View.GONE);
    } else {
      // 未绑定的账号显示“去绑定”并可点击
      if (user != null && TextUtils.isEmpty(user.qqOpenId)) {
        setBindState(true, tvQq, llQq);
      } else {
        setBindState(false, tvQq, llQq);
      }
      if (user != null && TextUtils.isEmpty(user.wechatOpenId)) {
        setBindState(true, tvWx, llWx);
      } else {
        setBindState(false, tvWx, llWx);
      }
      // With neither account linked, both rows, the divider and the tip are shown. With QQ linked,
      // only the QQ row shows, even when WeChat is also linked; otherwise, with WeChat linked,
      // only the WeChat row shows. A null user matches no branch and keeps the current visibility.
      if (user != null && TextUtils.isEmpty(user.qqOpenId) && TextUtils.isEmpty(user.wechatOpenId)) {
        llQq.setVisibility(View.VISIBLE);
        llWx.setVisibility(View.VISIBLE);
        viewLine1.setVisibility(View.VISIBLE);
        tv_bind_tip.setVisibility(View.VISIBLE);
        view1.setVisibility(View.GONE);

      } else if (user != null && !TextUtils.isEmpty(user.qqOpenId)) {
        llQq.setVisibility(View.VISIBLE);
        llWx.setVisibility(View.GONE);
        viewLine1.setVisibility(View.GONE);
        view1.setVisibility(View.VISIBLE);
        tv_bind_tip.setVisibility(View.GONE);
        view1.setVisibility(View.VISIBLE);
      } else if (user != null && !TextUtils.isEmpty(user.wechatOpenId)) {
        llQq.setVisibility(View.GONE);
        llWx.setVisibility(View.VISIBLE);
        viewLine1.setVisibility(View.GONE);
        tv_bind_tip.setVisibility(View.GONE);
        view1.setVisibility(View.VISIBLE);
      }
    }

  }

  private void setBindState(boolean isClick, TextView tvBind, LinearLayout llBind) {
    if (isClick) {
      tvBind.setText("去绑定");
      tvBind.setTextColor(Color.parseColor("#ff5d00"));
    } else {
      tvBind.setText("已绑定");
      tvBind.setTextColor(Color.parseColor("#262626"));
    }
    // A linked row is disabled so that it no longer responds to taps.
    llBind.setEnabled(isClick);
  }

  @Override
  public void initListeners() {

  }

  @SuppressLint("WrongConstant")
  public void requestStoragePermission(PermissionUtils.SimpleCallback callback) {
    // Requests read and write access to external storage together, then reports the outcome to the
    // given callback.
    PermissionUtils.permission("STORAGE",
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE).callback(callback).request();
  }

  @Override
  public void showShareResult(SHARE_MEDIA platform) {
    // Both branches need user and authInfo to be non-null, and authInfo must carry an 'openid'
    // entry; any other platform only re-saves and redraws.
    if (platform == SHARE_MEDIA.WEIXIN) {
      trackEvent("绑定微信成功");
      user.wechatOpenId = authInfo.get("openid");
    } else if (platform == SHARE_MEDIA.QQ) {
      trackEvent("绑定QQ成功");
      user.qqOpenId = authInfo.get("openid");
    }
    // The user is saved before the redraw because initBindViews rereads the user from AuthSession.
    AuthSession.setCurrentUser(user);
    initBindViews();
  }

  Map<String, String> authInfo;
}
