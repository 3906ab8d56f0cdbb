/*
 * Binds WeddingTipPromptDialog's six view fields and sends taps on its two buttons to the dialog's
 * onClick. The ids map across: btn_positive fills mBtnCancel and btn_negative fills mBtnConfirm,
 * and the dialog's switch cases follow the ids, not the field names. unbind clears the fields and
 * listeners once, and a second call throws.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class WeddingTipPromptDialog_ViewBinding implements Unbinder {

  private WeddingTipPromptDialog target;
  /**
   * Named after the layout ids: positiveView holds the mBtnCancel view and negativeView holds the
   * mBtnConfirm view.
   */
  private View                   positiveView;
  private View                   negativeView;

  @UiThread
  public WeddingTipPromptDialog_ViewBinding(WeddingTipPromptDialog target, View source) {
    this.target = target;

    // One lookup serves both the field and the listener, and castView checks that the view is a
    // TextView.
    View btn_positive = Utils.findRequiredView(source,R.id.btn_positive,"field 'mBtnCancel' and method 'onClick'");
    target.mBtnCancel = Utils.castView(btn_positive, R.id.btn_positive, "field 'mBtnCancel'", TextView.class);
    positiveView = btn_positive;
    btn_positive.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    View btn_negative = Utils.findRequiredView(source,R.id.btn_negative,"field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(btn_negative, R.id.btn_negative, "field 'mBtnConfirm'", TextView.class);
    negativeView = btn_negative;
    btn_negative.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mLine stays a plain View, since the dialog only changes its visibility.
    target.mLine = Utils.findRequiredView(source,R.id.view_line,"field 'mLine'");
    target.mLlTitle = Utils.findRequiredViewAsType(source,R.id.title_ly,"field 'mLlTitle'",LinearLayout.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source,R.id.tv_countDown,"field 'mTvCountDown'",TextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source,R.id.tv_prompt_message,"field 'mTvContent'",TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeddingTipPromptDialog target = this.target;
    // Nulling target here makes any second unbind throw above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCancel = null;
    target.mBtnConfirm = null;
    target.mLine = null;
    target.mLlTitle = null;
    target.mTvCountDown = null;
    target.mTvContent = null;

    // Detaching the listeners releases the anonymous classes that capture the dialog.
    positiveView.setOnClickListener(null);
    positiveView = null;
    negativeView.setOnClickListener(null);
    negativeView = null;
  }
}
