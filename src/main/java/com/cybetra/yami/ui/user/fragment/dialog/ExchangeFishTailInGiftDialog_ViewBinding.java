/*
 * Connects ExchangeFishTailInGiftDialog's annotated fields to the views of its inflated layout. It
 * also sends taps on the exchange, instruction and close views to the dialog's onViewClicked. The
 * constructor does the lookups and listener setup, and unbind undoes them once.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.view.ExchangeFishTailInGiftView;

public class ExchangeFishTailInGiftDialog_ViewBinding implements Unbinder {
  /**
   * Stays non-null until unbind, where null marks the binding as cleared.
   */
  private ExchangeFishTailInGiftDialog target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View viewExchangeTv;

  private View viewInstructionIv;

  private View viewCloseIv;

  @UiThread
  public ExchangeFishTailInGiftDialog_ViewBinding(final ExchangeFishTailInGiftDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field or method in that error. exchange_tv is both a field and a click target, so
    // it is cast and stored.
    view = Utils.findRequiredView(source, R.id.exchange_tv, "field 'mExchangeTv' and method 'onViewClicked'");
    target.mExchangeTv = Utils.castView(view, R.id.exchange_tv, "field 'mExchangeTv'", TextView.class);
    viewExchangeTv = view;
    // The debouncing listener filters rapid repeated clicks before onViewClicked applies its own
    // isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views are fields only, with no click handling.
    target.mSilverFishNumberTv = Utils.findRequiredViewAsType(source, R.id.silver_fish_number_tv, "field 'mSilverFishNumberTv'", TextView.class);
    target.mGoldFishNumberTv = Utils.findRequiredViewAsType(source, R.id.gold_fish_number_tv, "field 'mGoldFishNumberTv'", TextView.class);
    target.mTvRwdName = Utils.findRequiredViewAsType(source, R.id.tv_rwd_name, "field 'mTvRwdName'", TextView.class);
    target.mTvRwdTip = Utils.findRequiredViewAsType(source, R.id.tv_rwd_tip, "field 'mTvRwdTip'", TextView.class);
    target.mIvRwd = Utils.findRequiredViewAsType(source, R.id.iv_rwd, "field 'mIvRwd'", ImageView.class);
    target.mGiftLayout = Utils.findRequiredViewAsType(source, R.id.gift_layout, "field 'mGiftLayout'", LinearLayout.class);
    target.mExchangeFishTailView = Utils.findRequiredViewAsType(source, R.id.exchangeFishTailView, "field 'mExchangeFishTailView'", ExchangeFishTailInGiftView.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cbCheck, "field 'cbCheck'", CheckBox.class);
    // The instruction and close views are click targets only, so no field receives them.
    view = Utils.findRequiredView(source, R.id.instruction_iv, "method 'onViewClicked'");
    viewInstructionIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_iv, "method 'onViewClicked'");
    viewCloseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws IllegalStateException. Otherwise it sets each bound field to null and
    // removes the three click listeners, so neither side keeps the other's views.
    ExchangeFishTailInGiftDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mExchangeTv = null;
    target.mSilverFishNumberTv = null;
    target.mGoldFishNumberTv = null;
    target.mTvRwdName = null;
    target.mTvRwdTip = null;
    target.mIvRwd = null;
    target.mGiftLayout = null;
    target.mExchangeFishTailView = null;
    target.cbCheck = null;

    viewExchangeTv.setOnClickListener(null);
    viewExchangeTv = null;
    viewInstructionIv.setOnClickListener(null);
    viewInstructionIv = null;
    viewCloseIv.setOnClickListener(null);
    viewCloseIv = null;
  }
}
