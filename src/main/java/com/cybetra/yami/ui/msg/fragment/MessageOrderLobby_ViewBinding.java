/*
 * Binds MessageOrderLobby's list, empty-state container and empty-state title from the inflated
 * layout into the fragment's fields, failing when any id is missing. unbind nulls those fields and
 * can run only once, because the cleared target makes a second call throw.
 */
package com.cybetra.yami.ui.msg.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;

public class MessageOrderLobby_ViewBinding implements Unbinder {
  private MessageOrderLobby target;

  @UiThread
  public MessageOrderLobby_ViewBinding(MessageOrderLobby target, View source) {
    this.target = target;

    target.mRecyleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyleView'", RecyclerView.class);
    target.mLLEmptyView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.ll_empty_view, "field 'mLLEmptyView'", LinearLayout.class);
    target.mTxtEmptyView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.txt_empty_title, "field 'mTxtEmptyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageOrderLobby target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding spent before the fields are nulled.
    this.target = null;

    target.mRecyleView = null;
    target.mLLEmptyView = null;
    target.mTxtEmptyView = null;
  }
}
