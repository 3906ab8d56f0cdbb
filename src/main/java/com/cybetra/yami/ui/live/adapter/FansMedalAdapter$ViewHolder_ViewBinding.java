/*
 * Wires each view field of a FansMedalAdapter.ViewHolder to its view in the inflated item layout,
 * and clears those fields again later. The constructor looks up each id under the source view and
 * casts the result to the field's declared type; ButterKnife's findRequired helpers throw if the
 * view is absent or of another type. unbind reverses this by nulling every field it set. The
 * holder stays in target between the two calls, and unbind can succeed only once per binding.
 */
package com.cybetra.yami.ui.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.widget.MedalSignView;

public class FansMedalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FansMedalAdapter.ViewHolder target;

  @UiThread
  public FansMedalAdapter$ViewHolder_ViewBinding(FansMedalAdapter.ViewHolder target, View source) {
    // The holder is kept so unbind can later null the same fields it assigns here.
    this.target = target;

    target.mTextShowMedal = Utils.findRequiredViewAsType(source, R.id.text_show_medal, "field 'mTextShowMedal'", TextView.class);
    // The medal view is cast to MedalSignView, the custom widget type that the holder field
    // declares.
    target.mViewMedalSign = Utils.findRequiredViewAsType(source, R.id.view_medal, "field 'mViewMedalSign'", MedalSignView.class);
    // The frame is only shown or hidden, so it is looked up as a plain View and not cast.
    target.mViewFrame = Utils.findRequiredView(source, R.id.view_frame, "field 'mViewFrame'");
    target.mTextTodayLevel = Utils.findRequiredViewAsType(source, R.id.text_today_level, "field 'mTextTodayLevel'", TextView.class);
    target.mIconMedalHelp = Utils.findRequiredViewAsType(source, R.id.icon_medal_help, "field 'mIconMedalHelp'", ImageView.class);
    target.mTextLevelCurrent = Utils.findRequiredViewAsType(source, R.id.text_level_current, "field 'mTextLevelCurrent'", TextView.class);
    target.mTextDivider = Utils.findRequiredViewAsType(source, R.id.text_divider, "field 'mTextDivider'", TextView.class);
    target.mTextLevelTotal = Utils.findRequiredViewAsType(source, R.id.text_level_total, "field 'mTextLevelTotal'", TextView.class);
    target.mLayoutHaveMedal = Utils.findRequiredViewAsType(source, R.id.layout_have_medal, "field 'mLayoutHaveMedal'", ConstraintLayout.class);
    // Despite its text-like name, this view is cast to MedalSignView, matching the holder field,
    // because the adapter calls setNickName on it.
    target.mTextMedalNameNotHave = Utils.findRequiredViewAsType(source, R.id.text_medal_name_not_have, "field 'mTextMedalNameNotHave'", MedalSignView.class);
    target.mTextMedalNotHaveSign = Utils.findRequiredViewAsType(source, R.id.text_medal_not_have_sign, "field 'mTextMedalNotHaveSign'", TextView.class);
    target.mLayoutNotHaveMedal = Utils.findRequiredViewAsType(source, R.id.layout_not_have_medal, "field 'mLayoutNotHaveMedal'", ConstraintLayout.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'mLayoutRoot'", ConstraintLayout.class);
  }

  @Override
  @androidx.annotation.CallSuper
  public void unbind() {
    FansMedalAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, which guards against clearing bindings
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what makes the guard above catch a repeated
    // call.
    this.target = null;

    target.mTextShowMedal = null;
    target.mViewMedalSign = null;
    target.mViewFrame = null;
    target.mTextTodayLevel = null;
    target.mIconMedalHelp = null;
    target.mTextLevelCurrent = null;
    target.mTextDivider = null;
    target.mTextLevelTotal = null;
    target.mLayoutHaveMedal = null;
    target.mTextMedalNameNotHave = null;
    target.mTextMedalNotHaveSign = null;
    target.mLayoutNotHaveMedal = null;
    target.mLayoutRoot = null;
  }
}
