/*
 * Binds the views of the dynamic details screen into fields of DynamicDetailsNewActivity and
 * attaches click listeners to two of them, the nickname text and the avatar. The binding keeps its
 * own references to those two clicked views, because unbind nulls the activity fields first and
 * still has to detach the listeners afterwards. Each lookup is required, so a missing id or a view
 * of the wrong class stops construction with an exception naming the field. unbind clears every
 * field, then removes both listeners, and may run only once.
 */
package com.cybetra.yami.ui.community.activity;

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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.flowLayout.TagFlowLayout;
import com.cybetra.yami.common.widget.nine.NineGridImageView;
import com.cybetra.yami.ui.community.ui.InputCommentEmojiView;
import com.cybetra.yami.ui.community.widget.DynamicSkillView;
import com.cybetra.yami.ui.community.widget.DynamicVoicePlayView;
import com.cybetra.yami.ui.community.widget.TouchNestedScrollView;

public class DynamicDetailsNewActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which reads a null here as a sign that the
   * bindings were already cleared.
   */
  private DynamicDetailsNewActivity target;

  /**
   * The nickname view as found in the hierarchy, kept so unbind can remove its listener after
   * target.txt_nick_name is nulled.
   */
  private View nickNameView;

  /**
   * The avatar view, kept for the same reason as nickNameView so that its listener can be removed
   * in unbind.
   */
  private View avatarView;

  @UiThread
  public DynamicDetailsNewActivity_ViewBinding(DynamicDetailsNewActivity target) {
    // The activity must already have its content set, or the required lookups below fail because
    // the ids are not in the hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailsNewActivity_ViewBinding(DynamicDetailsNewActivity target, View source) {
    this.target = target;

    View view;
    // The raw view is captured in view before the cast so the listener is set on the same object.
    // The message names both the field and onClick, so a missing id reports both uses.
    target.txt_nick_name = Utils.castView(view = Utils.findRequiredView(source, R.id.txt_nick_name, "field 'txt_nick_name' and method 'onClick'"), R.id.txt_nick_name, "field 'txt_nick_name'", TextView.class);
    nickNameView = view;
    // The listener gets both this binding and the activity, and nickNameView must already be
    // assigned for unbind to clear it later.
    view.setOnClickListener(new DynamicDetailsFirstClickListener(this, target));
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tv_publishtime, "field 'tvPublishTime'", TextView.class);
    target.ll_skill = Utils.findRequiredViewAsType(source, R.id.ll_skill, "field 'll_skill'", DynamicSkillView.class);
    target.lineNone = Utils.findRequiredViewAsType(source, R.id.line_none, "field 'lineNone'", LinearLayout.class);
    // The field cv binds to id ivCv, so a search for one name will not find the other.
    target.cv = Utils.findRequiredViewAsType(source, R.id.ivCv, "field 'cv'", ImageView.class);
    target.iv_isgood = Utils.findRequiredViewAsType(source, R.id.iv_isgood, "field 'iv_isgood'", ImageView.class);
    target.iv_share = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'iv_share'", ImageView.class);
    target.iv_reply = Utils.findRequiredViewAsType(source, R.id.iv_reply, "field 'iv_reply'", ImageView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'iv_more'", ImageView.class);
    target.img_live_tag = Utils.findRequiredViewAsType(source, R.id.img_live_tag, "field 'img_live_tag'", ImageView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.tvReplynum = Utils.findRequiredViewAsType(source, R.id.tv_replynum, "field 'tvReplynum'", TextView.class);
    target.tvZannum = Utils.findRequiredViewAsType(source, R.id.tv_zannum, "field 'tvZannum'", TextView.class);
    target.tvDynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tvDynamic'", TextView.class);
    // The element with id videoLayout is cast to CardView, so replacing it with another container
    // type breaks this lookup.
    target.sampleVideo = Utils.findRequiredViewAsType(source, R.id.videoLayout, "field 'sampleVideo'", CardView.class);
    target.txtFollow = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.txt_follow, "field 'txtFollow'", TextView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    target.dynamicVoicePlayView = Utils.findRequiredViewAsType(source, R.id.dynamic_voice_play_view, "field 'dynamicVoicePlayView'", DynamicVoicePlayView.class);
    target.genderLayout = Utils.findRequiredViewAsType(source, R.id.gender_ly, "field 'genderLayout'", ImageView.class);
    target.anim_heart_iv = Utils.findRequiredViewAsType(source, R.id.anim_heart_iv, "field 'anim_heart_iv'", ImageView.class);
    View view2;
    // Follows the nickname pattern: the view is found raw, saved in view2 and cast to
    // DynamicImageView, then given the second listener.
    target.userAvatarIv = Utils.castView(view2 = Utils.findRequiredView(source, R.id.img_avatar, "field 'userAvatarIv' and method 'onClick'"), R.id.img_avatar, "field 'userAvatarIv'", DynamicImageView.class);
    avatarView = view2;
    view2.setOnClickListener(new DynamicDetailsSecondClickListener(this, target));
    target.nineGridImageView = Utils.findRequiredViewAsType(source, R.id.nine_grid_image_view, "field 'nineGridImageView'", NineGridImageView.class);
    // recycle_view and txt_follow come from com.huancai.shuangyu.R, not com.cybetra.yami.R.
    target.mRecycleView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.nestScrollview = Utils.findRequiredViewAsType(source, R.id.nest_scrollview, "field 'nestScrollview'", TouchNestedScrollView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.inputCommentEmojiView = Utils.findRequiredViewAsType(source, R.id.icv_input, "field 'inputCommentEmojiView'", InputCommentEmojiView.class);
    target.flowTopic = Utils.findRequiredViewAsType(source, R.id.flowTopic, "field 'flowTopic'", TagFlowLayout.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicDetailsNewActivity target = this.target;
    // A second call throws instead of returning quietly, so callers must unbind only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code that reads any of these fields gets null, so it must
    // not touch them after unbind.
    target.txt_nick_name = null;
    target.tvPublishTime = null;
    target.ll_skill = null;
    target.lineNone = null;
    target.cv = null;
    target.iv_isgood = null;
    target.iv_share = null;
    target.iv_reply = null;
    target.iv_more = null;
    target.img_live_tag = null;
    target.time = null;
    target.tvReplynum = null;
    target.tvZannum = null;
    target.tvDynamic = null;
    target.sampleVideo = null;
    target.txtFollow = null;
    target.img_close = null;
    target.dynamicVoicePlayView = null;
    target.genderLayout = null;
    target.anim_heart_iv = null;
    target.userAvatarIv = null;
    target.nineGridImageView = null;
    target.mRecycleView = null;
    target.nestScrollview = null;
    target.mRefreshLayout = null;
    target.inputCommentEmojiView = null;
    target.flowTopic = null;
    target.tvLocation = null;

    // Listeners are detached through the saved references because the matching target fields are
    // already null at this point; if the views were never bound, construction would have thrown
    // first.
    nickNameView.setOnClickListener(null);
    nickNameView = null;
    // Same as for the nickname view: the listener set in the constructor is removed and the saved
    // reference is dropped.
    avatarView.setOnClickListener(null);
    avatarView = null;
  }
}
