/*
 * Binds EmojiView's mViewPager from a source view and nulls it on unbind. The one-argument
 * constructor searches inside the target itself.
 */
package com.cybetra.yami.ui.community.ui;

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

    // Throws when viewPager_emoji is missing or is not an UltraViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_emoji, "field 'mViewPager'", UltraViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmojiView target = this.target;
    // A repeated unbind fails here, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
