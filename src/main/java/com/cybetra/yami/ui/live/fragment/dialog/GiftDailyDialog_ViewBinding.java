/*
 * Butter Knife binding for GiftDailyDialog. The constructor looks up each view by id in the
 * inflated layout, writes the views into the dialog's fields and attaches click listeners to the
 * send and close views. unbind reverses all of this.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class GiftDailyDialog_ViewBinding implements Unbinder {
  private GiftDailyDialog target;

  private View sendGiftView;

  private View closeView;

  @UiThread
  public GiftDailyDialog_ViewBinding(GiftDailyDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field, when its id is missing from the layout.
    target.mImageGift = Utils.findRequiredViewAsType(source, R.id.image_gift, "field 'mImageGift'", ImageView.class);
    target.mTextGiftNumber = Utils.findRequiredViewAsType(source, R.id.text_gift_number, "field 'mTextGiftNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_send_gift, "field 'mTextSendGift' and method 'onViewClicked'");
    target.mTextSendGift = Utils.castView(view, R.id.text_send_gift, "field 'mTextSendGift'", TextView.class);
    // The clickable views are kept in fields so that unbind can detach their listeners.
    sendGiftView = view;
    view.setOnClickListener(new GiftDailyConfirmClickListener(this, target));
    target.mTextGiftName = Utils.findRequiredViewAsType(source, R.id.text_right_sign_name, "field 'mTextGiftName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.icon_close, "method 'onCloseViewClicked'");
    closeView = view;
    view.setOnClickListener(new GiftDailyCloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftDailyDialog target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Nulling the dialog's fields and detaching the listeners leaves no view holding a reference
    // to the dialog.
    target.mImageGift = null;
    target.mTextGiftNumber = null;
    target.mTextSendGift = null;
    target.mTextGiftName = null;

    sendGiftView.setOnClickListener(null);
    sendGiftView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
