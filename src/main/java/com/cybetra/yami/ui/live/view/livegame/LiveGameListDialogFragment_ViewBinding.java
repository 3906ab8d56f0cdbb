/*
 * Links the game icon and the ll_root view of LiveGameListDialogFragment to its onClick through
 * two listener objects, and unbind detaches them again.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class LiveGameListDialogFragment_ViewBinding implements Unbinder {
  private LiveGameListDialogFragment target;

  private View viewIvBallGame;

  private View viewLlRoot;

  @UiThread
  public LiveGameListDialogFragment_ViewBinding(final LiveGameListDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the message names the
    // onClick method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_ball_game, "method 'onClick'");
    viewIvBallGame = view;
    view.setOnClickListener(new LiveGameListClickListener1(this,target));
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'onClick'");
    viewLlRoot = view;
    view.setOnClickListener(new LiveGameListClickListener2(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind may run only once; target is cleared first, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewIvBallGame.setOnClickListener(null);
    viewIvBallGame = null;
    viewLlRoot.setOnClickListener(null);
    viewLlRoot = null;
  }
}
