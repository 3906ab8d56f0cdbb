/*
 * Wires SelectHobbyActivity's views through ButterKnife. The constructor finds each required view
 * by id, stores it in the activity's fields and routes save clicks to onClick. unbind clears those
 * references and the listener.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.titlebar.TitleBar;

public class SelectHobbyActivity_ViewBinding implements Unbinder {
  private SelectHobbyActivity target;

  private View saveView;

  @UiThread
  public SelectHobbyActivity_ViewBinding(SelectHobbyActivity target) {
    // Uses the window's decor view as the root in which the ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectHobbyActivity_ViewBinding(SelectHobbyActivity target, View source) {
    this.target = target;

    target.mTvSelectCount = Utils.findRequiredViewAsType(source, R.id.hobby_select_count_tv, "field 'mTvSelectCount'", TextView.class);
    target.mRcvHobbies = Utils.findRequiredViewAsType(source, R.id.hobby_rv, "field 'mRcvHobbies'", RecyclerView.class);
    // One lookup serves both the saveTv field and the click binding; the view is kept in saveView
    // so unbind can remove the listener.
    View view = Utils.findRequiredView(source, R.id.save_tv, "field 'saveTv' and method 'onClick'");
    target.saveTv = Utils.castView(view, R.id.save_tv, "field 'saveTv'", TextView.class);
    saveView = view;
    // DebouncingOnClickListener drops a click that follows too soon after another, so rapid taps
    // do not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_bar = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.title_bar, "field 'title_bar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectHobbyActivity target = this.target;
    // A second unbind call throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSelectCount = null;
    target.mRcvHobbies = null;
    target.saveTv = null;
    target.title_bar = null;

    saveView.setOnClickListener(null);
    saveView = null;
  }
}
