/*
 * Binds a LiveFinishView's child views into its fields by resource id, and sends clicks on the
 * close icon and the four share rows to the view's onViewClicked. The constructor looks up each
 * required view under source and casts it to the field's widget type. It also keeps the five
 * clickable views in this object's own fields, so unbind can detach their listeners after nulling
 * the target's fields. unbind works once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class LiveFinishView_ViewBinding implements Unbinder {
  private LiveFinishView target;

  /**
   * Clickable views are kept here, apart from the target's fields, because unbind nulls those
   * fields before it removes the listeners.
   */
  private View closeActivityView;

  private View shareWxView;

  private View shareWxCircleView;

  private View shareQqView;

  private View qzoneView;

  @UiThread
  public LiveFinishView_ViewBinding(LiveFinishView target) {
    // Passes the view as its own lookup root, so every bound id must sit inside LiveFinishView's
    // own hierarchy.
    this(target, target);
  }

  @UiThread
  public LiveFinishView_ViewBinding(final LiveFinishView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, using the description string to name the field
    // and method in the message. castView throws if the found view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close_activity, "field 'ivCloseActivity' and method 'onViewClicked'");
    target.ivCloseActivity = Utils.castView(view, R.id.iv_close_activity, "field 'ivCloseActivity'", ImageView.class);
    closeActivityView = view;
    // Repeated fast taps are filtered by the debouncing listener. All five clickable views share
    // one handler, so onViewClicked has to tell them apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a plain View, with no cast and no click listener.
    target.vInfo = Utils.findRequiredView(source, R.id.v_info, "field 'vInfo'");
    target.ivFinishHeadImage = Utils.findRequiredViewAsType(source, R.id.iv_finish_head_image, "field 'ivFinishHeadImage'", ImageView.class);
    target.tvFinishEarnings = Utils.findRequiredViewAsType(source, R.id.tv_finish_earnings, "field 'tvFinishEarnings'", TextView.class);
    target.tvFinishLiveTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_live_time, "field 'tvFinishLiveTime'", TextView.class);
    target.tvFinishInteractiveCount = Utils.findRequiredViewAsType(source, R.id.tv_finish_interactive_count, "field 'tvFinishInteractiveCount'", TextView.class);
    target.tvFinishAudienceCount = Utils.findRequiredViewAsType(source, R.id.tv_finish_audience_count, "field 'tvFinishAudienceCount'", TextView.class);
    target.tvFinishAddFans = Utils.findRequiredViewAsType(source, R.id.tv_finish_add_fans, "field 'tvFinishAddFans'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_share_wx, "field 'llShareWx' and method 'onViewClicked'");
    target.llShareWx = Utils.castView(view, R.id.ll_share_wx, "field 'llShareWx'", LinearLayout.class);
    shareWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_wx_circle, "field 'llShareWxCircle' and method 'onViewClicked'");
    target.llShareWxCircle = Utils.castView(view, R.id.ll_share_wx_circle, "field 'llShareWxCircle'", LinearLayout.class);
    shareWxCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share_qq, "field 'llShareQq' and method 'onViewClicked'");
    target.llShareQq = Utils.castView(view, R.id.ll_share_qq, "field 'llShareQq'", LinearLayout.class);
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qzone, "field 'llQzone' and method 'onViewClicked'");
    target.llQzone = Utils.castView(view, R.id.ll_qzone, "field 'llQzone'", LinearLayout.class);
    qzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveFinishView target = this.target;
    // Copying to a local and nulling the field first makes any later unbind fail at this check,
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCloseActivity = null;
    target.vInfo = null;
    target.ivFinishHeadImage = null;
    target.tvFinishEarnings = null;
    target.tvFinishLiveTime = null;
    target.tvFinishInteractiveCount = null;
    target.tvFinishAudienceCount = null;
    target.tvFinishAddFans = null;
    target.llShareWx = null;
    target.llShareWxCircle = null;
    target.llShareQq = null;
    target.llQzone = null;

    // Removing the listeners drops the anonymous listeners, which capture target, from the views.
    closeActivityView.setOnClickListener(null);
    closeActivityView = null;
    shareWxView.setOnClickListener(null);
    shareWxView = null;
    shareWxCircleView.setOnClickListener(null);
    shareWxCircleView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    qzoneView.setOnClickListener(null);
    qzoneView = null;
  }
}
