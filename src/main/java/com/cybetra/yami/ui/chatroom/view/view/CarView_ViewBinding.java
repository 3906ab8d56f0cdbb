/*
 * Connects CarView's five @BindView fields to views found by id under a source view, and clears
 * them again. The one-argument constructor uses the CarView itself as the source. Each required
 * lookup throws if an id is missing or has the wrong type. unbind() nulls the fields and may run
 * only once.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.cybetra.yami.R;

public class CarView_ViewBinding implements Unbinder {
  private CarView target;

  @UiThread
  public CarView_ViewBinding(CarView target) {
    this(target, target);
  }

  @UiThread
  public CarView_ViewBinding(CarView target, View source) {
    this.target = target;

    target.svgaVcar = Utils.findRequiredViewAsType(source, R.id.svga_vcar, "field 'svgaVcar'", SVGAImageView.class);
    target.tvCarUser = Utils.findRequiredViewAsType(source, R.id.tvVCarUser, "field 'tvCarUser'", TextView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tvVCarName, "field 'tvCarName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.relVcar = Utils.findRequiredViewAsType(source, R.id.rel_vcar, "field 'relVcar'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind fails at the check above instead
    // of touching released views.
    this.target = null;

    target.svgaVcar = null;
    target.tvCarUser = null;
    target.tvCarName = null;
    target.tvType = null;
    target.relVcar = null;
  }
}
