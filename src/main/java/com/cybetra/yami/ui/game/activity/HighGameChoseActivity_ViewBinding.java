/*
 * Binds HighGameChoseActivity's views by id: it fills the recyclerView field and routes back-icon
 * clicks to onClick, and unbind undoes both. The one-argument constructor looks the views up in
 * the window's decor view.
 */
package com.cybetra.yami.ui.game.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class HighGameChoseActivity_ViewBinding implements Unbinder {
  private HighGameChoseActivity target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View ivBackView;

  @UiThread
  public HighGameChoseActivity_ViewBinding(HighGameChoseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HighGameChoseActivity_ViewBinding(final HighGameChoseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type, naming the field in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.ivBack, "method 'onClick'");
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap closes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HighGameChoseActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
