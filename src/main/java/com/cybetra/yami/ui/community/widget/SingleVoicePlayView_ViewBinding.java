/*
 * Binds SingleVoicePlayView without reflection. The constructor looks up the three child views by
 * id into the target's package-private fields and attaches a SingleVoiceClickListener to
 * dynamic_voice_view. unbind reverses each of these steps. ButterKnife's findRequired* helpers
 * throw if an id is missing from the inflated layout or has the wrong type.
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

public class SingleVoicePlayView_ViewBinding implements Unbinder {
  private SingleVoicePlayView target;

  private View voiceAreaView;

  @UiThread
  public SingleVoicePlayView_ViewBinding(SingleVoicePlayView target) {
    // Uses the view itself as the source, because the layout was inflated directly into it.
    this(target, target);
  }

  @UiThread
  public SingleVoicePlayView_ViewBinding(final SingleVoicePlayView target, View source) {
    this.target = target;

    View view;
    target.cbPlay = Utils.findRequiredViewAsType(source, R.id.cb_play, "field 'cbPlay'", ImageView.class);
    target.ivPlayView = Utils.findRequiredViewAsType(source, R.id.iv_play_view, "field 'ivPlayView'", ImageView.class);
    target.tvSecs = Utils.findRequiredViewAsType(source, R.id.tv_secs, "field 'tvSecs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dynamic_voice_view, "method 'onViewClicked'");
    voiceAreaView = view;
    view.setOnClickListener(new SingleVoiceClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleVoicePlayView target = this.target;
    // target is nulled first, so a second unbind throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbPlay = null;
    target.ivPlayView = null;
    target.tvSecs = null;

    // Dropping the listener also drops its references to this binding and the target view.
    voiceAreaView.setOnClickListener(null);
    voiceAreaView = null;
  }
}
