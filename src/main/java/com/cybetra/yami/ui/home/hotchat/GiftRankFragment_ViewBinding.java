/*
 * Connects the gift rank fragment's fields to views in its layout and attaches click listeners.
 * Each listener is built with this binding and the target. unbind reverses the work by clearing
 * the fields and detaching those listeners. A binding can be unbound only once.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.lib_component_common.widget.DynamicImageView;

public final class GiftRankFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private GiftRankFragment target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners, even after the
   * target's own fields are cleared.
   */
  private View bigFristView;

  private View smallFristView;

  private View followView;

  private View moreView;

  @UiThread
  public GiftRankFragment_ViewBinding(final GiftRankFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted description names the field in that error.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.rv_contain, "field 'recyclerView'", RecyclerView.class);
    View view;
    // Clickable views are found first and then cast, because the same View object is also kept and
    // given a listener.
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_riche_frist_big, "field 'ivRicheFristBig' and method 'onViewClick'");
    target.ivRicheFristBig = Utils.castView(view, com.cybetra.yami.R.id.iv_riche_frist_big, "field 'ivRicheFristBig'", DynamicImageView.class);
    bigFristView = view;
    view.setOnClickListener(new GiftRankButtonClickListener(this, target));
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_riche_frist_small, "field 'ivRicheFristSmall' and method 'onViewClick'");
    target.ivRicheFristSmall = Utils.castView(view, com.cybetra.yami.R.id.iv_riche_frist_small, "field 'ivRicheFristSmall'", DynamicImageView.class);
    smallFristView = view;
    view.setOnClickListener(new GiftRankViewClickListener(this, target));
    target.tvRicheFristName = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_riche_frist_name, "field 'tvRicheFristName'", TextView.class);
    target.tvRicheFristDes = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_riche_frist_des, "field 'tvRicheFristDes'", TextView.class);
    target.ivRicheFristGift = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.iv_riche_gift_icon, "field 'ivRicheFristGift'", ImageView.class);
    target.tvRicheFristNum = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_riche_frist_num, "field 'tvRicheFristNum'", TextView.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.tv_follow, "field 'tvRicheFristFollow' and method 'onViewClick'");
    target.tvRicheFristFollow = Utils.castView(view, com.cybetra.yami.R.id.tv_follow, "field 'tvRicheFristFollow'", TextView.class);
    followView = view;
    view.setOnClickListener(new GiftRankRootClickListener(this, target));
    // This view gets a click listener but is stored in no target field.
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.tv_more, "method 'onViewClick'");
    moreView = view;
    view.setOnClickListener(new GiftRankTabClickListener(this, target));
  }

  @Override
  public void unbind() {
    GiftRankFragment target = this.target;
    // A second unbind fails here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.ivRicheFristBig = null;
    target.ivRicheFristSmall = null;
    target.tvRicheFristName = null;
    target.tvRicheFristDes = null;
    target.ivRicheFristGift = null;
    target.tvRicheFristNum = null;
    target.tvRicheFristFollow = null;

    // Listeners are removed before the references are dropped, so the views no longer point back
    // to this binding or its target.
    bigFristView.setOnClickListener(null);
    bigFristView = null;
    smallFristView.setOnClickListener(null);
    smallFristView = null;
    followView.setOnClickListener(null);
    followView = null;
    moreView.setOnClickListener(null);
    moreView = null;
  }
}
