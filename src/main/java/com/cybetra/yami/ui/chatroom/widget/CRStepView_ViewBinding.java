/*
 * Fills and clears the five ButterKnife-bound child views of CRStepView. The constructor looks up
 * each view by id and casts it, and unbind nulls the same fields so the widget no longer holds
 * them.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class CRStepView_ViewBinding implements Unbinder {
  private CRStepView target;

  @UiThread
  public CRStepView_ViewBinding(CRStepView target) {
    // Uses the widget as its own lookup root, which works because CRStepView inflates its layout
    // into itself.
    this(target, target);
  }

  @UiThread
  public CRStepView_ViewBinding(CRStepView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain all five ids with matching classes.
    target.llPhase = Utils.findRequiredViewAsType(source, R.id.llPhase, "field 'llPhase'", LinearLayout.class);
    target.tvPhaseHint = Utils.findRequiredViewAsType(source, R.id.tv_phase_hint, "field 'tvPhaseHint'", TextView.class);
    target.ivPhaseHint = Utils.findRequiredViewAsType(source, R.id.iv_phase_hint, "field 'ivPhaseHint'", ImageView.class);
    target.llHitRichHint = Utils.findRequiredViewAsType(source, R.id.llHitRich, "field 'llHitRichHint'", LinearLayout.class);
    target.tvHitRichHint = Utils.findRequiredViewAsType(source, R.id.tv_HitRich_hint, "field 'tvHitRichHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CRStepView target = this.target;
    // A second unbind fails fast instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llPhase = null;
    target.tvPhaseHint = null;
    target.ivPhaseHint = null;
    target.llHitRichHint = null;
    target.tvHitRichHint = null;
  }
}
