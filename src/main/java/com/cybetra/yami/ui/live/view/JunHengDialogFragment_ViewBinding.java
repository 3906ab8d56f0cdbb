/*
 * Connects JunHengDialogFragment's view fields to views in an inflated layout and releases them
 * again. The constructor looks up each id in source and writes the view into the matching target
 * field. unbind nulls the same fields and drops target, so the fields are valid only between
 * construction and unbind, and a second unbind fails.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.live.view.meisheng.VerticalSeekBar;

public class JunHengDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private JunHengDialogFragment target;

  /**
   * Marked for the UI thread; source must be a view whose hierarchy holds every id bound below.
   */
  @UiThread
  public JunHengDialogFragment_ViewBinding(JunHengDialogFragment target, View source) {
    this.target = target;

    // Each lookup is required: if an id is missing from source or its view has a different type,
    // ButterKnife's Utils throws IllegalStateException, and the quoted field name appears in that
    // message.
    target.mSeekBar1 = Utils.findRequiredViewAsType(source, R.id.seek_bar1, "field 'mSeekBar1'", SeekBar.class);
    target.mTvProgress1 = Utils.findRequiredViewAsType(source, R.id.tv_progress1, "field 'mTvProgress1'", TextView.class);
    target.mSeekBar4 = Utils.findRequiredViewAsType(source, R.id.seek_bar4, "field 'mSeekBar4'", SeekBar.class);
    target.mTvProgress4 = Utils.findRequiredViewAsType(source, R.id.tv_progress4, "field 'mTvProgress4'", TextView.class);
    target.mSeekBar5 = Utils.findRequiredViewAsType(source, R.id.seek_bar5, "field 'mSeekBar5'", SeekBar.class);
    target.mTvProgress5 = Utils.findRequiredViewAsType(source, R.id.tv_progress5, "field 'mTvProgress5'", TextView.class);
    target.mSeekBar6 = Utils.findRequiredViewAsType(source, R.id.seek_bar6, "field 'mSeekBar6'", SeekBar.class);
    target.mTvProgress6 = Utils.findRequiredViewAsType(source, R.id.tv_progress6, "field 'mTvProgress6'", TextView.class);
    target.mSeekBar7 = Utils.findRequiredViewAsType(source, R.id.seek_bar7, "field 'mSeekBar7'", SeekBar.class);
    target.mTvProgress7 = Utils.findRequiredViewAsType(source, R.id.tv_progress7, "field 'mTvProgress7'", TextView.class);
    target.mSeekBar8 = Utils.findRequiredViewAsType(source, R.id.seek_bar8, "field 'mSeekBar8'", SeekBar.class);
    target.mTvProgress8 = Utils.findRequiredViewAsType(source, R.id.tv_progress8, "field 'mTvProgress8'", TextView.class);
    // The view under sb_button must be the app's own SwitchButton class, or this lookup fails.
    target.mSbButton = Utils.findRequiredViewAsType(source, R.id.sb_button, "field 'mSbButton'", SwitchButton.class);
    // The ten vertical sliders are bound from seek_bar_top1 to seek_bar_top10, the same order the
    // fragment later uses to build its list of them.
    target.mVerticalSeekBar1 = Utils.findRequiredViewAsType(source, R.id.seek_bar_top1, "field 'mVerticalSeekBar1'", VerticalSeekBar.class);
    target.mVerticalSeekBar2 = Utils.findRequiredViewAsType(source, R.id.seek_bar_top2, "field 'mVerticalSeekBar2'", VerticalSeekBar.class);
    target.mVerticalSeekBar3 = Utils.findRequiredViewAsType(source, R.id.seek_bar_top3, "field 'mVerticalSeekBar3'", VerticalSeekBar.class);
    target.mVerticalSeekBar4 = Utils.findRequiredViewAsType(source, R.id.seek_bar_top4, "field 'mVerticalSeekBar4'", VerticalSeekBar.class);
    target.mVerticalSeekBar5 = Utils.findRequiredViewAsType(source, R.id.seek_bar_top5, "field 'mVerticalSeekBar5'", VerticalSeekBar.class);
    target.mVerticalSeekBar6 = Utils.findRequiredViewAsType(source, R.id.seek_bar_top6, "field 'mVerticalSeekBar6'", VerticalSeekBar.class);
    target.mVerticalSeekBar7 = Utils.findRequiredViewAsType(source, R.id.seek_bar_top7, "field 'mVerticalSeekBar7'", VerticalSeekBar.class);
    target.mVerticalSeekBar8 = Utils.findRequiredViewAsType(source, R.id.seek_bar_top8, "field 'mVerticalSeekBar8'", VerticalSeekBar.class);
    target.mVerticalSeekBar9 = Utils.findRequiredViewAsType(source, R.id.seek_bar_top9, "field 'mVerticalSeekBar9'", VerticalSeekBar.class);
    target.mVerticalSeekBar10 = Utils.findRequiredViewAsType(source, R.id.seek_bar_top10, "field 'mVerticalSeekBar10'", VerticalSeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JunHengDialogFragment target = this.target;
    // A second call finds target already null and throws rather than doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later unbind sees the cleared state.
    this.target = null;

    // Every field set in the constructor is reset to null, so the fragment holds no bound views
    // after unbind.
    target.mSeekBar1 = null;
    target.mTvProgress1 = null;
    target.mSeekBar4 = null;
    target.mTvProgress4 = null;
    target.mSeekBar5 = null;
    target.mTvProgress5 = null;
    target.mSeekBar6 = null;
    target.mTvProgress6 = null;
    target.mSeekBar7 = null;
    target.mTvProgress7 = null;
    target.mSeekBar8 = null;
    target.mTvProgress8 = null;
    target.mSbButton = null;
    target.mVerticalSeekBar1 = null;
    target.mVerticalSeekBar2 = null;
    target.mVerticalSeekBar3 = null;
    target.mVerticalSeekBar4 = null;
    target.mVerticalSeekBar5 = null;
    target.mVerticalSeekBar6 = null;
    target.mVerticalSeekBar7 = null;
    target.mVerticalSeekBar8 = null;
    target.mVerticalSeekBar9 = null;
    target.mVerticalSeekBar10 = null;
  }
}
