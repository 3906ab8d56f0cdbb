/*
 * Assigns the game room fragment's recycler view and empty-state view from its layout, and unbind
 * clears both fields.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class GameRoomsFragment_ViewBinding implements Unbinder {
  private GameRoomsFragment target;

  @UiThread
  public GameRoomsFragment_ViewBinding(GameRoomsFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or has the wrong type, so both fields are
    // non-null after construction.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.layoutEmptyView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.layout_empty_view, "field 'layoutEmptyView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameRoomsFragment target = this.target;
    // Unbinding a second time throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.layoutEmptyView = null;
  }
}
