/*
 * Butter Knife binding for PartyPkInviteTypeFragment. The constructor finds rv_invite_type in the
 * inflated view, fails if it is absent or is not a RecyclerView, and stores it in mRvInviteType.
 * unbind clears that field and the back reference.
 */
package com.cybetra.yami.ui.live.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class PartyPkInviteTypeFragment_ViewBinding implements Unbinder {
  private PartyPkInviteTypeFragment target;

  @UiThread
  public PartyPkInviteTypeFragment_ViewBinding(PartyPkInviteTypeFragment target, View source) {
    this.target = target;

    target.mRvInviteType = Utils.findRequiredViewAsType(source, R.id.rv_invite_type, "field 'mRvInviteType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartyPkInviteTypeFragment target = this.target;
    // A second unbind throws, because target was nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvInviteType = null;
  }
}
