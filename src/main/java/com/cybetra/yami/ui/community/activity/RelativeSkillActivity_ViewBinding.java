/*
 * Binds RelativeSkillActivity's title bar, recycler view and empty layout by id with ButterKnife,
 * with no click wiring. unbind clears all three fields and throws if called a second time.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.cybetra.yami.common.widget.titlebar.TitleBar;

public class RelativeSkillActivity_ViewBinding implements Unbinder {
  private RelativeSkillActivity target;

  @UiThread
  public RelativeSkillActivity_ViewBinding(RelativeSkillActivity target) {
    // The decor view is the search root, so the activity's layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RelativeSkillActivity_ViewBinding(RelativeSkillActivity target, View source) {
    this.target = target;

    // These ids come from com.huancai.shuangyu.R, but the empty layout uses com.cybetra.yami.R.
    // Each must match the inflated layout.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", TitleBar.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    // The fully qualified name is needed because the imported R is a different class.
    target.mLayoutEmpty = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.skill_empty_ly, "field 'mLayoutEmpty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelativeSkillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws instead of silently succeeding.
    this.target = null;

    target.mTitleBar = null;
    target.mRecycleView = null;
    target.mLayoutEmpty = null;
  }
}
