/*
 * Binds the fragment's view fields and click handlers from an inflated layout and later releases
 * them. The constructor looks up each required id in the source view, casts it to the field's type
 * and stores it on the fragment. Views that take clicks are also kept here, each with its own
 * listener holding this binding and the target, so unbind can detach them. unbind clears the
 * target first, so any second call throws. It then nulls every fragment field and removes every
 * listener.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.cybetra.yami.R;

public class WaterFlowerGameFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private WaterFlowerGameFragment target;

  /**
   * Click-target views are held only so unbind can remove their listeners. The last seven of them
   * have no matching field on the fragment.
   */
  private View viewPlayOne;

  private View viewPlayTen;

  private View viewPlayHand;

  private View viewPlayAuto;

  private View viewFlower;

  private View viewSetting;

  private View viewTip;

  private View viewRank;

  private View viewRecord;

  private View viewBuy;

  private View viewExchangeYf;

  private View viewGiftPool;

  @UiThread
  public WaterFlowerGameFragment_ViewBinding(final WaterFlowerGameFragment target, View source) {
    this.target = target;

    View view;
    // Fields with no click handler are fetched and cast in one step. A view of the wrong type
    // fails the cast, and the error names the field.
    target.mTvSunshineNum = Utils.findRequiredViewAsType(source, R.id.tv_sunshine_num, "field 'mTvSunshineNum'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.flower_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mTvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'mTvProgress'", TextView.class);
    target.mLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.lav_flower, "field 'mLottieAnimationView'", LottieAnimationView.class);
    target.mLavYg = Utils.findRequiredViewAsType(source, R.id.lav_yg, "field 'mLavYg'", LottieAnimationView.class);
    target.mLavGx = Utils.findRequiredViewAsType(source, R.id.lav_gx, "field 'mLavGx'", LottieAnimationView.class);
    target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
    target.mRlLucky = Utils.findRequiredViewAsType(source, R.id.rl_lucky, "field 'mRlLucky'", RelativeLayout.class);
    target.mIvOne = Utils.findRequiredViewAsType(source, R.id.iv_one, "field 'mIvOne'", ImageView.class);
    target.mIvTwo = Utils.findRequiredViewAsType(source, R.id.iv_two, "field 'mIvTwo'", ImageView.class);
    // The lookup and the cast are split here because the uncast view is also needed, both to keep
    // for unbind and to receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_play_one, "field 'mIvPlayOne' and method 'onClick'");
    target.mIvPlayOne = Utils.castView(view, R.id.iv_play_one, "field 'mIvPlayOne'", ImageView.class);
    viewPlayOne = view;
    view.setOnClickListener(new WaterFlowerGameFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_play_ten, "field 'mIvPlayTen' and method 'onClick'");
    target.mIvPlayTen = Utils.castView(view, R.id.iv_play_ten, "field 'mIvPlayTen'", ImageView.class);
    viewPlayTen = view;
    view.setOnClickListener(new WaterFlowerGameSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_play_hand, "field 'mIvPlayHand' and method 'onClick'");
    target.mIvPlayHand = Utils.castView(view, R.id.iv_play_hand, "field 'mIvPlayHand'", ImageView.class);
    viewPlayHand = view;
    view.setOnClickListener(new WaterFlowerGameThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_play_auto, "field 'mIvPlayAuto' and method 'onClick'");
    target.mIvPlayAuto = Utils.castView(view, R.id.iv_play_auto, "field 'mIvPlayAuto'", ImageView.class);
    viewPlayAuto = view;
    view.setOnClickListener(new WaterFlowerGameFourthClickListener(this, target));
    // mIvProgressLight is display-only, so it uses the one-step lookup like the fields above.
    target.mIvProgressLight = Utils.findRequiredViewAsType(source, R.id.iv_progress_light, "field 'mIvProgressLight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_flower, "field 'mRlFlower' and method 'onClick'");
    target.mRlFlower = Utils.castView(view, R.id.rl_flower, "field 'mRlFlower'", RelativeLayout.class);
    viewFlower = view;
    view.setOnClickListener(new WaterFlowerGameFifthClickListener(this, target));
    // Setting, tip, rank, record, buy, exchange and gift-pool views are looked up only for their
    // click handlers, so the fragment holds no field for them. Their error strings name only the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_setting, "method 'onClick'");
    viewSetting = view;
    view.setOnClickListener(new WaterFlowerGameSixthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_tip, "method 'onClick'");
    viewTip = view;
    view.setOnClickListener(new WaterFlowerGameSeventhClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_rank, "method 'onClick'");
    viewRank = view;
    view.setOnClickListener(new WaterFlowerGameEighthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_record, "method 'onClick'");
    viewRecord = view;
    view.setOnClickListener(new WaterFlowerGameNinthClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_buy, "method 'onClick'");
    viewBuy = view;
    view.setOnClickListener(new WaterFlowerBindingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_exchange_yf, "method 'onClick'");
    viewExchangeYf = view;
    view.setOnClickListener(new WaterFlowerBindingClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_gfit_pool, "method 'onClick'");
    viewGiftPool = view;
    view.setOnClickListener(new WaterFlowerBindingClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing. A second call
    // then sees null and throws instead of dereferencing views that are already released.
    WaterFlowerGameFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to views from the released layout.
    target.mTvSunshineNum = null;
    target.mTvTime = null;
    target.mProgressBar = null;
    target.mTvProgress = null;
    target.mLottieAnimationView = null;
    target.mLavYg = null;
    target.mLavGx = null;
    target.mIvGift = null;
    target.mRlLucky = null;
    target.mIvOne = null;
    target.mIvTwo = null;
    target.mIvPlayOne = null;
    target.mIvPlayTen = null;
    target.mIvPlayHand = null;
    target.mIvPlayAuto = null;
    target.mIvProgressLight = null;
    target.mRlFlower = null;

    // Listeners are removed before the references are dropped. Each listener holds this binding
    // and the fragment, so a view that outlives the binding would otherwise keep both reachable.
    viewPlayOne.setOnClickListener(null);
    viewPlayOne = null;
    viewPlayTen.setOnClickListener(null);
    viewPlayTen = null;
    viewPlayHand.setOnClickListener(null);
    viewPlayHand = null;
    viewPlayAuto.setOnClickListener(null);
    viewPlayAuto = null;
    viewFlower.setOnClickListener(null);
    viewFlower = null;
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewTip.setOnClickListener(null);
    viewTip = null;
    viewRank.setOnClickListener(null);
    viewRank = null;
    viewRecord.setOnClickListener(null);
    viewRecord = null;
    viewBuy.setOnClickListener(null);
    viewBuy = null;
    viewExchangeYf.setOnClickListener(null);
    viewExchangeYf = null;
    viewGiftPool.setOnClickListener(null);
    viewGiftPool = null;
  }
}
