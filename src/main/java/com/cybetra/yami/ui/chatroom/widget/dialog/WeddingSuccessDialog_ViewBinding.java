/*
 * Binds WeddingSuccessDialog's ten view fields from its layout and sends taps on the share icon,
 * save icon and root view to the dialog's onClick. Every lookup is required, so a missing id or a
 * wrong type throws during construction instead of leaving a field null. unbind nulls every field,
 * detaches the three listeners and refuses a second call.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.widget.CircleImageView;

public class WeddingSuccessDialog_ViewBinding implements Unbinder {

  private WeddingSuccessDialog target;
  /**
   * These three references exist only so unbind can remove their click listeners.
   */
  private View                 shareView;
  private View                 saveView;
  private View                 rootView;

  @UiThread
  public WeddingSuccessDialog_ViewBinding(WeddingSuccessDialog target, View source) {
    this.target = target;

    // tv_title resolves through the imported com.huancai.shuangyu.R, while the other ids name
    // com.cybetra.yami.R explicitly. Each id must exist in the inflated layout or findRequiredView
    // throws.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // findRequiredViewAsType combines the lookup with a type check against CircleImageView and
    // uses the quoted text in its error message.
    target.mIvMan = Utils.findRequiredViewAsType(source,com.cybetra.yami.R.id.iv_man,"field 'mIvMan'",CircleImageView.class);
    target.mIvWoman = Utils.findRequiredViewAsType(source,com.cybetra.yami.R.id.iv_woman,"field 'mIvWoman'",CircleImageView.class);
    target.mTvManNick = Utils.findRequiredViewAsType(source,com.cybetra.yami.R.id.tv_man_nick,"field 'mTvManNick'",TextView.class);
    target.mTvWomanNick = Utils.findRequiredViewAsType(source,com.cybetra.yami.R.id.tv_woman_nick,"field 'mTvWomanNick'",TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source,com.cybetra.yami.R.id.tv_date,"field 'mTvDate'",TextView.class);
    // The share view is found once and then cast, because the same view backs both a field and a
    // listener.
    View iv_share = Utils.findRequiredView(source,com.cybetra.yami.R.id.iv_share,"field 'mIvShare' and method 'onClick'");
    target.mIvShare = Utils.castView(iv_share, com.cybetra.yami.R.id.iv_share, "field 'mIvShare'", ImageView.class);
    shareView = iv_share;
    iv_share.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View iv_save = Utils.findRequiredView(source,com.cybetra.yami.R.id.iv_save,"field 'mIvSave' and method 'onClick'");
    target.mIvSave = Utils.castView(iv_save, com.cybetra.yami.R.id.iv_save, "field 'mIvSave'", ImageView.class);
    saveView = iv_save;
    iv_save.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The local rootView shadows the field, so this.rootView is needed to keep the view for
    // unbind, while target.rootView receives the same view.
    View rootView = Utils.findRequiredView(source,com.cybetra.yami.R.id.rootView,"field 'rootView' and method 'onClick'");
    target.rootView = rootView;
    this.rootView = rootView;
    rootView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // rlBottomBar is kept as a plain View, since the dialog only toggles its visibility.
    target.rlBottomBar = Utils.findRequiredView(source,com.cybetra.yami.R.id.rlBottomBar,"field 'rlBottomBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WeddingSuccessDialog target = this.target;
    // A repeat unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mIvMan = null;
    target.mIvWoman = null;
    target.mTvManNick = null;
    target.mTvWomanNick = null;
    target.mTvDate = null;
    target.mIvShare = null;
    target.mIvSave = null;
    target.rootView = null;
    target.rlBottomBar = null;

    shareView.setOnClickListener(null);
    shareView = null;

    saveView.setOnClickListener(null);
    saveView = null;

    // Here rootView is the binding's own field, the one stored through this.rootView in the
    // constructor.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
