/*
 * Fills PeakPartyChildFragment's refreshLayout and recyclerView fields from the inflated view, and
 * empties them again in unbind.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class PeakPartyChildFragment_ViewBinding implements Unbinder {
   private PeakPartyChildFragment target;

   @UiThread
   public PeakPartyChildFragment_ViewBinding(PeakPartyChildFragment target, View source) {
      this.target = target;
      // Optional lookups mean either field can end up null if the layout lacks that id, so callers
      // check before use.
      target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
      target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      PeakPartyChildFragment target = this.target;
      // Guards against unbinding twice, because the first call has already set target to null.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.refreshLayout = null;
         target.recyclerView = null;
      }
   }
}
