/*
 * Finds each of the six views the confirmation dialog uses by id and stores it in the dialog's
 * field, failing through findRequiredView if any is missing. No click listener is attached here,
 * because the dialog sets its own. unbind nulls the fields and may be called only once.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class ExchangeConfirmDialog_ViewBinding implements Unbinder {
  private ExchangeConfirmDialog target;

  @UiThread
  public ExchangeConfirmDialog_ViewBinding(ExchangeConfirmDialog target, View source) {
    this.target = target;

    target.ivTabTitle = Utils.findRequiredViewAsType(source, R.id.iv_tab, "field 'ivTabTitle'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_prompt_message, "field 'tvTitle'", TextView.class);
    target.positiveBtn = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_submit, "field 'positiveBtn'", TextView.class);
    target.recevierContain = Utils.findRequiredViewAsType(source, R.id.ll_receive_contain, "field 'recevierContain'", ViewGroup.class);
    target.ivRecevierHead = Utils.findRequiredViewAsType(source, R.id.iv_receiver_head, "field 'ivRecevierHead'", ImageView.class);
    target.tvRecevierName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvRecevierName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeConfirmDialog target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTabTitle = null;
    target.tvTitle = null;
    target.positiveBtn = null;
    target.recevierContain = null;
    target.ivRecevierHead = null;
    target.tvRecevierName = null;
  }
}
