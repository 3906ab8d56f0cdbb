/*
 * System settings screen showing the cache size, the online player gender filter and, for eligible
 * users, an invisibility switch; taps lead to sub-screens, confirmation dialogs and presenter
 * requests. Views come from SystemSettingActivity_ViewBinding, and clicks go through onClick,
 * which drops quick repeated taps. The activity registers itself as the presenter's SettingView in
 * initViews2, and the view methods implemented below act on the values passed to them.
 * selectedFilter mirrors the filter stored in UserPrefs, so picking the current option again does
 * nothing.
 */
package com.cybetra.yami.ui.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.contract3.SettingContract;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.quatatec.plus.statistic.presenter4.CallPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.CacheUtils;
import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.common.utils.TrackingHelper;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.app.MainActivity;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.live.utils.PopupAnimations;
import com.cybetra.yami.ui.msg.activity.BlackListActivity;
import com.cybetra.yami.ui.user.activity.accountcancel.AccountCancelActivity;
import com.cybetra.yami.ui.user.module.juvenile.JuvenileProtectionCloseActivity;
import com.cybetra.yami.ui.user.module.juvenile.JuvenileProtectionPwdActivity;
import com.cybetra.yami.ui.user.utils.ShareAuthHelper;
import com.cybetra.yami.ui.user.utils.UserPrefs;
import com.cybetra.yami.ui.user.view.SelectPopupView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统设置.
 */
public class SystemSettingActivity extends BaseActivity<CallPresenter> implements SettingContract.SettingView, CompoundButton.OnCheckedChangeListener {
  @BindView(R.id.tv_clear_size) TextView mCacheSizeTv;
  @BindView(R.id.tv_online_player_fillter) TextView mOnlinePlayerFilterTv;
  @BindView(R.id.ll_hider_permission) ViewGroup mVgHiderPermission;
  @BindView(R.id.view_devider_hider_permission) View mDeviderHiderPermission;
  @BindView(R.id.sb_hider_permission) SwitchButton mSbHiderPermission;

  /**
   * Loaded from UserPrefs in initListeners and compared in the popup callback, so re-selecting the
   * current option saves and posts nothing.
   */
  private int selectedFilter = 0; // 当前筛选性别：0不限 1男 2女

  /**
   * Created at logout in onSettingStart; onActivityResult forwards results to it only when it is
   * non-null.
   */
  private ShareAuthHelper loginHelper;

  @Override
  public int getLayoutId() {
    return R.layout.activity_system_setting;
  }

  @Override
  public void initViews2() {
    // Registers this activity as the presenter's view, the target of the SettingView methods
    // implemented below.
    presenter.attachView(this);
  }

  @Override
  public void initListeners() {
    mCacheSizeTv.setText(CacheUtils.getCacheSizeString(this));
    selectedFilter = UserPrefs.getOnlineFilter(getApplicationContext());
    updateFilterText(selectedFilter);
    // Only users for whom AuthSession.isInvisible() is true get the invisibility row; for others
    // the method returns here, leaving the row as laid out and the switch without a listener.
    if (!AuthSession.isInvisible()){
      return;
    }
    mVgHiderPermission.setVisibility(View.VISIBLE);
    mDeviderHiderPermission.setVisibility(View.VISIBLE);
    // The switch is set before the listener is attached, so restoring the saved state does not
    // fire onCheckedChanged and send a request.
    mSbHiderPermission.setChecked(AuthSession.isInvisibleEnabled());
    mSbHiderPermission.setOnCheckedChangeListener(this);
  }



  @OnClick({R.id.ll_online_player_fillter,
    R.id.ll_account, R.id.ll_clear, R.id.ll_real_name_auth, R.id.ll_about, R.id.tv_out,R.id.black_list_ly,
          R.id.ll_juvenile_protection, R.id.ll_account_cancel})
  public void onClick(View view) {
    // Ignores a tap that follows the previous one too quickly.
    if(CommonUtils.isQuickTap()){
      return;
    }

    switch (view.getId()) {
      case R.id.ll_online_player_fillter: // 在线玩家筛选
        showOnlinePlayerFilter();
        break;
      case R.id.ll_real_name_auth: // 实名认证
        presenter.bindCustomer(AuthSession.getUserId(), AuthSession.getCustomerId());
        TrackingHelper.trackClickEvent("certification_setting_system_personal_click", "点击实名认证", "personal_page", "setting_system_personal_page");
        break;
      case R.id.black_list_ly:// 黑名单管理
        TrackingHelper.trackClickEvent("blacklist_setting_system_personal_click","点击黑名单管理","personal_page","setting_system_personal_page");
        openActivity(BlackListActivity.class);
        break;
      case R.id.ll_account:// 账号绑定
        // Account binding needs a bound phone; without one the bind dialog is shown and the click
        // is neither tracked nor forwarded.
        if (!AuthSession.isPhoneBound()) {
          DialogUtils.showBindPhoneDialog(context);
          return;
        }
        openActivity(BindQQActivity.class);
        TrackingHelper.trackClickEvent("account_binding_setting_system_personal_click", "点击账号绑定", "personal_page", "setting_system_personal_page");
        break;
      case R.id.ll_about:// 关于我们
        TrackingHelper.trackClickEvent("about_us_setting_system_personal_click", "点击关于我们", "personal_page", "setting_system_personal_page");
        openActivity(AboutUsActivity.class);
        break;
      case R.id.ll_clear:// 清理内存
        TrackingHelper.trackClickEvent("clean_memory_setting_system_personal_click", "点击清理内存", "personal_page", "setting_system_personal_page");
        PromptDialog.builder(context)
          .setTitle("提示", R.color.color_111111, R.dimen.dimen_18sp)
          .setMessage("确定要清理缓存么?", R.color.color_262626, R.dimen.dimen_15sp)
          .setPadding(R.dimen.dimen_16dp, R.dimen.dimen_5dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp)
          .setGravity(Gravity.CENTER)
          .setPositiveStyle(R.dimen.dimen_18sp, R.color.color_FF5D00, R.color.white)
          .setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
            // Clearing runs on an IO thread, and the size label is refreshed on the main thread
            // afterwards.
            Observable.just(this).subscribeOn(Schedulers.io())
              .doOnNext(activity -> CacheUtils.clearCache(this))
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(activity -> {
                try {
                  // The view is null if unbind ran because the screen closed before clearing
                  // finished; an empty size string keeps the old label, and errors are ignored.
                  if (mCacheSizeTv != null) {
                    String cacheSize = CacheUtils.getCacheSizeString(this);
                    if (!TextUtils.isEmpty(cacheSize)) {
                      mCacheSizeTv.setText(cacheSize);
                    }
                  }
                } catch (Exception ignored) {
                }
              });
          })
          .setNegativeStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
          .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
          .getDialog().show();
        break;
      case R.id.tv_out:// 退出
        TrackingHelper.trackClickEvent("logout_setting_system_personal_click", "点击退出账号", "personal_page", "setting_system_personal_page");
        PromptDialog.builder(context)
          .setTitle("提示", R.color.color_262626, R.dimen.dimen_18sp)
          .setMessage("确定退出登录？", R.color.color_262626, R.dimen.dimen_15sp)
          .setPadding(R.dimen.dimen_16dp, R.dimen.dimen_5dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp)
          .setGravity(Gravity.CENTER)
          .setPositiveStyle(R.dimen.dimen_18sp, R.color.color_FF5D00, R.color.white)
          .setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
            // Logout is requested through the presenter with the current customer id rather than
            // clearing the session here.
            presenter.saveSetting(AuthSession.getCustomerId());
          })
          .setNegativeStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
          .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
          .getDialog().show();
        break;
      case R.id.ll_juvenile_protection://青少年保护模式
        TrackingHelper.trackClickEvent("teenagers_mode_setting_system_personal_click","点击青少年模式","personal_page","setting_system_personal_page");
        // The protection password is kept in Hawk per customer id: with none stored
        // JuvenileProtectionPwdActivity opens, otherwise JuvenileProtectionCloseActivity starts.
        String pwd = Hawk.get("JuvenileProtectionPWD_" + AuthSession.getCustomerId());
        if (TextUtils.isEmpty(pwd)){
          openActivity(JuvenileProtectionPwdActivity.class);
        }else{
          JuvenileProtectionCloseActivity.start(context);
        }
        break;
      case R.id.ll_account_cancel://注销账号
        openActivity(AccountCancelActivity.class);
        break;
    }
  }

  @Override
  public void showSettingValue(int value) {
    // A bound phone is required before either authentication screen opens.
    if (!AuthSession.isPhoneBound()) {
      DialogUtils.showBindPhoneDialog(context);
      return;
    }
    // A value of 0 opens UserAuthenticationCardActivity2 with params_type 2; any other value opens
    // UserAuthenticationActivity with params_refer_url 1.
    if (value == 0) {
      Intent intent = new Intent(this, UserAuthenticationCardActivity2.class);
      intent.putExtra("params_type",2);
      this.startActivity(intent);
    } else {
      Intent intent = new Intent(this, UserAuthenticationActivity.class);
      intent.putExtra("params_refer_url", 1);
      this.startActivity(intent);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Paired with onPageStart in onResume, so each stretch in the foreground is tracked as one
    // page view.
    TrackingHelper.onPageEnd("setting_system_personal_view_page", "浏览系统设置页面", "personal_page", "setting_system_personal_page");
  }

  @Override
  protected void onResume() {
    super.onResume();
    TrackingHelper.onPageStart("setting_system_personal_view_page", "浏览系统设置页面", "personal_page");
  }

  @Override
  public void onSettingStart() {
    // Created before finishing so onActivityResult can still forward results to it.
    loginHelper = new ShareAuthHelper(SystemSettingActivity.this);
    AuthSession.logout();
    TrackingHelper.clearUserId();
    EventBusUtils.post("login_out_refresh", "refresh_bottom");
    // This screen finishes, then MainActivity opens with extra_jump_tab_home "0" and the login
    // dialog is shown over it.
    finish();

    final Bundle bundle = new Bundle();
    bundle.putString("extra_jump_tab_home", "0");
    openActivity(MainActivity.class, bundle);
    LoginActivity.openLoginDialog(SystemSettingActivity.this);
  }

  @Override
  public void onRequestFinished() {
  }

  @Override
  public void showSettingState(boolean isOpen) {

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (loginHelper != null) {
      loginHelper.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public void countTime(long tick) {

  }

  /**
   * Shows a bottom popup with male, female and any, preselecting the option that matches the
   * stored filter.
   */
  private void showOnlinePlayerFilter() {
    List<SelectPopupView.PopupItem> list = new ArrayList<>();
    list.add(new SelectPopupView.PopupItem("男", 1));
    list.add(new SelectPopupView.PopupItem("女", 2));
    list.add(new SelectPopupView.PopupItem("不限", 0));

    // List order maps stored values to indices: 1 gives 0, 2 gives 1, and 0 or any unknown value
    // keeps 2; a stored 2, for example, preselects the female item at index 1.
    int selectIndex = 2; // 默认不限
    int sex = UserPrefs.getOnlineFilter(getApplicationContext());
    switch (sex) {
      case 0: // 不限
        break;
      case 1: // 男
        selectIndex = 0;
        break;
      case 2: // 女
        selectIndex = 1;
        break;
    }

    SelectPopupView popupView = new SelectPopupView<>(this, list, item -> {
      // The extra is the filter value given to the item above; choosing the current value returns
      // without saving or posting.
      int value = (int) item.getExtra();
      if (value == selectedFilter) return;

      selectedFilter = value;
      // The new value is stored, shown, and posted as REFRESH_ONLINE_PLAYER_LIST so listeners can
      // reload with it.
      UserPrefs.setOnlineFilter(getApplicationContext(), value);
      // 更新过滤器文本
      updateFilterText(value);

      // 通知列表刷新
      EventBusUtils.post("REFRESH_ONLINE_PLAYER_LIST", value);
    }, selectIndex);
    PopupAnimations.showFromBottom(popupView);
  }

  private void updateFilterText(int filter) {
    String text;
    // Any value other than 1 or 2, such as 0 or 5, shows the any label.
    switch (filter) {
      case 1:
        text = "男";
        break;
      case 2:
        text = "女";
        break;
      default:
        text = "不限";
        break;
    }
    mOnlinePlayerFilterTv.setText(text);
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    // Checked requests setting 1, unchecked requests 2.
    presenter.requestSetting(isChecked ? 1 : 2);
  }

  @Override
  public void showSettingToggle(int invisibleSetting, boolean isSuccess) {
    // On success the cached CustomerCenterBean, when present, is updated so later AuthSession
    // reads see the new setting.
    if (isSuccess){
      CustomerCenterBean bean = AuthSession.getCustomerCenterBean();
      if (bean != null){
        bean.invisibleSetting = invisibleSetting;
        AuthSession.setCustomerCenterBean(bean);
      }
      // 隐身状态发生变化，通知榜单
      EventBusUtils.post("EVENT_RICHE_RANK_HIDER_PERMISSION_CHANGE", false);

      // The tip appears only the first time the setting becomes 1, because the shown flag is
      // stored before the dialog opens.
      if (invisibleSetting == 1 && !UserPrefs.isInvisibleTipShown(SystemSettingActivity.this)){
        UserPrefs.setInvisibleTipShown(SystemSettingActivity.this, true);
        PromptDialog.builder(this)
            .setTitle("设置提示")
            .setMessage("已打开隐身特权可以在听听[贡献榜]、派对[财富榜]的月榜以及礼物头条设置隐身", R.color.color_262626, R.dimen.dimen_15sp)
            .setPadding(R.dimen.dimen_16dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp)
            .setGravity(Gravity.CENTER)
            .setPositiveStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
            .setPositiveButton("知道了", (dialog, which) -> {
              dialog.dismiss();
            })
            .getDialog()
            .show();
      }
    }else {
      // On failure the switch is set to the opposite of invisibleSetting (1 gives unchecked);
      // detaching the listener around setChecked stops the change from firing onCheckedChanged and
      // sending another request.
      mSbHiderPermission.setOnCheckedChangeListener(null);
      mSbHiderPermission.setChecked(invisibleSetting == 1? false : true);
      mSbHiderPermission.setOnCheckedChangeListener(this);
    }
  }

}
