/*
 * Attaches PeakShenHaoChildFragment's refresh layout and recycler view by id, and detaches both in
 * unbind.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class PeakShenHaoChildFragment_ViewBinding implements Unbinder {
   private PeakShenHaoChildFragment target;

   @UiThread
   public PeakShenHaoChildFragment_ViewBinding(PeakShenHaoChildFragment target, View source) {
      this.target = target;
      // If the layout lacks either id, the optional lookup writes null instead of throwing, so
      // both fields need null checks in the fragment.
      target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
      target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      PeakShenHaoChildFragment target = this.target;
      // Throws when unbind is called again after target was already cleared.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.refreshLayout = null;
         target.recyclerView = null;
      }
   }
}
