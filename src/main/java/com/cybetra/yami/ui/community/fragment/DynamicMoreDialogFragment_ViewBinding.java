/*
 * Connects the dialog's layout to its fields and click handling. The constructor finds each
 * required view, assigns it to the matching field, and gives each clickable view its own listener
 * object built from this binding and the target. The clickable views are kept in fields. unbind
 * can then detach their listeners and clear the target's fields, and it can run only once.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class DynamicMoreDialogFragment_ViewBinding implements Unbinder {
  private DynamicMoreDialogFragment target;

  private View viewTxtDel;

  private View viewTxtTop;

  private View viewTxtAttention;

  private View viewTxtCancel;

  private View viewTxtReport;

  @UiThread
  public DynamicMoreDialogFragment_ViewBinding(DynamicMoreDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails right away if the id is missing from the layout or the view is
    // not a LinearLayout, rather than leaving the field null.
    target.mLLContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLLContent'", LinearLayout.class);
    target.llSelf = Utils.findRequiredView(source, com.cybetra.yami.R.id.llSelf, "field 'llSelf'");
    // Delete is both a bound field and a click target, so it is looked up once, then cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.txt_del, "field 'mTxtDel' and method 'onClickView'");
    target.mTxtDel = Utils.castView(view, com.cybetra.yami.R.id.txt_del, "field 'mTxtDel'", TextView.class);
    // Kept so that unbind can remove this view's click listener later.
    viewTxtDel = view;
    view.setOnClickListener(new DynamicMoreFirstClickListener(this, target));
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.txtTop, "field 'txtTop' and method 'onClickView'");
    target.txtTop = Utils.castView(view, com.cybetra.yami.R.id.txtTop, "field 'txtTop'", TextView.class);
    viewTxtTop = view;
    view.setOnClickListener(new DynamicMoreSecondClickListener(this, target));
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.txt_attention, "field 'mTxtAttention' and method 'onClickView'");
    target.mTxtAttention = Utils.castView(view, com.cybetra.yami.R.id.txt_attention, "field 'mTxtAttention'", TextView.class);
    viewTxtAttention = view;
    view.setOnClickListener(new DynamicMoreThirdClickListener(this, target));
    target.mLLAttention = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.ll_attention, "field 'mLLAttention'", LinearLayout.class);
    // Cancel and report have no field in the fragment; they are looked up only so that a click
    // listener can be attached.
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.txt_cancel, "method 'onClickView'");
    viewTxtCancel = view;
    view.setOnClickListener(new DynamicMoreFourthClickListener(this, target));
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.txt_report, "method 'onClickView'");
    viewTxtReport = view;
    view.setOnClickListener(new DynamicMoreClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicMoreDialogFragment target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLContent = null;
    target.llSelf = null;
    target.mTxtDel = null;
    target.txtTop = null;
    target.mTxtAttention = null;
    target.mLLAttention = null;

    // Detaching the listeners stops the views from keeping references to this binding and the
    // fragment after unbind.
    viewTxtDel.setOnClickListener(null);
    viewTxtDel = null;
    viewTxtTop.setOnClickListener(null);
    viewTxtTop = null;
    viewTxtAttention.setOnClickListener(null);
    viewTxtAttention = null;
    viewTxtCancel.setOnClickListener(null);
    viewTxtCancel = null;
    viewTxtReport.setOnClickListener(null);
    viewTxtReport = null;
  }
}
