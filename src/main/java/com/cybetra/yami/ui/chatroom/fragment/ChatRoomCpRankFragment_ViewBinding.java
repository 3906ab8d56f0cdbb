/*
 * Wires ChatRoomCpRankFragment to its inflated view. It fills the pager and the two tab label
 * fields and routes clicks on both labels and the close button to target.onClick. The three
 * clicked views are kept so unbind can detach their listeners. unbind may run only once.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class ChatRoomCpRankFragment_ViewBinding implements Unbinder {
  private ChatRoomCpRankFragment target;

  private View closeView;

  private View weekView;

  private View todayView;

  @UiThread
  public ChatRoomCpRankFragment_ViewBinding(final ChatRoomCpRankFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so the
    // layout must contain these exact views.
    target.mVpCpRank = Utils.findRequiredViewAsType(source, R.id.vp_cp_rank, "field 'mVpCpRank'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'mTvDoday' and method 'onClick'");
    target.mTvDoday = Utils.castView(view, R.id.tv_today, "field 'mTvDoday'", TextView.class);
    todayView = view;
    // Each click passes through DebouncingOnClickListener before onClick applies its own
    // ClickUtils.isFastClick check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'mTvWeek' and method 'onClick'");
    target.mTvWeek = Utils.castView(view, R.id.tv_week, "field 'mTvWeek'", TextView.class);
    weekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_close has no field on the target; only its click is bound, resolved through the
    // com.huancai.shuangyu R class.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.iv_close, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomCpRankFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVpCpRank = null;
    target.mTvDoday = null;
    target.mTvWeek = null;

    // The listeners are removed so the views no longer reach the fragment through the anonymous
    // click classes.
    todayView.setOnClickListener(null);
    todayView = null;
    weekView.setOnClickListener(null);
    weekView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
