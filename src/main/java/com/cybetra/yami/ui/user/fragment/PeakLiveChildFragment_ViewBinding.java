/*
 * Looks up PeakLiveChildFragment's refresh layout and recycler view in the given view, and unbind
 * releases them.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class PeakLiveChildFragment_ViewBinding implements Unbinder {
   private PeakLiveChildFragment target;

   @UiThread
   public PeakLiveChildFragment_ViewBinding(PeakLiveChildFragment target, View source) {
      this.target = target;
      // Both lookups are optional, so a layout without refreshLayout or recyclerView yields null
      // fields rather than an error.
      target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
      target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      PeakLiveChildFragment target = this.target;
      // target is nulled on the first unbind, so any later call lands here and throws.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.refreshLayout = null;
         target.recyclerView = null;
      }
   }
}
