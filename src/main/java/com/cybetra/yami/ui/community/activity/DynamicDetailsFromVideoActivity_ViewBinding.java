/*
 * Looks up every view the video-preview dynamic details screen uses under one root view and stores
 * each in a field of DynamicDetailsFromVideoActivity, then clears those fields again in unbind.
 * The one-argument constructor uses the activity window's decor view as that root, while the
 * two-argument form accepts any view whose hierarchy contains every listed id. Each lookup is
 * required, so a missing id or a view of the wrong class stops construction with an exception
 * naming the field. The binding keeps a reference to the activity until unbind runs, and unbind
 * may run only once.
 */
package com.cybetra.yami.ui.community.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.xiaosong.draggableview.DraggableScrollView;
import com.xiaosong.draggableview.DraggableView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.ui.InputDynamicDetailsCommentView;
import com.cybetra.yami.ui.community.widget.DynamicSkillView;
import com.cybetra.yami.ui.community.widget.VideoDetailsControlVideo;

public class DynamicDetailsFromVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which reads a null here as a sign that the
   * bindings were already cleared.
   */
  private DynamicDetailsFromVideoActivity target;

  @UiThread
  public DynamicDetailsFromVideoActivity_ViewBinding(DynamicDetailsFromVideoActivity target) {
    // The activity must already have a window with its content set, or the required lookups below
    // fail because the ids are not in the hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailsFromVideoActivity_ViewBinding(DynamicDetailsFromVideoActivity target,
      View source) {
    this.target = target;

    // Fields are assigned one at a time in this order, so if a later lookup throws, the fields
    // bound before it stay set on the activity.
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoPlayer'", VideoDetailsControlVideo.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    target.tvZk = Utils.findRequiredViewAsType(source, R.id.tv_zk, "field 'tvZk'", TextView.class);
    target.tvPublishtime = Utils.findRequiredViewAsType(source, R.id.tv_publishtime, "field 'tvPublishtime'", TextView.class);
    target.tvReplynum = Utils.findRequiredViewAsType(source, R.id.tv_replynum, "field 'tvReplynum'", TextView.class);
    target.tvReplyNumImage = Utils.findRequiredViewAsType(source, R.id.tv_replynumImage, "field 'tvReplyNumImage'", ImageView.class);
    target.tvZannum = Utils.findRequiredViewAsType(source, R.id.tv_zannum, "field 'tvZannum'", TextView.class);
    // Bound as a plain View with no type check, like titleBg below, so any view class under this
    // id is accepted.
    target.viewMid = Utils.findRequiredView(source, R.id.view_mid, "field 'viewMid'");
    target.imgAvatarUser = Utils.findRequiredViewAsType(source, R.id.img_avatar_user, "field 'imgAvatarUser'", DynamicImageView.class);
    // This id and txt_follow's come from com.huancai.shuangyu.R, not com.cybetra.yami.R, so they
    // must resolve in that resource class.
    target.mRecycleView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", DraggableScrollView.class);
    target.imgLiveTag = Utils.findRequiredViewAsType(source, R.id.img_live_tag, "field 'imgLiveTag'", ImageView.class);
    target.txtNickName = Utils.findRequiredViewAsType(source, R.id.txt_nick_name, "field 'txtNickName'", TextView.class);
    target.txtFollow = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.txt_follow, "field 'txtFollow'", TextView.class);
    target.imgClose = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    // The lookup casts to ImageView, so the layout element with id gender_ly must be an ImageView
    // or a subclass of it.
    target.genderLy = Utils.findRequiredViewAsType(source, R.id.gender_ly, "field 'genderLy'", ImageView.class);
    // The lookup casts to the library's DraggableView, so the element with id drag_view must be
    // one, or construction throws.
    target.dragView = Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'dragView'", DraggableView.class);
    target.llInputView = Utils.findRequiredViewAsType(source, R.id.llInputView, "field 'llInputView'", LinearLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", FrameLayout.class);
    target.consTitle = Utils.findRequiredViewAsType(source, R.id.cons_title, "field 'consTitle'", ConstraintLayout.class);
    target.titleBg = Utils.findRequiredView(source, R.id.titleBg, "field 'titleBg'");
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    // The field name ivDyShare and the id iv_share differ, so a search for one name will not find
    // the other.
    target.ivDyShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivDyShare'", ImageView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.ivLike, "field 'ivLike'", ImageView.class);
    // The lookup casts the view with id icv_input to InputDynamicDetailsCommentView, and the
    // layout must use that exact class or a subclass.
    target.mInputComponent = Utils.findRequiredViewAsType(source, R.id.icv_input, "field 'mInputComponent'", InputDynamicDetailsCommentView.class);
    target.llSkill = Utils.findRequiredViewAsType(source, R.id.ll_skill, "field 'llSkill'", DynamicSkillView.class);
    target.animHeartIv = Utils.findRequiredViewAsType(source, R.id.anim_heart_iv, "field 'animHeartIv'", ImageView.class);
    target.lineMore = Utils.findRequiredViewAsType(source, R.id.line_more, "field 'lineMore'", LinearLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailsFromVideoActivity target = this.target;
    // A second call throws instead of returning quietly, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its activity reference first, so a later call sees null and reaches the
    // check above.
    this.target = null;

    // After these assignments, activity code that reads any of these fields gets null, so it must
    // not touch them after unbind.
    target.videoPlayer = null;
    target.tvDynamic = null;
    target.tvZk = null;
    target.tvPublishtime = null;
    target.tvReplynum = null;
    target.tvReplyNumImage = null;
    target.tvZannum = null;
    target.viewMid = null;
    target.imgAvatarUser = null;
    target.mRecycleView = null;
    target.scrollView = null;
    target.imgLiveTag = null;
    target.txtNickName = null;
    target.txtFollow = null;
    target.imgClose = null;
    target.genderLy = null;
    target.dragView = null;
    target.llInputView = null;
    target.rootView = null;
    target.consTitle = null;
    target.titleBg = null;
    target.ivMore = null;
    target.ivDyShare = null;
    target.ivLike = null;
    target.mInputComponent = null;
    target.llSkill = null;
    target.animHeartIv = null;
    target.lineMore = null;
    target.tvLocation = null;
  }
}
