/*
 * Connects LuckyGiftLabelView's three @BindView fields to the views with matching ids in its
 * inflated layout, and disconnects them again. The two-argument constructor looks each id up under
 * the given source view and fails fast if one is missing or has the wrong type. unbind reverses
 * this and may run only once.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class LuckyGiftLabelView_ViewBinding implements Unbinder {
  private LuckyGiftLabelView target;

  @UiThread
  public LuckyGiftLabelView_ViewBinding(LuckyGiftLabelView target) {
    // With a single argument, the target view is also the root that is searched for the ids.
    this(target, target);
  }

  @UiThread
  public LuckyGiftLabelView_ViewBinding(LuckyGiftLabelView target, View source) {
    this.target = target;

    target.mTvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'mTvIntroduce'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckyGiftLabelView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvIntroduce = null;
    target.mTvTip = null;
    target.mLlContainer = null;
  }
}
