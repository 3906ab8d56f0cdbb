/*
 * Wires PeakOrderChildFragment's refresh layout and recycler view to their views by id, and clears
 * them when unbound.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class PeakOrderChildFragment_ViewBinding implements Unbinder {
   private PeakOrderChildFragment target;

   @UiThread
   public PeakOrderChildFragment_ViewBinding(PeakOrderChildFragment target, View source) {
      this.target = target;
      // Missing ids are tolerated: the optional lookup stores null, and the fragment must cope
      // with that.
      target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
      target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      PeakOrderChildFragment target = this.target;
      // A second unbind finds target already null and fails with IllegalStateException.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.refreshLayout = null;
         target.recyclerView = null;
      }
   }
}
