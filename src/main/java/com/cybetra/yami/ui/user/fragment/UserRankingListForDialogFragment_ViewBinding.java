/*
 * Connects the ranking fragment's fields to views in an inflated layout. The constructor finds
 * each view by id in source and assigns it to the matching field of target, checking the class for
 * all except contentHead. A missing or mistyped view fails at once with an exception naming the
 * field. unbind nulls every bound field and the target reference, so views are not held after the
 * layout is gone. It may be called only once.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.CircleImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cybetra.yami.R;

public class UserRankingListForDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. unbind uses it to detect a second call.
   */
  private UserRankingListForDialogFragment target;

  @UiThread
  public UserRankingListForDialogFragment_ViewBinding(UserRankingListForDialogFragment target,
      View source) {
    // The fields must all be bound before the fragment's initViews runs, because initViews uses
    // tvCurrentRankNumber, contentHead and mRecyclerView without null checks.
    this.target = target;

    target.mContentMyRank = Utils.findRequiredViewAsType(source, R.id.content_my_rank, "field 'mContentMyRank'", CardView.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar_user, "field 'mImgAvatar'", CircleImageView.class);
    target.txtCurrentRankNick = Utils.findRequiredViewAsType(source, R.id.txt_current_rank_nick, "field 'txtCurrentRankNick'", TextView.class);
    target.tvCurrentRankNumber = Utils.findRequiredViewAsType(source, R.id.tv_current_rank_number, "field 'tvCurrentRankNumber'", TextView.class);
    target.tvCurrentValue = Utils.findRequiredViewAsType(source, R.id.txt_current_value, "field 'tvCurrentValue'", TextView.class);
    target.tvCurrentValueHint = Utils.findRequiredViewAsType(source, R.id.txt_current_value_hint, "field 'tvCurrentValueHint'", TextView.class);
    target.ll_current_sex = Utils.findRequiredViewAsType(source, R.id.ll_current_sex, "field 'll_current_sex'", LinearLayout.class);
    target.img_current_sex = Utils.findRequiredViewAsType(source, R.id.img_current_sex, "field 'img_current_sex'", ImageView.class);
    target.tv_current_age = Utils.findRequiredViewAsType(source, R.id.tv_current_age, "field 'tv_current_age'", TextView.class);
    target.ll_current_level = Utils.findRequiredViewAsType(source, R.id.ll_current_level, "field 'll_current_level'", LinearLayout.class);
    target.txt_current_level = Utils.findRequiredViewAsType(source, R.id.txt_current_level, "field 'txt_current_level'", TextView.class);
    // This id comes from a different R class than the others, yet it is found in the same source
    // view.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Fetched without a class check because it is stored as a plain View. The fragment only wraps
    // it in the top-three header holder.
    target.contentHead = Utils.findRequiredView(source, R.id.content_head, "field 'contentHead'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local and clearing the field before the work makes a second call throw
    // IllegalStateException instead of repeating.
    UserRankingListForDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's null-checked paths, such as onRankingEnd and bindMyRank, skip
    // their view updates, and its unchecked paths would fail.
    target.mContentMyRank = null;
    target.mImgAvatar = null;
    target.txtCurrentRankNick = null;
    target.tvCurrentRankNumber = null;
    target.tvCurrentValue = null;
    target.tvCurrentValueHint = null;
    target.ll_current_sex = null;
    target.img_current_sex = null;
    target.tv_current_age = null;
    target.ll_current_level = null;
    target.txt_current_level = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
    target.contentHead = null;
  }
}
