/*
 * Butter Knife binding for LevelDecreaseDialog. The constructor finds the list and three clickable
 * views by id, throwing if any is missing, and attaches a listener to each clickable view. unbind
 * clears the list field and detaches the listeners.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class LevelDecreaseDialog_ViewBinding implements Unbinder {
  private LevelDecreaseDialog target;

  private View notShowView;

  private View knowView;

  private View closeView;

  @UiThread
  public LevelDecreaseDialog_ViewBinding(LevelDecreaseDialog target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.text_not_show, "method 'onMTextNotShowClicked'");
    // Each clickable view is kept in a field so that unbind can remove its listener.
    notShowView = view;
    view.setOnClickListener(new LevelDecreaseNotShowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.text_know, "method 'onMTextKnowClicked'");
    knowView = view;
    view.setOnClickListener(new LevelDecreaseKnowClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.icon_close, "method 'onCloseClicked'");
    closeView = view;
    view.setOnClickListener(new LevelDecreaseCloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LevelDecreaseDialog target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call, so each binding
    // must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.mRecyclerView = null;

    notShowView.setOnClickListener(null);
    notShowView = null;
    knowView.setOnClickListener(null);
    knowView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
