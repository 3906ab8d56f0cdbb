/*
 * Binds a WealthExpeditionFragment's view fields from an inflated root and sends taps on five
 * views to its onViewClicked method, then undoes both in unbind. The constructor looks up each
 * required view by id and casts it to the field's type. For clickable views it keeps a private
 * reference so unbind can detach the listener later. Taps pass through DebouncingOnClickListener
 * before reaching onViewClicked. unbind may run once after construction, and a second call throws
 * IllegalStateException.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class WealthExpeditionFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private WealthExpeditionFragment target;

  /**
   * Kept only so unbind can remove the listener; ivReward and rank_label_tv have no target field,
   * so these references are the only handle on them.
   */
  private View viewTvDescText;

  private View viewIvClose;

  private View viewTvSend;

  private View viewRankLabelTv;

  private View viewIvReward;

  @UiThread
  public WealthExpeditionFragment_ViewBinding(final WealthExpeditionFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source or the view is not an ImageView; the quoted
    // description goes into that error message.
    target.ivExpeditionBg = Utils.findRequiredViewAsType(source, R.id.ivExpeditionBg, "field 'ivExpeditionBg'", ImageView.class);
    // Looked up once as a plain View because it serves both a field and the click method, then
    // cast separately below.
    view = Utils.findRequiredView(source, R.id.tvDescText, "field 'tvDescText' and method 'onViewClicked'");
    target.tvDescText = Utils.castView(view, R.id.tvDescText, "field 'tvDescText'", TextView.class);
    viewTvDescText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id comes from a different R class than the others, so it must match the id actually
    // present in the inflated layout, or the lookup throws.
    view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, com.huancai.shuangyu.R.id.ivClose, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBonus = Utils.findRequiredViewAsType(source, R.id.tvBonus, "field 'tvBonus'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.wealthList = Utils.findRequiredViewAsType(source, R.id.wealthList, "field 'wealthList'", RecyclerView.class);
    target.flMessageList = Utils.findRequiredViewAsType(source, R.id.flMessageList, "field 'flMessageList'", FrameLayout.class);
    target.flMessageListBg = Utils.findRequiredViewAsType(source, R.id.flMessageListBg, "field 'flMessageListBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    viewTvSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEmptyDataTv = Utils.findRequiredViewAsType(source, R.id.empty_data_tv, "field 'mEmptyDataTv'", TextView.class);
    // Bound only for clicks; the fragment has no field for this view.
    view = Utils.findRequiredView(source, R.id.ivReward, "method 'onViewClicked'");
    viewIvReward = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rank_label_tv, "method 'onViewClicked'");
    viewRankLabelTv = view;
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
    WealthExpeditionFragment target = this.target;
    // Guards against a double unbind, since the second pass would find the view references already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivExpeditionBg = null;
    target.tvDescText = null;
    target.ivClose = null;
    target.tvBonus = null;
    target.tvCount = null;
    target.wealthList = null;
    target.flMessageList = null;
    target.flMessageListBg = null;
    target.tvSend = null;
    target.mEmptyDataTv = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // fragment after unbind.
    viewTvDescText.setOnClickListener(null);
    viewTvDescText = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvSend.setOnClickListener(null);
    viewTvSend = null;
    viewIvReward.setOnClickListener(null);
    viewIvReward = null;
    viewRankLabelTv.setOnClickListener(null);
    viewRankLabelTv = null;
  }
}
