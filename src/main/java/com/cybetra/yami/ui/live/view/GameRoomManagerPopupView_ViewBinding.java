/*
 * Binds GameRoomManagerPopupView's content. tv_m1 is stored in the tvM1 field and gets a
 * GameRoomManagerClickListener that forwards to onViewClicked, while tv_cancel gets only a
 * listener. unbind clears the field, removes both listeners and throws if called a second time.
 */
package com.cybetra.yami.ui.live.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class GameRoomManagerPopupView_ViewBinding implements Unbinder {
  private GameRoomManagerPopupView target;

  private View tvM1View;

  private View tvCancelView;

  @UiThread
  public GameRoomManagerPopupView_ViewBinding(final GameRoomManagerPopupView target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_m1, "field 'tvM1' and method 'onViewClicked'");
    target.tvM1 = Utils.castView(view, R.id.tv_m1, "field 'tvM1'", TextView.class);
    tvM1View = view;
    view.setOnClickListener(new GameRoomManagerClickListener(
      this, target));
    // tv_cancel is click-only, so the popup has no field for it.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_cancel, "method 'onViewClicked'");
    tvCancelView = view;
    view.setOnClickListener(new GameRoomManagerPopupViewClickListener(
      this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRoomManagerPopupView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvM1 = null;

    tvM1View.setOnClickListener(null);
    tvM1View = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
