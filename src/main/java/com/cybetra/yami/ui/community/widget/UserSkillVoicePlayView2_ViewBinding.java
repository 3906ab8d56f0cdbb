/*
 * Binds UserSkillVoicePlayView2's four view fields from a source view and sends clicks on both
 * cb_play and dynamic_voice_view to onViewClicked. It keeps the two clicked views so unbind can
 * detach their listeners. The one-argument constructor uses the target itself as the source, which
 * fits a view that inflates its layout into itself. Each required lookup throws at bind time if
 * the layout lacks that id or the view has another type.
 */
package com.cybetra.yami.ui.community.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class UserSkillVoicePlayView2_ViewBinding implements Unbinder {
  private UserSkillVoicePlayView2 target;

  /**
   * Kept only so unbind can clear the click listener.
   */
  private View cbPlayView;

  private View dynamicVoiceView;

  @UiThread
  public UserSkillVoicePlayView2_ViewBinding(UserSkillVoicePlayView2 target) {
    this(target, target);
  }

  @UiThread
  public UserSkillVoicePlayView2_ViewBinding(final UserSkillVoicePlayView2 target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cb_play, "field 'cbPlay' and method 'onViewClicked'");
    target.cbPlay = Utils.castView(view, R.id.cb_play, "field 'cbPlay'", ImageView.class);
    cbPlayView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap doesn't toggle
    // playback twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.ivPlayView = Utils.findRequiredViewAsType(source, R.id.iv_play_view, "field 'ivPlayView'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tvSecs = Utils.findRequiredViewAsType(source, R.id.tv_secs, "field 'tvSecs'", TextView.class);
    // Both ids call the same handler, so a tap on either toggles playback.
    view = Utils.findRequiredView(source, R.id.dynamic_voice_view, "method 'onViewClicked'");
    dynamicVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSkillVoicePlayView2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbPlay = null;
    target.ivPlayView = null;
    target.ivBg = null;
    target.tvSecs = null;

    // Removing the listeners stops clicks from reaching a target whose fields are now null.
    cbPlayView.setOnClickListener(null);
    cbPlayView = null;
    dynamicVoiceView.setOnClickListener(null);
    dynamicVoiceView = null;
  }
}
