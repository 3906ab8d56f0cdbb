/*
 * Binds MatchSuccessDialog's annotated view fields to views in the inflated layout and clears them
 * again. The constructor looks up each id under source and casts it to the field's type;
 * findRequiredViewAsType throws IllegalStateException, naming the field, when an id is missing or
 * the view has another type. unbind nulls every bound field and the stored target, so the binder
 * works once per binding and a second unbind throws.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.widget.StrokeTextView;

public class MatchSuccessDialog_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and serves as the marker for whether bindings are
   * still live.
   */
  private MatchSuccessDialog target;

  @UiThread
  public MatchSuccessDialog_ViewBinding(MatchSuccessDialog target, View source) {
    this.target = target;

    // The quoted strings appear only in the error message thrown when a lookup fails.
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.ll_rootview, "field 'mLayoutRoot'", ConstraintLayout.class);
    target.mSVGAImageView = Utils.findRequiredViewAsType(source, R.id.image_chat_finish, "field 'mSVGAImageView'", SVGAImageView.class);
    target.mlayoutUser = Utils.findRequiredViewAsType(source, R.id.layout_user, "field 'mlayoutUser'", LinearLayout.class);
    target.mTextLoveNumber = Utils.findRequiredViewAsType(source, R.id.text_love_number, "field 'mTextLoveNumber'", TextView.class);
    target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
    target.mTextSave = Utils.findRequiredViewAsType(source, R.id.text_save, "field 'mTextSave'", TextView.class);
    target.mPortraitLeft = Utils.findRequiredViewAsType(source, R.id.portrait_left, "field 'mPortraitLeft'", RadiusImageView.class);
    target.mTextNameLeft = Utils.findRequiredViewAsType(source, R.id.text_name_left, "field 'mTextNameLeft'", TextView.class);
    target.mLayoutLeft = Utils.findRequiredViewAsType(source, R.id.layout_left, "field 'mLayoutLeft'", LinearLayout.class);
    target.mPortraitRight = Utils.findRequiredViewAsType(source, R.id.portrait_right, "field 'mPortraitRight'", RadiusImageView.class);
    target.mTextNameRight = Utils.findRequiredViewAsType(source, R.id.text_name_right, "field 'mTextNameRight'", TextView.class);
    target.mTextTime = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'mTextTime'", StrokeTextView.class);
    target.mTextTips = Utils.findRequiredViewAsType(source, R.id.text_tips, "field 'mTextTips'", StrokeTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the fields below can still
    // be reset after this binder forgets the dialog.
    MatchSuccessDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog drop its references to the destroyed view tree.
    target.mLayoutRoot = null;
    target.mSVGAImageView = null;
    target.mlayoutUser = null;
    target.mTextLoveNumber = null;
    target.mLayoutBottom = null;
    target.mTextSave = null;
    target.mPortraitLeft = null;
    target.mTextNameLeft = null;
    target.mLayoutLeft = null;
    target.mPortraitRight = null;
    target.mTextNameRight = null;
    target.mTextTime = null;
    target.mTextTips = null;
  }
}
