/*
 * Centered dialog with exit and auth buttons whose clicks are relayed to a caller-supplied
 * UserAuthActionListener. The medal view callbacks it implements do nothing, and getSourcePage
 * returns null.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import com.quatatec.plus.statistic.contract2.LiveMedalContract;
import com.cybetra.yami.common.utils.DensityUtils;
import com.quatatec.plus.statistic.dialog.BaseSimpleDialogFragment;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.CurrentMedalInfo;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

/**
 * 认证弹框
 */
public class UserAuthDialogFragment extends BaseSimpleDialogFragment implements LiveMedalContract.LiveMedalView {

  /**
   * Null until setListener is called; clicks before then are ignored.
   */
  private UserAuthActionListener listener;

  public static UserAuthDialogFragment newInstance() {
    return new UserAuthDialogFragment();
  }

  public void setListener(UserAuthActionListener listener) {
    this.listener = listener;
  }

  @Override
  protected void initView(View rootView) {
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_user_auth;
  }


  @Override
  public void showCurrentMedal(CurrentMedalInfo medalInfo) {

  }

  @Override
  public void showMedalUserCard(LiveUserCardBean info) {

  }

  @Override
  public String getSourcePage() {
    return null;
  }

  @Override
  public void showMedalProgress(int medalIntegral, long medalIntegralEffTime) {

  }

  @Override
  public void showMedalLevel(int medalLevel) {

  }

  @Override
  public void showMedalTip(String tip) {

  }

  @Override
  protected void initData() {

  }

  @OnClick({R.id.txt_exit, R.id.txt_auth})
  public void onClick(View view) {
    // txt_exit maps to onDismiss and txt_auth to onCancel. Any other id falls through and does
    // nothing.
    switch (view.getId()){
      case R.id.txt_exit:
        if (listener!=null){
          listener.onDismiss();
        }
        break;
      case R.id.txt_auth:
        if (listener!=null){
          listener.onCancel();
        }
        break;
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    getDialog().getWindow().setGravity(Gravity.CENTER);
    // Reads the current attributes, changes width and height, and writes them back with
    // setAttributes so the window picks up the new size.
    WindowManager.LayoutParams attrs = getDialog().getWindow().getAttributes();
    // Width leaves 43 dp on each side. On a 1080 px screen where 43 dp converts to 129 px, the
    // width is 1080 - 258 = 822 px.
    attrs.width = getScreenWidth(getContext()) - DensityUtils.dp2px(mContext, 43.0F) * 2;
    attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
    getDialog().getWindow().setAttributes(attrs);
    getDialog().getWindow().setWindowAnimations(R.style.dialog_anim_show_center);
  }

  /**
   * Callbacks the host implements to react to the two buttons.
   */
  public interface UserAuthActionListener{
    void onCancel();

    void onDismiss();
  }
}
