/*
 * Assigns DanmuPriceSettingPopWindow's container and confirm views from the given source view and
 * nulls them on unbind. A lookup fails when the id is absent or the view has another type. A
 * second unbind throws, because the first one clears target.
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

public class DanmuPriceSettingPopWindow_ViewBinding implements Unbinder {
  private DanmuPriceSettingPopWindow target;

  @UiThread
  public DanmuPriceSettingPopWindow_ViewBinding(DanmuPriceSettingPopWindow target, View source) {
    this.target = target;

    target.mLlContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'mLlContainer'", LinearLayout.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DanmuPriceSettingPopWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlContainer = null;
    target.mTvConfirm = null;
  }
}
