/*
 * Connects the receive dialog's five view fields to the views in its inflated layout, and clears
 * them again. The constructor finds each id and casts it to the field's type.
 * Utils.findRequiredViewAsType fails if a view is missing or has the wrong type.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.cybetra.yami.R;

public class CrystalReceiveDialogFragment_ViewBinding implements Unbinder {
  private CrystalReceiveDialogFragment target;

  @UiThread
  public CrystalReceiveDialogFragment_ViewBinding(CrystalReceiveDialogFragment target, View source) {
    this.target = target;

    target.mOk = Utils.findRequiredViewAsType(source, R.id.ok, "field 'mOk'", TextView.class);
    target.mSvga = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.svga, "field 'mSvga'", SVGAImageView.class);
    target.mLayReceive = Utils.findRequiredViewAsType(source, R.id.lay_receive, "field 'mLayReceive'", LinearLayout.class);
    target.giftImg = Utils.findRequiredViewAsType(source, R.id.giftImg, "field 'giftImg'", ImageView.class);
    target.giftName = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.giftName, "field 'giftName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CrystalReceiveDialogFragment target = this.target;
    // Clearing target before the fields means a second unbind throws here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOk = null;
    target.mSvga = null;
    target.mLayReceive = null;
    target.giftImg = null;
    target.giftName = null;
  }
}
