/*
 * Binds PeakConsumeChildFragment's refresh layout and recycler view by id, and unbind drops both
 * references again.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public final class PeakConsumeChildFragment_ViewBinding implements Unbinder {
   private PeakConsumeChildFragment target;

   @UiThread
   public PeakConsumeChildFragment_ViewBinding(PeakConsumeChildFragment target, View source) {
      this.target = target;
      // findOptionalViewAsType leaves the field null when the layout has no view with that id, so
      // the fragment has to null-check both fields.
      target.refreshLayout = Utils.findOptionalViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
      target.recyclerView = Utils.findOptionalViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
   }

   @Override
   public void unbind() {
      PeakConsumeChildFragment target = this.target;
      // A null target means unbind already ran, and the exception stops a second clear.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.refreshLayout = null;
         target.recyclerView = null;
      }
   }
}
