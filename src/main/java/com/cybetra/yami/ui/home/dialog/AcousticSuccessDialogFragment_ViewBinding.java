/*
 * Binds the six views in AcousticSuccessDialogFragment's layout, including the reply EditText and
 * the DynamicImageView header, to the fragment's fields, and sets them to null on unbind.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.widget.DynamicImageView;

public class AcousticSuccessDialogFragment_ViewBinding implements Unbinder {
  private AcousticSuccessDialogFragment target;

  @UiThread
  public AcousticSuccessDialogFragment_ViewBinding(AcousticSuccessDialogFragment target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is missing or the view is not of the given class. The
    // ids here come from three R classes and must stay in step with the fragment's annotations;
    // for example, the close id uses com.huancai.shuangyu.R in both places.
    target.mClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'mClose'", ImageView.class);
    target.mSend = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.send, "field 'mSend'", TextView.class);
    target.mEditText = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.edit, "field 'mEditText'", EditText.class);
    target.mNumber = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.number, "field 'mNumber'", TextView.class);
    target.dynamicImageView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.header, "field 'dynamicImageView'", DynamicImageView.class);
    target.content = Utils.findRequiredViewAsType(source, cn.udesk.R.id.content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcousticSuccessDialogFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than succeed
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null stops the fragment from holding on to views after unbinding.
    target.mClose = null;
    target.mSend = null;
    target.mEditText = null;
    target.mNumber = null;
    target.dynamicImageView = null;
    target.content = null;
  }
}
