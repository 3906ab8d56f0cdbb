/*
 * Binds ConversationSettingFragment's view fields, including ivBack, and its three click targets
 * from a given root view, and reverses the binding in unbind. Lookups use findRequiredViewAsType,
 * so a missing or mistyped view fails when the binding is created, not at first use. The clickable
 * views are kept only so unbind can detach their listeners. After unbind, the fragment's bound
 * fields are null, which its callbacks check before touching mJoinBlankCb.
 */
package com.cybetra.yami.ui.msg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.SwitchButton;

public class ConversationSettingFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds null and throws.
   */
  private ConversationSettingFragment target;

  private View editorUserLy;

  private View jubaoLy;

  private View stubView;

  /**
   * This is the only constructor, so the caller must pass the root view that contains every
   * required id.
   */
  @UiThread
  public ConversationSettingFragment_ViewBinding(final ConversationSettingFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent or its view has another type; the quoted text names
    // the field in the error.
    target.mUserIconIv = Utils.findRequiredViewAsType(source, R.id.user_icon_iv, "field 'mUserIconIv'", DynamicImageView.class);
    target.mBigVStatusIv = Utils.findRequiredViewAsType(source, R.id.big_v_status_iv, "field 'mBigVStatusIv'", ImageView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'mNickNameTv'", TextView.class);
    target.mShiMingIv = Utils.findRequiredViewAsType(source, R.id.shiming_iv, "field 'mShiMingIv'", ImageView.class);
    // Looked up through com.huancai.shuangyu.R, matching the id in the fragment's annotation.
    target.ivBack = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.saleLy = Utils.findRequiredViewAsType(source, R.id.sale_ly, "field 'saleLy'", LinearLayout.class);
    target.mSaleLabelIv = Utils.findRequiredViewAsType(source, R.id.sale_label_iv, "field 'mSaleLabelIv'", ImageView.class);
    target.mAgeTv = Utils.findRequiredViewAsType(source, R.id.age_tv, "field 'mAgeTv'", TextView.class);
    target.tvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'tvGrade'", TextView.class);
    target.mDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'mDescTv'", TextView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.mJoinBlankCb = Utils.findRequiredViewAsType(source, R.id.join_blank_cb, "field 'mJoinBlankCb'", SwitchButton.class);
    target.mImgSpecialNumber = Utils.findRequiredViewAsType(source, R.id.img_special_number, "field 'mImgSpecialNumber'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.editor_user_ly, "method 'onClick'");
    editorUserLy = view;
    // Each clickable id gets its own listener class, built with this binding and the target.
    view.setOnClickListener(new ConversationSettingFragmentClickListener2(this,target));
    view = Utils.findRequiredView(source, R.id.jubao_ly, "method 'onClick'");
    jubaoLy = view;
    view.setOnClickListener(new ConversationSettingFragmentClickListener3(this,target));
    view = Utils.findRequiredView(source, R.id.stub_view, "method 'onClick'");
    stubView = view;
    view.setOnClickListener(new ConversationSettingFragmentClickListener4(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationSettingFragment target = this.target;
    // Guards against a second unbind after the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserIconIv = null;
    target.mBigVStatusIv = null;
    target.mNickNameTv = null;
    target.mShiMingIv = null;
    // No listener is registered on ivBack here, because initPresenter sets its click handler; only
    // the field is cleared.
    target.ivBack = null;
    target.saleLy = null;
    target.mSaleLabelIv = null;
    target.mAgeTv = null;
    target.tvGrade = null;
    target.mDescTv = null;
    target.llLevel = null;
    target.mJoinBlankCb = null;
    target.mImgSpecialNumber = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // unbound fragment.
    editorUserLy.setOnClickListener(null);
    editorUserLy = null;
    jubaoLy.setOnClickListener(null);
    jubaoLy = null;
    stubView.setOnClickListener(null);
    stubView = null;
  }
}
