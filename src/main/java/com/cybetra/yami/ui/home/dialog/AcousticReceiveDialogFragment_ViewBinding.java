/*
 * Looks up the six views in AcousticReceiveDialogFragment's layout, assigns them to the fragment's
 * fields, and sets them all to null in unbind. The ids come from three R classes:
 * com.huancai.shuangyu, com.cybetra.yami and cn.udesk.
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

import com.huancai.shuangyu.R;

// 收纸条提示

public class AcousticReceiveDialogFragment_ViewBinding implements Unbinder {
  private AcousticReceiveDialogFragment target;

  @UiThread
  public AcousticReceiveDialogFragment_ViewBinding(AcousticReceiveDialogFragment target,
      View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of the wrong class throws. The layout
    // must therefore define each of these ids with the matching widget type.
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, cn.udesk.R.id.title, "field 'mTitle'", TextView.class);
    target.mTitle2 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.title2, "field 'mTitle2'", TextView.class);
    target.mOpen = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.open, "field 'mOpen'", TextView.class);
    target.tv_TakeNote = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_TakeNote, "field 'tv_TakeNote'", TextView.class);
    target.lay_fish = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.lay_fish, "field 'lay_fish'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcousticReceiveDialogFragment target = this.target;
    // Target is cleared before the fields, so calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClose = null;
    target.mTitle = null;
    target.mTitle2 = null;
    target.mOpen = null;
    target.tv_TakeNote = null;
    target.lay_fish = null;
  }
}
