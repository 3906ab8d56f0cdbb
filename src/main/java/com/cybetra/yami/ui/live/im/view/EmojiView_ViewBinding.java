/*
 * Binds an EmojiView's pager field to the view with id viewPager_emoji, searching inside the
 * EmojiView itself when no other source is given, and nulls that field on unbind. A missing id
 * makes findRequiredViewAsType fail during binding.
 */
package com.cybetra.yami.ui.live.im.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tmall.ultraviewpager.UltraViewPager;
import com.cybetra.yami.R;

public class EmojiView_ViewBinding implements Unbinder {
  private EmojiView target;

  @UiThread
  public EmojiView_ViewBinding(EmojiView target) {
    this(target, target);
  }

  @UiThread
  public EmojiView_ViewBinding(EmojiView target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_emoji, "field 'mViewPager'", UltraViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmojiView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes a second unbind throw at the check above.
    this.target = null;

    target.mViewPager = null;
  }
}
