/*
 * Connects the nineteen view fields of ChatRoomHeadView to the children of a given source view,
 * and disconnects them again. The constructor resolves each id in the source and casts it to the
 * field's type. Every listed id must therefore exist in the layout with a matching class,
 * including the nested CRStepView, WeddingStepView and RoomRankView widgets. unbind works once per
 * binding: it drops the target reference first and then nulls every field, after which the head
 * view must not use them.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.widget.ChangeTextView;
import com.cybetra.yami.ui.live.widget.NumberRunningTextView;

public class ChatRoomHeadView_ViewBinding implements Unbinder {
  private ChatRoomHeadView target;

  /**
   * Only the two-argument form exists here, so callers pass the root view to search explicitly.
   * This binding sets no click listeners.
   */
  @UiThread
  public ChatRoomHeadView_ViewBinding(ChatRoomHeadView target, View source) {
    this.target = target;

    target.vStatue = Utils.findRequiredViewAsType(source, R.id.v_statue, "field 'vStatue'", ImageView.class);
    // Bound as a plain View without a cast, so any view type under this id is accepted.
    target.roomInfoView = Utils.findRequiredView(source, R.id.live_bg, "field 'roomInfoView'");
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_userName, "field 'tvUserName'", TextView.class);
    target.tvLiveId = Utils.findRequiredViewAsType(source, R.id.tv_liveId, "field 'tvLiveId'", TextView.class);
    target.tvHotNumber = Utils.findRequiredViewAsType(source, R.id.tv_hot_number, "field 'tvHotNumber'", TextView.class);
    target.follows = Utils.findRequiredViewAsType(source, R.id.follows, "field 'follows'", TextView.class);
    // The close button id comes from a different R class than the other ids, so that resource set
    // must also place this id inside the layout.
    target.ivClose = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.followAnimation = Utils.findRequiredViewAsType(source, R.id.followAnimation, "field 'followAnimation'", ImageView.class);
    target.rrRank = Utils.findRequiredViewAsType(source, R.id.ll_rank, "field 'rrRank'", RoomRankView.class);
    // Typed only as ViewGroup, so any layout class at this id is accepted.
    target.mShimmerWavesView = Utils.findRequiredViewAsType(source, R.id.shimmer_waves_view, "field 'mShimmerWavesView'", ViewGroup.class);
    target.tvDyLhHint = Utils.findRequiredViewAsType(source, R.id.tv_dy_lh_hint, "field 'tvDyLhHint'", ChangeTextView.class);
    target.tvRoomTopic = Utils.findRequiredViewAsType(source, R.id.tv_room_topic, "field 'tvRoomTopic'", TextView.class);
    target.clHeadView = Utils.findRequiredViewAsType(source, R.id.clHeadView, "field 'clHeadView'", ConstraintLayout.class);
    target.ivUserHeadFrameUrl = Utils.findRequiredViewAsType(source, R.id.iv_user_headFrameUrl, "field 'ivUserHeadFrameUrl'", ImageView.class);
    target.tvLhNumber = Utils.findRequiredViewAsType(source, R.id.tv_lh_number, "field 'tvLhNumber'", NumberRunningTextView.class);
    target.flUserListContainer = Utils.findRequiredViewAsType(source, R.id.fl_user_list_container, "field 'flUserListContainer'", FrameLayout.class);
    target.crStepView = Utils.findRequiredViewAsType(source, R.id.crStepView, "field 'crStepView'", CRStepView.class);
    target.mWeddingStepView = Utils.findRequiredViewAsType(source, R.id.wedding_step_view, "field 'mWeddingStepView'", WeddingStepView.class);
    target.mImgSpecialNumber = Utils.findRequiredViewAsType(source, R.id.img_special_number, "field 'mImgSpecialNumber'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRoomHeadView target = this.target;
    // Clearing this.target before the fields makes any later unbind throw here rather than null
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vStatue = null;
    target.roomInfoView = null;
    target.tvUserName = null;
    target.tvLiveId = null;
    target.tvHotNumber = null;
    target.follows = null;
    target.ivClose = null;
    target.followAnimation = null;
    target.rrRank = null;
    target.mShimmerWavesView = null;
    target.tvDyLhHint = null;
    target.tvRoomTopic = null;
    target.clHeadView = null;
    target.ivUserHeadFrameUrl = null;
    target.tvLhNumber = null;
    target.flUserListContainer = null;
    target.crStepView = null;
    target.mWeddingStepView = null;
    target.mImgSpecialNumber = null;
  }
}
