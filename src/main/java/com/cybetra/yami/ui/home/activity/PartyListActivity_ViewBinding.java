/*
 * Finds the single vContainer frame in a root view, assigns it to the activity, and nulls it on
 * unbind. The one-argument constructor uses the window's decor view as the root. A second unbind
 * throws IllegalStateException.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class PartyListActivity_ViewBinding implements Unbinder {
  private PartyListActivity target;

  @UiThread
  public PartyListActivity_ViewBinding(PartyListActivity paramPartyListActivity) {
    // Delegates with the decor view, so the search covers the whole window.
    this(paramPartyListActivity, paramPartyListActivity.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyListActivity partyListActivity = this.target;
    if (partyListActivity != null) {
      this.target = null;
      partyListActivity.vContainer = null;
      return;
    }
    // Reached only when target is already null, that is, on a repeated unbind.
    throw new IllegalStateException("Bindings already cleared.");
  }

  @UiThread
  public PartyListActivity_ViewBinding(PartyListActivity paramPartyListActivity, View paramView) {
    this.target = paramPartyListActivity;
    // Throws if R.id.vContainer is missing or is not a FrameLayout.
    paramPartyListActivity.vContainer = Utils.findRequiredViewAsType(paramView, R.id.vContainer, "field 'vContainer'", FrameLayout.class);
  }
}
