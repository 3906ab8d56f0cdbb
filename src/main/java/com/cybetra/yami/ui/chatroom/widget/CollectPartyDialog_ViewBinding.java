/*
 * Looks up the views of a CollectPartyDialog layout and stores them in the dialog's fields, then
 * clears those fields on unbind. Views are found under a root view, which by default is the dialog
 * window's decor view. Construction must happen after the dialog's content is set, and unbind may
 * run only once per binding.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;

public class CollectPartyDialog_ViewBinding implements Unbinder {
  private CollectPartyDialog target;

  @UiThread
  public CollectPartyDialog_ViewBinding(CollectPartyDialog target) {
    // Uses the window decor view as the root, so the window must already hold the dialog's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectPartyDialog_ViewBinding(CollectPartyDialog target, View source) {
    // The target is kept so unbind can null the same fields later.
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so a layout change
    // fails here at once rather than later with a null field.
    target.tvTitleDialog = Utils.findRequiredViewAsType(source, R.id.tv_title_dialog, "field 'tvTitleDialog'", TextView.class);
    target.ivPartyLogo = Utils.findRequiredViewAsType(source, R.id.iv_party_logo, "field 'ivPartyLogo'", ImageView.class);
    // This id and iv_user_head come from another package's R class, unlike the rest of the ids.
    target.ivClose = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.tvPartyName = Utils.findRequiredViewAsType(source, R.id.tv_party_name, "field 'tvPartyName'", TextView.class);
    target.tvPartyId = Utils.findRequiredViewAsType(source, R.id.tv_party_id, "field 'tvPartyId'", TextView.class);
    target.tvPartyType = Utils.findRequiredViewAsType(source, R.id.tv_party_type, "field 'tvPartyType'", TextView.class);
    target.follows = Utils.findRequiredViewAsType(source, R.id.follows, "field 'follows'", LinearLayout.class);
    target.ivFollows = Utils.findRequiredViewAsType(source, R.id.ivFollows, "field 'ivFollows'", ImageView.class);
    target.tvFollows = Utils.findRequiredViewAsType(source, R.id.tvFollows, "field 'tvFollows'", TextView.class);
    // The separators and the focus view are bound as plain View because only the base type is
    // needed.
    target.vLine1 = Utils.findRequiredView(source, R.id.vLine1, "field 'vLine1'");
    target.tvRoomer = Utils.findRequiredViewAsType(source, R.id.tv_roomer, "field 'tvRoomer'", TextView.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_user_head, "field 'ivUserHead'", DynamicImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvUserSign = Utils.findRequiredViewAsType(source, R.id.tv_userSign, "field 'tvUserSign'", TextView.class);
    target.vLine2 = Utils.findRequiredView(source, R.id.vLine2, "field 'vLine2'");
    target.tvPartyAd = Utils.findRequiredViewAsType(source, R.id.tv_party_ad, "field 'tvPartyAd'", TextView.class);
    target.tvPartyTitle = Utils.findRequiredViewAsType(source, R.id.tv_party_title, "field 'tvPartyTitle'", TextView.class);
    target.tvPartyContent = Utils.findRequiredViewAsType(source, R.id.tv_party_content, "field 'tvPartyContent'", TextView.class);
    target.userFocusView = Utils.findRequiredView(source, R.id.userFocusView, "field 'userFocusView'");
    // This is the last required view; every field bound above is cleared again in unbind.
    target.mImgSpecialNumber = Utils.findRequiredViewAsType(source, R.id.img_special_number, "field 'mImgSpecialNumber'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local variable first, so the binding's own reference can be
    // cleared before the fields are.
    CollectPartyDialog target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the dialog's references to the views, so the view tree is not held
    // past the dialog's life.
    target.tvTitleDialog = null;
    target.ivPartyLogo = null;
    target.ivClose = null;
    target.tvPartyName = null;
    target.tvPartyId = null;
    target.tvPartyType = null;
    target.follows = null;
    target.ivFollows = null;
    target.tvFollows = null;
    target.vLine1 = null;
    target.tvRoomer = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvUserSign = null;
    target.vLine2 = null;
    target.tvPartyAd = null;
    target.tvPartyTitle = null;
    target.tvPartyContent = null;
    target.userFocusView = null;
    target.mImgSpecialNumber = null;
  }
}
