/*
 * Links ExchangeFishTailDialog's eight view fields to views in its layout. Clicks on both the
 * instruction image and the exchange text go to the single onViewClicked method, which tells them
 * apart by view id. unbind nulls each field, removes both listeners and clears target, so it can
 * succeed once; a second call throws.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.view.ExchangeFishTailView;

public class ExchangeFishTailDialog_ViewBinding implements Unbinder {
  private ExchangeFishTailDialog target;

  /**
   * Both clickable views are kept so unbind can remove the listeners from the same views they were
   * set on.
   */
  private View viewInstructionIv;

  private View viewExchangeTv;

  @UiThread
  public ExchangeFishTailDialog_ViewBinding(ExchangeFishTailDialog target, View source) {
    this.target = target;

    View view;
    // One local variable is reused for each clickable view, because the view is needed both for
    // the cast field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.instruction_iv, "field 'mInstructionIv' and method 'onViewClicked'");
    target.mInstructionIv = Utils.castView(view, R.id.instruction_iv, "field 'mInstructionIv'", ImageView.class);
    viewInstructionIv = view;
    // DebouncingOnClickListener drops rapid repeat clicks before forwarding them, on top of the
    // dialog's own isFastClick checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mRecycleView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.recycleView, "field 'mRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.exchange_tv, "field 'mExchangeTv' and method 'onViewClicked'");
    target.mExchangeTv = Utils.castView(view, R.id.exchange_tv, "field 'mExchangeTv'", TextView.class);
    viewExchangeTv = view;
    // Same handler as the instruction image; onViewClicked separates the two by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mSilverFishNumberTv = Utils.findRequiredViewAsType(source, R.id.silver_fish_number_tv, "field 'mSilverFishNumberTv'", TextView.class);
    target.mGoldFishNumberTv = Utils.findRequiredViewAsType(source, R.id.gold_fish_number_tv, "field 'mGoldFishNumberTv'", TextView.class);
    target.mRecycleViewTip1 = Utils.findRequiredViewAsType(source, R.id.recycleView_tip1, "field 'mRecycleViewTip1'", TextView.class);
    target.mRecycleViewTip2 = Utils.findRequiredViewAsType(source, R.id.recycleView_tip2, "field 'mRecycleViewTip2'", TextView.class);
    // Every lookup here is required and throws, naming the field, when the id is missing or the
    // view has another type.
    target.mExchangeFishTailView = Utils.findRequiredViewAsType(source, R.id.exchangeFishTailView, "field 'mExchangeFishTailView'", ExchangeFishTailView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExchangeFishTailDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a repeated unbind fail at the check above.
    this.target = null;

    target.mInstructionIv = null;
    target.mRecycleView = null;
    target.mExchangeTv = null;
    target.mSilverFishNumberTv = null;
    target.mGoldFishNumberTv = null;
    target.mRecycleViewTip1 = null;
    target.mRecycleViewTip2 = null;
    target.mExchangeFishTailView = null;

    // Listeners are removed after the fields are nulled, so the views can no longer call into a
    // dialog whose fields are gone.
    viewInstructionIv.setOnClickListener(null);
    viewInstructionIv = null;
    viewExchangeTv.setOnClickListener(null);
    viewExchangeTv = null;
  }
}
