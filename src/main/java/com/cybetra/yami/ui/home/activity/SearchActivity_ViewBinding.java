/*
 * Connects a SearchActivity to the views of its layout. The constructor looks up each required
 * view by id, casts it to the declared type and stores it in the activity's fields, then routes
 * clicks on two views to the activity's onClick through debouncing listeners. unbind reverses this
 * by clearing the fields and listeners, and it may run only once per binding. The single-argument
 * constructor binds against the activity window's decor view, so the content view must already be
 * set.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.framework.res.view.CommonSearchView;
import com.android.framework.res.view.FlowSimpleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields are filled. unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private SearchActivity target;

  /**
   * Kept so that unbind can detach the click listener from the history delete view.
   */
  private View viewHistoryDel;

  private View viewBack;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted string names the field in that error message.
    target.mLayoutHistory = Utils.findRequiredViewAsType(source, R.id.content_history, "field 'mLayoutHistory'", ConstraintLayout.class);
    // This id, and the ids for the hot flow view and the refresh layout, come from a second R
    // class rather than this module's R. They must still resolve to views inside source, or the
    // lookup throws.
    target.mFlowHistory = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.flow_view_history, "field 'mFlowHistory'", FlowSimpleView.class);
    target.mContentHistoryEmpty = Utils.findRequiredViewAsType(source, R.id.content_history_empty, "field 'mContentHistoryEmpty'", ConstraintLayout.class);
    target.mLayoutSearchHot = Utils.findRequiredViewAsType(source, R.id.content_search_hot, "field 'mLayoutSearchHot'", ConstraintLayout.class);
    target.mFlowSimpleViewHot = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.flow_view_hot, "field 'mFlowSimpleViewHot'", FlowSimpleView.class);
    target.mHotLiveUser = Utils.findRequiredViewAsType(source, R.id.content_hot_live_user, "field 'mHotLiveUser'", ConstraintLayout.class);
    target.mLLLiveUsers = Utils.findRequiredViewAsType(source, R.id.ll_live_user, "field 'mLLLiveUsers'", LinearLayout.class);
    target.mHotVoiceUser = Utils.findRequiredViewAsType(source, R.id.content_hot_voice_user, "field 'mHotVoiceUser'", ConstraintLayout.class);
    target.mLLVoiceUser = Utils.findRequiredViewAsType(source, R.id.ll_voice_user, "field 'mLLVoiceUser'", LinearLayout.class);
    target.mCommonSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mCommonSearchView'", CommonSearchView.class);
    target.mTxtSearchHint = Utils.findRequiredViewAsType(source, R.id.txt_search_hint, "field 'mTxtSearchHint'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'mViewSearch'", ConstraintLayout.class);
    target.mViewSearchRecommend = Utils.findRequiredViewAsType(source, R.id.view_search_recommend, "field 'mViewSearchRecommend'", LinearLayout.class);
    // Only the view is fetched here, with no cast, since it serves just as a click source. The
    // description names the method bound to it.
    View view = Utils.findRequiredView(source, R.id.ib_history_del, "method 'onClick'");
    viewHistoryDel = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on a later
    // main-thread pass, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Both listeners call the same onClick, so the activity must tell the two views apart by
        // v's id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // Reading and nulling target first makes a second call fail fast instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutHistory = null;
    target.mFlowHistory = null;
    target.mContentHistoryEmpty = null;
    target.mLayoutSearchHot = null;
    target.mFlowSimpleViewHot = null;
    target.mHotLiveUser = null;
    target.mLLLiveUsers = null;
    target.mHotVoiceUser = null;
    target.mLLVoiceUser = null;
    target.mCommonSearchView = null;
    target.mTxtSearchHint = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.mViewSearch = null;
    target.mViewSearchRecommend = null;

    // The listeners are removed before the references are dropped, so the views stop holding
    // anonymous classes that capture the activity.
    viewHistoryDel.setOnClickListener(null);
    viewHistoryDel = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
