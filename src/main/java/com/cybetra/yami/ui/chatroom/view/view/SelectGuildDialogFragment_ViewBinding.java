/*
 * Attaches the guild dialog's eight child views to SelectGuildDialogFragment's package-private
 * fields, and unbind clears them again.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.widget.ClearEditText;

/**
 * Binds the dialog's views. The title and nickname ids come from com.huancai.shuangyu.R and the
 * rest from com.cybetra.yami.R, matching the fragment's annotations. Every lookup throws if the
 * view is missing or has the wrong type.
 */
public class SelectGuildDialogFragment_ViewBinding implements Unbinder {
  private SelectGuildDialogFragment target;

  /**
   * There is only a source-view constructor, because a fragment is not a view; source has to be
   * the inflated dialog root, or the first missing id throws.
   */
  @UiThread
  public SelectGuildDialogFragment_ViewBinding(SelectGuildDialogFragment target, View source) {
    this.target = target;

    target.mEtGuildId = Utils.findRequiredViewAsType(source, R.id.et_guild_id, "field 'mEtGuildId'", ClearEditText.class);
    target.mTvConfirmId = Utils.findRequiredViewAsType(source, R.id.tv_confirm_id, "field 'mTvConfirmId'", TextView.class);
    target.mLlUnionInfo = Utils.findRequiredViewAsType(source, R.id.ll_union_info, "field 'mLlUnionInfo'", LinearLayout.class);
    target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", DynamicImageView.class);
    target.mTvUnionName = Utils.findRequiredViewAsType(source, R.id.tv_union_name, "field 'mTvUnionName'", TextView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvNoResult = Utils.findRequiredViewAsType(source, R.id.tv_no_result, "field 'mTvNoResult'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  /**
   * Works once: target is nulled first, so a repeat call throws IllegalStateException, and each
   * bound field is set back to null so the fragment stops referencing those views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelectGuildDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtGuildId = null;
    target.mTvConfirmId = null;
    target.mLlUnionInfo = null;
    target.mIvCover = null;
    target.mTvUnionName = null;
    target.mTvNickName = null;
    target.mTvNoResult = null;
    target.mTvTitle = null;
  }
}
