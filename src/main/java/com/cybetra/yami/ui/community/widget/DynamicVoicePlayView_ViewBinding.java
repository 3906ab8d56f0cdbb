/*
 * ButterKnife binding for DynamicVoicePlayView. It assigns the ten annotated view fields from the
 * source view and attaches a DynamicVoiceClickListener to the dynamic_voice_view root. It keeps
 * that root so unbind can detach the listener. ButterKnife.bind in the view's two-argument
 * constructor creates this binding after the layout is inflated.
 */
package com.cybetra.yami.ui.community.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class DynamicVoicePlayView_ViewBinding implements Unbinder {
  private DynamicVoicePlayView target;

  /**
   * This field is kept only so that unbind can remove the click listener set on the root.
   */
  private View rootView;

  @UiThread
  public DynamicVoicePlayView_ViewBinding(DynamicVoicePlayView target) {
    this(target, target);
  }

  @UiThread
  public DynamicVoicePlayView_ViewBinding(final DynamicVoicePlayView target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type. The layout must
    // therefore contain the views of both styles, including the hidden ones.
    target.cbPlay = Utils.findRequiredViewAsType(source, R.id.cb_play, "field 'cbPlay'", ImageView.class);
    target.ivPlayView = Utils.findRequiredViewAsType(source, R.id.iv_play_view, "field 'ivPlayView'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tvSecs = Utils.findRequiredViewAsType(source, R.id.tv_secs, "field 'tvSecs'", TextView.class);
    target.tvSecs02 = Utils.findRequiredViewAsType(source, R.id.tvSecs02, "field 'tvSecs02'", TextView.class);
    target.ivPlayView02 = Utils.findRequiredViewAsType(source, R.id.iv_play_view_02, "field 'ivPlayView02'", ImageView.class);
    target.cbPlay02 = Utils.findRequiredViewAsType(source, R.id.cb_play_02, "field 'cbPlay02'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", ImageView.class);
    target.clStyle01 = Utils.findRequiredViewAsType(source, R.id.clStyle01, "field 'clStyle01'", ConstraintLayout.class);
    target.clStyle02 = Utils.findRequiredViewAsType(source, R.id.ll_contentStyle2, "field 'clStyle02'", ConstraintLayout.class);
    // The description string names onViewClicked, which is the @OnClick method bound to this same
    // id.
    rootView = Utils.findRequiredView(source, R.id.dynamic_voice_view, "method 'onViewClicked'");
    rootView.setOnClickListener(new DynamicVoiceClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    DynamicVoicePlayView target = this.target;
    // Clearing target on the first unbind makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbPlay = null;
    target.ivPlayView = null;
    target.ivBg = null;
    target.tvSecs = null;
    target.tvSecs02 = null;
    target.ivPlayView02 = null;
    target.cbPlay02 = null;
    target.ivCover = null;
    target.clStyle01 = null;
    target.clStyle02 = null;

    // The click listener is removed as well as the fields being cleared, so a tap after unbind no
    // longer reaches the target.
    rootView.setOnClickListener(null);
    rootView = null;
  }
}
