/*
 * Connects a LeisureHutsActivity to its views. The constructor looks up each required view by id
 * under a root view and stores typed references in the activity's fields. It also attaches click
 * listeners to four views, and every one of them calls the activity's onClickView. Those four
 * clicked views are kept in this binder's own fields so that unbind can detach their listeners
 * later. unbind clears the activity's view fields and the listeners, and it works only once: a
 * second call throws.
 */
package com.cybetra.yami.ui.user.activity.leisurehuts;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;

public final class LeisureHutsActivity_ViewBinding implements Unbinder {
  private LeisureHutsActivity target;

  private View viewIvRankOld;

  private View viewRlNew;

  private View viewIvHutsBack;

  private View viewIvHutsSearch;

  @UiThread
  public LeisureHutsActivity_ViewBinding(LeisureHutsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeisureHutsActivity_ViewBinding(final LeisureHutsActivity target, View source) {
    this.target = target;

    View view;
    // The description string is only used in the error raised when the id is missing. This view is
    // both a field and a click target, so it is found once and then cast separately.
    view = Utils.findRequiredView(source, R.id.iv_rank_old, "field 'mIvOld' and method 'onClickView'");
    target.mIvOld = Utils.castView(view, R.id.iv_rank_old, "field 'mIvOld'", ImageView.class);
    viewIvRankOld = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a rapid double
    // tap reaches onClickView only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_huts_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_new, "field 'mRlNew' and method 'onClickView'");
    target.mRlNew = Utils.castView(view, R.id.rl_new, "field 'mRlNew'", RelativeLayout.class);
    viewRlNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    target.mIvRankTop = Utils.findRequiredViewAsType(source, R.id.iv_rank_top, "field 'mIvRankTop'", ImageView.class);
    target.mIvRank = Utils.findRequiredViewAsType(source, R.id.div_huts_rank, "field 'mIvRank'", DynamicImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_huts_content, "field 'mViewPager'", ViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.stl_huts_title, "field 'mTabLayout'", SlidingTabLayout.class);
    // Back and search only need a click handler, so no activity field is set; the view is kept
    // just so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_huts_back, "method 'onClickView'");
    viewIvHutsBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_huts_search, "method 'onClickView'");
    viewIvHutsSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LeisureHutsActivity target = this.target;
    // Once cleared, target is null, so a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvOld = null;
    target.mTitle = null;
    target.mRlNew = null;
    target.mIvRankTop = null;
    target.mIvRank = null;
    target.mViewPager = null;
    target.mTabLayout = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // activity after unbind.
    viewIvRankOld.setOnClickListener(null);
    viewIvRankOld = null;
    viewRlNew.setOnClickListener(null);
    viewRlNew = null;
    viewIvHutsBack.setOnClickListener(null);
    viewIvHutsBack = null;
    viewIvHutsSearch.setOnClickListener(null);
    viewIvHutsSearch = null;
  }
}
