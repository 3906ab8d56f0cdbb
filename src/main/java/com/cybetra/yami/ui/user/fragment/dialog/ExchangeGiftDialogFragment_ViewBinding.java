/*
 * Binds ExchangeGiftDialogFragment to its layout in the ButterKnife manner. The constructor looks
 * up each required view in the source, assigns it to the fragment's fields, and attaches click
 * listener objects to the delete, add, exchange and cancel views. unbind reverses this exactly
 * once: it nulls the fields, detaches the listeners, and throws if called again.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.view.view.LastInputEditText;

public class ExchangeGiftDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private ExchangeGiftDialogFragment target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View viewImgDelete;

  private View viewImgAdd;

  private View viewTvExchange;

  private View viewTvCancel;

  @UiThread
  public ExchangeGiftDialogFragment_ViewBinding(final ExchangeGiftDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or has the wrong type, and uses the
    // description string in the error message.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.mTvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'mTvProductName'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // One lookup serves both the field assignment and the listener, with castView checking the
    // type.
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'img_delete' and method 'onViewClicked'");
    target.img_delete = Utils.castView(view, R.id.img_delete, "field 'img_delete'", ImageView.class);
    viewImgDelete = view;
    view.setOnClickListener(new ExchangeGiftClickListener(this, target));
    target.etv_num = Utils.findRequiredViewAsType(source, R.id.etv_num, "field 'etv_num'", LastInputEditText.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'img_add' and method 'onViewClicked'");
    target.img_add = Utils.castView(view, R.id.img_add, "field 'img_add'", ImageView.class);
    viewImgAdd = view;
    view.setOnClickListener(new ExchangeGiftClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_exchange, "field 'tv_exchange' and method 'onViewClicked'");
    target.tv_exchange = Utils.castView(view, R.id.tv_exchange, "field 'tv_exchange'", TextView.class);
    viewTvExchange = view;
    view.setOnClickListener(new ExchangeGiftClickListener3(this, target));
    target.mTvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
    target.mLlSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'mLlSend'", LinearLayout.class);
    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mIvUserAvatar'", CircleImageView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    // The cancel button's id comes from another package's R class, and it gets a listener but no
    // fragment field.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_cancel, "method 'onViewClicked'");
    viewTvCancel = view;
    view.setOnClickListener(new ExchangeGiftClickListener4(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeGiftDialogFragment target = this.target;
    // A second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the view hierarchy. Fragment code that checks for null, such as
    // updateCountFromInput, then skips its work.
    target.iv_img = null;
    target.mTvProductName = null;
    target.tv_price = null;
    target.img_delete = null;
    target.etv_num = null;
    target.img_add = null;
    target.tv_exchange = null;
    target.mTvDesc = null;
    target.mLlSend = null;
    target.mIvUserAvatar = null;
    target.mTvUserName = null;

    // Listeners are removed before the references are dropped.
    viewImgDelete.setOnClickListener(null);
    viewImgDelete = null;
    viewImgAdd.setOnClickListener(null);
    viewImgAdd = null;
    viewTvExchange.setOnClickListener(null);
    viewTvExchange = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
  }
}
