/*
 * Fills the activity's view fields by looking up each id under a source view and casting the view
 * to the field's type; Utils.findRequiredViewAsType throws when a view is missing or has another
 * type. The one-argument constructor uses the window's decor view as the source, so the content
 * view must already be set. unbind sets the same fields back to null and clears target, so a
 * second call throws IllegalStateException.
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

import com.huancai.shuangyu.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.ui.community.ui.InputCommentEmojiView;

public class CommentDetailsNewActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CommentDetailsNewActivity target;

  @UiThread
  public CommentDetailsNewActivity_ViewBinding(CommentDetailsNewActivity target) {
    // Delegates with the decor view, so every lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommentDetailsNewActivity_ViewBinding(CommentDetailsNewActivity target, View source) {
    this.target = target;

    // Each lookup fails the whole binding if its view is absent, so a layout change must keep
    // every id listed here.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecycleView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.headView = Utils.findRequiredView(source, com.cybetra.yami.R.id.headView, "field 'headView'");
    target.imgAvatar = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.img_avatar, "field 'imgAvatar'", DynamicImageView.class);
    target.txtNickName = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.txt_nickName, "field 'txtNickName'", TextView.class);
    target.imgGender = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.img_gender, "field 'imgGender'", ImageView.class);
    target.txtReplyTitle = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.txt_reply_title, "field 'txtReplyTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.txt_time, "field 'txtTime'", TextView.class);
    target.txtLikeNum = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.txt_like_num, "field 'txtLikeNum'", TextView.class);
    target.imgLike = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.img_like, "field 'imgLike'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.rootView, "field 'rootView'", FrameLayout.class);
    target.inputCommentEmojiView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.icv_input, "field 'inputCommentEmojiView'", InputCommentEmojiView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.llTitle, "field 'llTitle'", LinearLayout.class);
    target.clEmptyRoot = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.cl_root, "field 'clEmptyRoot'", ConstraintLayout.class);
    target.tvEmptyTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvEmptyTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailsNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycleView = null;
    target.mRefreshLayout = null;
    target.ivBack = null;
    target.headView = null;
    target.imgAvatar = null;
    target.txtNickName = null;
    target.imgGender = null;
    target.txtReplyTitle = null;
    target.txtTime = null;
    target.txtLikeNum = null;
    target.imgLike = null;
    target.rootView = null;
    target.inputCommentEmojiView = null;
    target.llTitle = null;
    target.clEmptyRoot = null;
    target.tvEmptyTitle = null;
  }
}
