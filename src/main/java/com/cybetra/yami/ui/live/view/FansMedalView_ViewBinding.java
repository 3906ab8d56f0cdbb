/*
 * Wires FansMedalView to its inflated layout. The constructor looks up each view by id and casts
 * it into the view's package-private fields. It also attaches a click listener object, built from
 * this binding and the target, to every view that has an @OnClick handler. A missing or wrongly
 * typed view fails at once with an IllegalStateException whose message uses the description
 * string. unbind reverses all of this and may run only once.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.live.widget.MedalSignView;

public class FansMedalView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Null means the bindings are already cleared.
   */
  private FansMedalView target;

  /**
   * Each clickable view is kept so unbind can remove its listener. The help icon and the two learn
   * links have no field on the target and are held only here.
   */
  private View cbMedalShowView;

  private View textAnchorNameView;

  private View textCancelMedalView;

  private View textMiddleHaveNowView;

  private View textSetKnowView;

  private View textNotSetLearnFansView;

  private View iconMedalHelpView;

  private View textLearnFansView;

  private View textChatRoomLearnView;

  @UiThread
  public FansMedalView_ViewBinding(FansMedalView target) {
    // Uses the target itself as the search root. This works because FansMedalView inflates its
    // layout into itself.
    this(target, target);
  }

  @UiThread
  public FansMedalView_ViewBinding(final FansMedalView target, View source) {
    this.target = target;

    View view;
    target.mTextTitleMedal = Utils.findRequiredViewAsType(source, R.id.text_title_medal, "field 'mTextTitleMedal'", TextView.class);
    target.mTextNumberMedal = Utils.findRequiredViewAsType(source, R.id.text_number_medal, "field 'mTextNumberMedal'", TextView.class);
    // A view that has both a field and a click handler is found untyped first, then cast, stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.cb_medal_show, "field 'mCbMedalShow' and method 'onViewClicked'");
    target.mCbMedalShow = Utils.castView(view, R.id.cb_medal_show, "field 'mCbMedalShow'", SwitchButton.class);
    cbMedalShowView = view;
    view.setOnClickListener(new FansMedalBackClickListener(
      this, target));
    target.mListShowMedal = Utils.findRequiredViewAsType(source, R.id.list_show_medal, "field 'mListShowMedal'", RecyclerView.class);
    target.mIconAnchorPortrait = Utils.findRequiredViewAsType(source, R.id.iv_rank2, "field 'mIconAnchorPortrait'", RadiusImageView.class);
    view = Utils.findRequiredView(source, R.id.text_anchor_name, "field 'mTextAnchorName' and method 'onViewClicked'");
    target.mTextAnchorName = Utils.castView(view, R.id.text_anchor_name, "field 'mTextAnchorName'", TextView.class);
    textAnchorNameView = view;
    view.setOnClickListener(new FansMedalClickListener2(
      this, target));
    view = Utils.findRequiredView(source, R.id.text_cancel_medal, "field 'mTextCancelMedal' and method 'onMTextCancelMedalClicked'");
    target.mTextCancelMedal = Utils.castView(view, R.id.text_cancel_medal, "field 'mTextCancelMedal'", TextView.class);
    textCancelMedalView = view;
    view.setOnClickListener(new FansMedalCancelClickListener(
      this, target));
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mLayoutNormal = Utils.findRequiredViewAsType(source, R.id.layout_normal, "field 'mLayoutNormal'", ConstraintLayout.class);
    target.mTextEmptyTitle = Utils.findRequiredViewAsType(source, R.id.text_empty_title, "field 'mTextEmptyTitle'", TextView.class);
    target.mIconLevelOne = Utils.findRequiredViewAsType(source, R.id.icon_level_one, "field 'mIconLevelOne'", ImageView.class);
    target.mIconSignMedalView = Utils.findRequiredViewAsType(source, R.id.icon_sign_medal_view, "field 'mIconSignMedalView'", MedalSignView.class);
    view = Utils.findRequiredView(source, R.id.text_middle_have_now, "field 'mTextMiddleHaveNow' and method 'onViewClicked'");
    target.mTextMiddleHaveNow = Utils.castView(view, R.id.text_middle_have_now, "field 'mTextMiddleHaveNow'", TextView.class);
    textMiddleHaveNowView = view;
    view.setOnClickListener(new FansMedalViewClickListenerA(
      this, target));
    target.mLayoutNoAnyMedal = Utils.findRequiredViewAsType(source, R.id.layout_no_any_medal, "field 'mLayoutNoAnyMedal'", ConstraintLayout.class);
    target.mLayoutNoSetMedal = Utils.findRequiredViewAsType(source, R.id.layout_not_set_medal, "field 'mLayoutNoSetMedal'", ConstraintLayout.class);
    target.mLayoutChatRoomNotHave = Utils.findRequiredViewAsType(source, R.id.layout_chat_room_not_have, "field 'mLayoutChatRoomNotHave'", ConstraintLayout.class);
    target.textNotSetTitle = Utils.findRequiredViewAsType(source, R.id.text_not_set_title, "field 'textNotSetTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_set_know, "field 'textSetKnow' and method 'onViewClicked'");
    target.textSetKnow = Utils.castView(view, R.id.text_set_know, "field 'textSetKnow'", TextView.class);
    textSetKnowView = view;
    view.setOnClickListener(new FansMedalViewClickListenerB(
      this, target));
    view = Utils.findRequiredView(source, R.id.text_not_set_learn_fans, "field 'textNotSetLearnFans' and method 'onViewClicked'");
    target.textNotSetLearnFans = Utils.castView(view, R.id.text_not_set_learn_fans, "field 'textNotSetLearnFans'", TextView.class);
    textNotSetLearnFansView = view;
    view.setOnClickListener(new FansMedalViewClickListenerC(
      this, target));
    target.iconNotSet = Utils.findRequiredViewAsType(source, R.id.icon_not_set, "field 'iconNotSet'", ImageView.class);
    target.iconMedal = Utils.findRequiredViewAsType(source, R.id.icon_medal, "field 'iconMedal'", ImageView.class);
    // Click-only views: the target gets no field, only a stored reference and a listener.
    view = Utils.findRequiredView(source, R.id.icon_medal_help, "method 'onMIconMedalHelpClicked'");
    iconMedalHelpView = view;
    view.setOnClickListener(new FansMedalHelpClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.text_learn_fans, "method 'onViewClicked'");
    textLearnFansView = view;
    view.setOnClickListener(new FansMedalClickListener(
      this, target));
    view = Utils.findRequiredView(source, R.id.text_chat_room_learn, "method 'onViewClicked'");
    textChatRoomLearnView = view;
    view.setOnClickListener(new FansMedalViewClickListener(
      this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    FansMedalView target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 21 bound fields on the view. After this, any FansMedalView method that touches
    // them would throw NullPointerException.
    target.mTextTitleMedal = null;
    target.mTextNumberMedal = null;
    target.mCbMedalShow = null;
    target.mListShowMedal = null;
    target.mIconAnchorPortrait = null;
    target.mTextAnchorName = null;
    target.mTextCancelMedal = null;
    target.mLayoutBottom = null;
    target.mLayoutNormal = null;
    target.mTextEmptyTitle = null;
    target.mIconLevelOne = null;
    target.mIconSignMedalView = null;
    target.mTextMiddleHaveNow = null;
    target.mLayoutNoAnyMedal = null;
    target.mLayoutNoSetMedal = null;
    target.mLayoutChatRoomNotHave = null;
    target.textNotSetTitle = null;
    target.textSetKnow = null;
    target.textNotSetLearnFans = null;
    target.iconNotSet = null;
    target.iconMedal = null;

    // Detaches each listener so the view no longer references the listener object, then drops the
    // stored view.
    cbMedalShowView.setOnClickListener(null);
    cbMedalShowView = null;
    textAnchorNameView.setOnClickListener(null);
    textAnchorNameView = null;
    textCancelMedalView.setOnClickListener(null);
    textCancelMedalView = null;
    textMiddleHaveNowView.setOnClickListener(null);
    textMiddleHaveNowView = null;
    textSetKnowView.setOnClickListener(null);
    textSetKnowView = null;
    textNotSetLearnFansView.setOnClickListener(null);
    textNotSetLearnFansView = null;
    iconMedalHelpView.setOnClickListener(null);
    iconMedalHelpView = null;
    textLearnFansView.setOnClickListener(null);
    textLearnFansView = null;
    textChatRoomLearnView.setOnClickListener(null);
    textChatRoomLearnView = null;
  }
}
