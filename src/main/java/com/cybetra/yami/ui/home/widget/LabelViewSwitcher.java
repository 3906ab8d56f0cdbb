/*
 * Shows a room's labels in a ViewFlipper, one view per recognized label. setData clears the
 * flipper and maps each label by the first rule that matches: content containing TOP1, TOP2 or
 * TOP3 gives a text view with a rank background, and kind 2 gives an image loaded from the
 * content. Certain from values give a text view with another background or a separate layout, and
 * anything else adds nothing. A single label is shown still, while two or more rotate every 5 s
 * using the in and out animations set in the constructor.
 */
package com.cybetra.yami.ui.home.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.bean.LabelBean;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import java.util.List;

public class LabelViewSwitcher extends FrameLayout {
  private LayoutInflater inflater;
  private View switcherView;
  private ViewFlipper flipper;

  /**
   * Delegates with null attributes, so the inflation in the two-argument constructor always runs.
   */
  public LabelViewSwitcher(Context context) {
    this(context, null);
  }

  /**
   * A null room is handled like an absent label list, which hides the flipper.
   */
  public void setData(LiveRoomBean roomBeans) {
    setData(roomBeans == null ? null : roomBeans.labels);
  }

  /** The same for a bare label list (a followed room's card carries its labels without a LiveRoomBean). */
  public void setData(List<LabelBean> labels) {
    // Clearing first makes each call rebuild from scratch instead of adding to earlier views.
    flipper.removeAllViews();
    if (labels != null && labels.size() > 0) {
      // One label uses the same mapping as the loop below, but flipping is stopped so the single
      // view stays in place.
      if (labels.size() == 1) {
        //如果是单一样式
        LabelBean label = labels.get(0);
        // The TOP checks run before kind and from, so a kind 2 label whose content contains TOP1
        // is shown as text, not as an image.
        if (!TextUtils.isEmpty(label.content) && label.content.contains("TOP1")) {
          // Inflated without a parent, so the item layout's root layout params are not applied
          // when it is added to the flipper.
          View view = inflater.inflate(R.layout.item_room_label_text, null);
          TextView labelText = view.findViewById(R.id.tv_label);
          flipper.addView(view);
          labelText.setText(label.content);
          labelText.setBackgroundResource(R.mipmap.hour_top_tag);
        } else if (!TextUtils.isEmpty(label.content) && label.content.contains("TOP2")) {
          View view = inflater.inflate(R.layout.item_room_label_text, null);
          TextView labelText = view.findViewById(R.id.tv_label);
          flipper.addView(view);
          labelText.setText(label.content);
          labelText.setBackgroundResource(R.mipmap.hour_top_tag2);
        } else if (!TextUtils.isEmpty(label.content) && label.content.contains("TOP3")) {
          View view = inflater.inflate(R.layout.item_room_label_text, null);
          TextView labelText = view.findViewById(R.id.tv_label);
          flipper.addView(view);
          labelText.setText(label.content);
          labelText.setBackgroundResource(R.mipmap.hour_top_tag3);
        } else if (label.kind == 2) {
          View view = inflater.inflate(R.layout.item_room_label_img, null);
          ImageView labelImage = view.findViewById(R.id.iv_label);
          flipper.addView(view);
          // For kind 2, the content string is used as the image address.
          ImageLoader.load(labelImage, label.content);
        } else if (label.from.equals("amusement_contest") || label.from.equals("ranking_contest")) {
          View view = inflater.inflate(R.layout.item_room_label_text, null);
          TextView labelText = view.findViewById(R.id.tv_label);
          flipper.addView(view);
          labelText.setBackgroundResource(R.drawable.ic_hot_live_label);
          labelText.setText(label.content);
        } else if (label.from.equals("star_named")) {
          View view = inflater.inflate(R.layout.item_room_label_xtg, null);
          TextView labelText = view.findViewById(R.id.tv_label);
          flipper.addView(view);
          labelText.setText(label.content);
        }
        flipper.stopFlipping();
      } else {
        //如果是多样式
        for (int i = 0; i < labels.size(); i++) {
          LabelBean label = labels.get(i);
          if (!TextUtils.isEmpty(label.content) && label.content.contains("TOP1")) {
            View view = inflater.inflate(R.layout.item_room_label_text, null);
            TextView labelText = view.findViewById(R.id.tv_label);
            flipper.addView(view);
            labelText.setText(label.content);
            labelText.setBackgroundResource(R.mipmap.hour_top_tag);
          } else if (!TextUtils.isEmpty(label.content) && label.content.contains("TOP2")) {
            View view = inflater.inflate(R.layout.item_room_label_text, null);
            TextView labelText = view.findViewById(R.id.tv_label);
            flipper.addView(view);
            labelText.setText(label.content);
            labelText.setBackgroundResource(R.mipmap.hour_top_tag2);
          } else if (!TextUtils.isEmpty(label.content) && label.content.contains("TOP3")) {
            View view = inflater.inflate(R.layout.item_room_label_text, null);
            TextView labelText = view.findViewById(R.id.tv_label);
            flipper.addView(view);
            labelText.setText(label.content);
            labelText.setBackgroundResource(R.mipmap.hour_top_tag3);
          } else if (label.kind == 2) {
            View view = inflater.inflate(R.layout.item_room_label_img, null);
            ImageView labelImage = view.findViewById(R.id.iv_label);
            flipper.addView(view);
            ImageLoader.load(labelImage, label.content);
          } else if (label.from.equals("amusement_contest") || label.from.equals("ranking_contest")) {
            View view = inflater.inflate(R.layout.item_room_label_text, null);
            TextView labelText = view.findViewById(R.id.tv_label);
            flipper.addView(view);
            labelText.setBackgroundResource(R.drawable.ic_hot_live_label);
            labelText.setText(label.content);
          } else if (label.from.equals("star_named")) {
            View view = inflater.inflate(R.layout.item_room_label_xtg, null);
            TextView labelText = view.findViewById(R.id.tv_label);
            flipper.addView(view);
            labelText.setText(label.content);
          }
        }
        // Flipping starts based on the label count, even if only one view or none was added.
        flipper.startFlipping();
      }
      // Visible whenever the list is non-empty, even when no label matched a rule.
      flipper.setVisibility(VISIBLE);
    } else {
      // Null or empty input hides the flipper after its children have already been removed.
      flipper.setVisibility(GONE);
    }
  }

  public LabelViewSwitcher(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflater = LayoutInflater.from(context);
    // Passing this as root attaches the inflated layout directly, so the flipper is looked up
    // inside this view.
    switcherView = inflater.inflate(R.layout.label_view_switch_layout, this);
    flipper = switcherView.findViewById(R.id.view_flipper);
    // Hidden until setData receives labels.
    flipper.setVisibility(GONE);
    flipper.setInAnimation(context, R.anim.gonggao_change_text_in);
    flipper.setOutAnimation(context, R.anim.gonggao_change_text_out);
    // Each child stays 5000 ms before the next one slides in.
    flipper.setFlipInterval(5000);
  }
}
