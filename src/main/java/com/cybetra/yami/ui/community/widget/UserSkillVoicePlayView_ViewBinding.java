/*
 * Binds UserSkillVoicePlayView's four child views into its package-private fields. It attaches
 * UserSkillVoicePlayViewClickListener to cb_play and UserSkillVoicePlayViewClickListenerAlt to
 * dynamic_voice_view, and keeps both click targets so unbind can detach them. unbind clears the
 * view fields and listeners and throws if it is called twice.
 */
package com.cybetra.yami.ui.community.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class UserSkillVoicePlayView_ViewBinding implements Unbinder {
  private UserSkillVoicePlayView target;

  private View playButtonView;

  private View voiceAreaView;

  @UiThread
  public UserSkillVoicePlayView_ViewBinding(UserSkillVoicePlayView target) {
    this(target, target);
  }

  @UiThread
  public UserSkillVoicePlayView_ViewBinding(final UserSkillVoicePlayView target, View source) {
    this.target = target;

    View view;
    // cb_play is fetched once as a plain View, so the same instance becomes both the typed cbPlay
    // field and a click target. castView checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.cb_play, "field 'cbPlay' and method 'onViewClicked'");
    target.cbPlay = Utils.castView(view, R.id.cb_play, "field 'cbPlay'", ImageView.class);
    playButtonView = view;
    view.setOnClickListener(new UserSkillVoicePlayViewClickListener(this, target));
    target.ivPlayView = Utils.findRequiredViewAsType(source, R.id.iv_play_view, "field 'ivPlayView'", ImageView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.ivBg, "field 'ivBg'", ImageView.class);
    target.tvSecs = Utils.findRequiredViewAsType(source, R.id.tv_secs, "field 'tvSecs'", TextView.class);
    // The local view variable is reused for the second click target.
    view = Utils.findRequiredView(source, R.id.dynamic_voice_view, "method 'onViewClicked'");
    voiceAreaView = view;
    view.setOnClickListener(new UserSkillVoicePlayViewClickListenerAlt(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSkillVoicePlayView target = this.target;
    // target is nulled before clearing, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbPlay = null;
    target.ivPlayView = null;
    target.ivBg = null;
    target.tvSecs = null;

    // Both click targets are cleared so neither listener keeps the view or binding reachable.
    playButtonView.setOnClickListener(null);
    playButtonView = null;
    voiceAreaView.setOnClickListener(null);
    voiceAreaView = null;
  }
}
