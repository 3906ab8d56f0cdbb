/*
 * Assigns the search sheet's three annotated view fields from its layout and fails if a view is
 * missing or of the wrong type; unbind nulls the fields and may run only once.
 */
package com.cybetra.yami.ui.home.hotchat.giftuser;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.framework.res.view.CommonSearchView;
import com.cybetra.yami.R;

public class GiftUserSearchDialogFragment_ViewBinding implements Unbinder {
  private GiftUserSearchDialogFragment target;

  @UiThread
  public GiftUserSearchDialogFragment_ViewBinding(GiftUserSearchDialogFragment target,
      View source) {
    this.target = target;

    // No click listeners are bound here, because the search view and the rows report through the
    // callbacks set in initView.
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", CommonSearchView.class);
    target.mRvUserList = Utils.findRequiredViewAsType(source, R.id.rv_user_list, "field 'mRvUserList'", RecyclerView.class);
    target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftUserSearchDialogFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchView = null;
    target.mRvUserList = null;
    target.mRootView = null;
  }
}
