/*
 * Butter Knife binding for the ranking tab. The constructor assigns the own-rank strip views, the
 * refresh layout and the list directly into the fragment's package-visible fields, and unbind sets
 * them back to null. After unbind, fragment code that touches these views must check for null
 * first, as onRankingListEnd does for the refresh layout.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.CircleImageView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.cybetra.yami.R;

/**
 * Binds seven required views. The refreshLayout id comes from com.huancai.shuangyu.R and the rest
 * from com.cybetra.yami.R, and a missing id or wrong type throws at bind time.
 */
public class ChatRankingCharmFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind; null here marks the bindings as gone.
   */
  private ChatRankingCharmFragment target;

  @UiThread
  public ChatRankingCharmFragment_ViewBinding(ChatRankingCharmFragment target, View source) {
    this.target = target;

    target.mContentMyRank = Utils.findRequiredViewAsType(source, R.id.content_my_rank, "field 'mContentMyRank'", ConstraintLayout.class);
    target.mTxtRankPrevious = Utils.findRequiredViewAsType(source, R.id.txt_rank_previous_number, "field 'mTxtRankPrevious'", TextView.class);
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar_user, "field 'mImgAvatar'", CircleImageView.class);
    target.mImgRankKemp = Utils.findRequiredViewAsType(source, R.id.img_rank_kemp, "field 'mImgRankKemp'", ImageView.class);
    target.mTxtCurrentRank = Utils.findRequiredViewAsType(source, R.id.txt_current_rank, "field 'mTxtCurrentRank'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.base_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRankingCharmFragment target = this.target;
    // Calling unbind twice throws rather than nulling an already cleared fragment again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Same order as the constructor; any field added there needs a matching null here so the
    // fragment holds no views after unbind.
    target.mContentMyRank = null;
    target.mTxtRankPrevious = null;
    target.mImgAvatar = null;
    target.mImgRankKemp = null;
    target.mTxtCurrentRank = null;
    target.mRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
