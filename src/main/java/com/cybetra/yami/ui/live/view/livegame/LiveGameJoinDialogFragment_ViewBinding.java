/*
 * Connects the join dialog's two avatar views and two nickname views to the fragment's fields and
 * nulls them on unbind; no click listeners are involved.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;

public class LiveGameJoinDialogFragment_ViewBinding implements Unbinder {
  private LiveGameJoinDialogFragment target;

  @UiThread
  public LiveGameJoinDialogFragment_ViewBinding(LiveGameJoinDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type.
    target.mIvLeftAvatar = Utils.findRequiredViewAsType(source, R.id.iv_left_avatar, "field 'mIvLeftAvatar'", CircleImageView.class);
    target.mIvRightAvatar = Utils.findRequiredViewAsType(source, R.id.iv_right_avatar, "field 'mIvRightAvatar'", CircleImageView.class);
    target.mTvLeftNick = Utils.findRequiredViewAsType(source, R.id.tv_left_nick, "field 'mTvLeftNick'", TextView.class);
    target.mTvRightNick = Utils.findRequiredViewAsType(source, R.id.tv_right_nick, "field 'mTvRightNick'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveGameJoinDialogFragment target = this.target;
    // Only one unbind is allowed; the nulled target marks the bindings as cleared.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mIvLeftAvatar = null;
    target.mIvRightAvatar = null;
    target.mTvLeftNick = null;
    target.mTvRightNick = null;
  }
}
