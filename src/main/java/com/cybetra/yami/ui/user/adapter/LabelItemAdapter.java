/*
 * Binds each HobbyTag to the label TextView in item_hobby_tag, showing its name and selected
 * state, with optional text-colour and background resources applied from the setters.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.ui.user.bean.HobbyTag;

public class LabelItemAdapter extends BaseRecycleAdapter<HobbyTag> {

  /**
   * Zero means unset, and the layout's own colour or background then stays.
   */
  private int textColorRes;
  private int backgroundRes;

  public void setBackgroundRes(int backgroundRes) {
    this.backgroundRes = backgroundRes;
  }

  public void setTextColorRes(int textColorRes) {
    this.textColorRes = textColorRes;
  }

  @Override
  protected void onBindItem(int position, View convertView, HobbyTag item) {
    TextView textView = convertView.findViewById(R.id.order_tv_recycler_item_label);
    // Each override is applied on every bind when set, so recycled views all match.
    if (textColorRes != 0) {
      ColorStateList colors = convertView.getContext().getResources().getColorStateList(
              textColorRes);
      textView.setTextColor(colors);
    }
    if (backgroundRes != 0) {
      textView.setBackground(convertView.getContext().getResources().getDrawable(backgroundRes));
    }
    // The selected state comes from item.select, so a colour state list or background selector can
    // react to it.
    textView.setSelected(item.select);
    textView.setText(item.name);
  }

  @Override
  protected int getItemLayoutId() {
    return R.layout.item_hobby_tag;
  }
}
