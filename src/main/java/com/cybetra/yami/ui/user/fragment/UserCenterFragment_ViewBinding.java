/*
 * Binds the user-center fragment's views to its fields and sends taps on fifteen views to the
 * fragment's one onClick method. The constructor is marked for the UI thread and works on the
 * fragment's inflated view tree. Each lookup fails fast if an id is missing or the view has
 * another type. Clickable views are also kept in this object's own fields, because seven of them
 * have no field on the fragment and unbind needs them to detach listeners. unbind reverses the
 * constructor once: it clears the fragment's fields, then removes every listener, and a second
 * call throws.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.common.widget.tab.widget.MsgView;
import com.cybetra.yami.ui.user.view.UserCenterMenuView;
import com.cybetra.yami.ui.user.widget.UserAccessRecordView;

import pl.droidsonroids.gif.GifImageView;

public class UserCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null here means the bindings were already
   * released, which unbind uses to reject a second call.
   */
  private UserCenterFragment target;

  /**
   * These fifteen fields hold each view given a click listener, so unbind can remove the listener
   * even when the fragment has no field for that view (tv_pay through iv_go_award are bound for
   * clicks only).
   */
  private View txtIdView;
  private View attentionLyView;
  private View fansLyView;
  private View accessRecordView;
  private View lookRecordView;
  private View signInView;
  private View taskView;
  private View setHeadOrnamentView;
  private View payView;
  private View editorUserView;
  private View nobleView;
  private View levelView;
  private View vcarView;
  private View shopView;
  private View goAwardView;

  /**
   * The source must be the fragment's inflated root, and every id listed below must exist in it,
   * since all lookups are required ones.
   */
  @UiThread
  public UserCenterFragment_ViewBinding(UserCenterFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is fetched untyped once, then cast for the
    // fragment field and stored in its own listener field, so one lookup serves both.
    View view;
    // The avatar, title and age ids come from com.huancai.shuangyu.R while the rest use
    // com.cybetra.yami.R. Changing the import changes which id these three lines look up.
    target.mUserIconIv = Utils.findRequiredViewAsType(source, R.id.icon_avatar, "field 'mUserIconIv'", DynamicImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.mNickNameTv = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.txt_nick_name, "field 'mNickNameTv'", TextView.class);
    // findRequiredView throws IllegalStateException when the id is absent; the description names
    // both the field and the onClick method so the failing binding can be traced from the message.
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.txt_id, "field 'mTxtId' and method 'onClick'");
    // castView turns a wrong view class at txt_id into an IllegalStateException naming this field,
    // instead of a bare ClassCastException later.
    target.mTxtId = Utils.castView(view, com.cybetra.yami.R.id.txt_id, "field 'mTxtId'", TextView.class);
    txtIdView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-arms it on
    // the next main-thread post, so a second tap on this or any other bound view in the same frame
    // is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the constructor's target argument, not this.target, so
        // it keeps the fragment reachable until unbind removes it; the fragment receives only the
        // tapped view and must tell the sources apart by it.
        target.onClick(v);
      }
    });
    target.mAttentionTv = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.attention_tv, "field 'mAttentionTv'", TextView.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.attention_ly, "field 'mAttentionLy' and method 'onClick'");
    target.mAttentionLy = Utils.castView(view, com.cybetra.yami.R.id.attention_ly, "field 'mAttentionLy'", LinearLayout.class);
    attentionLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mFansTv = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.fans_tv, "field 'mFansTv'", TextView.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.fans_ly, "field 'mFansLy' and method 'onClick'");
    target.mFansLy = Utils.castView(view, com.cybetra.yami.R.id.fans_ly, "field 'mFansLy'", LinearLayout.class);
    fansLyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvGrade = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_grade, "field 'tvGrade'", TextView.class);
    // The access and look record containers are both bound as UserAccessRecordView, so one view
    // class serves two ids with separate fields and listeners.
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.ll_user_access_view, "field 'mUserAccessRecordView' and method 'onClick'");
    target.mUserAccessRecordView = Utils.castView(view, com.cybetra.yami.R.id.ll_user_access_view, "field 'mUserAccessRecordView'", UserAccessRecordView.class);
    accessRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.ll_user_look_view, "field 'mUserLookRecordView' and method 'onClick'");
    target.mUserLookRecordView = Utils.castView(view, com.cybetra.yami.R.id.ll_user_look_view, "field 'mUserLookRecordView'", UserAccessRecordView.class);
    lookRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Display-only views get no listener and no field in this class; unbind only nulls them on the
    // fragment.
    target.mScrollView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.iconNobility = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.icon_nobility, "field 'iconNobility'", ImageView.class);
    target.llLevel = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.ll_level, "field 'llLevel'", LinearLayout.class);
    target.mImgAvatarPendant = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.img_avatar_pendant, "field 'mImgAvatarPendant'", GifImageView.class);
    target.mLLGender = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.ll_gender, "field 'mLLGender'", LinearLayout.class);
    target.mImgSex = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.sale_label_iv, "field 'mImgSex'", ImageView.class);
    target.mTxtAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'mTxtAge'", TextView.class);
    target.fansMedalTips = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.fans_medal_tips, "field 'fansMedalTips'", TextView.class);
    target.mImgUserAnchor = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.img_user_label_anchor, "field 'mImgUserAnchor'", ImageView.class);
    target.mTxtCollectNumber = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.txt_collect_number, "field 'mTxtCollectNumber'", TextView.class);
    target.llCollect = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
    target.mImgSpecialNumber = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.img_special_number, "field 'mImgSpecialNumber'", ImageView.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.rl_sign_in, "field 'mImageSingIn' and method 'onClick'");
    target.mImageSingIn = Utils.castView(view, com.cybetra.yami.R.id.rl_sign_in, "field 'mImageSingIn'", RelativeLayout.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.image_sign_no = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.image_sign_no, "field 'image_sign_no'", ImageView.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.rl_task_contain, "field 'mImageTask' and method 'onClick'");
    target.mImageTask = Utils.castView(view, com.cybetra.yami.R.id.rl_task_contain, "field 'mImageTask'", RelativeLayout.class);
    taskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.viewMenu = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.view_menu, "field 'viewMenu'", UserCenterMenuView.class);
    target.tvYellowCoin = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_yellowCoin, "field 'tvYellowCoin'", AppCompatTextView.class);
    target.bigVStatusIv = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.big_v_status_iv, "field 'bigVStatusIv'", ImageView.class);
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.tv_set_head_ornament, "field 'tvSetHeadOrnament' and method 'onClick'");
    target.tvSetHeadOrnament = Utils.castView(view, com.cybetra.yami.R.id.tv_set_head_ornament, "field 'tvSetHeadOrnament'", TextView.class);
    setHeadOrnamentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_head_bg = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.iv_head_bg, "field 'iv_head_bg'", ImageView.class);
    target.mIvCat = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.iv_cat, "field 'mIvCat'", ImageView.class);
    target.taskMsgView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.task_msg_view, "field 'taskMsgView'", MsgView.class);
    target.mWalletView = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.wallet_view, "field 'mWalletView'", ViewGroup.class);
    target.mBannerContain4 = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.top4, "field 'mBannerContain4'", ViewGroup.class);
    // From tv_pay on, views are bound for clicks only: there is no fragment field, so the view is
    // held only in payView and the following listener fields, and the description mentions just
    // the method.
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.tv_pay, "method 'onClick'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.editor_user_ly, "method 'onClick'");
    editorUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.ll_noble, "method 'onClick'");
    nobleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.level_ly, "method 'onClick'");
    levelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.vcar_ly, "method 'onClick'");
    vcarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.ll_shop, "method 'onClick'");
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_go_award, "method 'onClick'");
    goAwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the rest of the work, so even an unbind that fails partway
    // cannot be repeated.
    this.target = null;

    // After these assignments the fragment no longer holds the old view tree, and any access to
    // these fields reads null.
    target.mUserIconIv = null;
    target.tvTitle = null;
    target.mNickNameTv = null;
    target.mTxtId = null;
    target.mAttentionTv = null;
    target.mAttentionLy = null;
    target.mFansTv = null;
    target.mFansLy = null;
    target.tvGrade = null;
    target.mUserAccessRecordView = null;
    target.mUserLookRecordView = null;
    target.mScrollView = null;
    target.iconNobility = null;
    target.llLevel = null;
    target.mImgAvatarPendant = null;
    target.mLLGender = null;
    target.mImgSex = null;
    target.mTxtAge = null;
    target.fansMedalTips = null;
    target.mImgUserAnchor = null;
    target.mTxtCollectNumber = null;
    target.llCollect = null;
    target.mImgSpecialNumber = null;
    target.mImageSingIn = null;
    target.image_sign_no = null;
    target.mImageTask = null;
    target.viewMenu = null;
    target.tvYellowCoin = null;
    target.bigVStatusIv = null;
    target.tvSetHeadOrnament = null;
    target.iv_head_bg = null;
    target.mIvCat = null;
    target.taskMsgView = null;
    target.mWalletView = null;
    target.mBannerContain4 = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners hold the fragment; nulling the field alone would leave the view pointing at it.
    txtIdView.setOnClickListener(null);
    txtIdView = null;
    attentionLyView.setOnClickListener(null);
    attentionLyView = null;
    fansLyView.setOnClickListener(null);
    fansLyView = null;
    accessRecordView.setOnClickListener(null);
    accessRecordView = null;
    lookRecordView.setOnClickListener(null);
    lookRecordView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    taskView.setOnClickListener(null);
    taskView = null;
    setHeadOrnamentView.setOnClickListener(null);
    setHeadOrnamentView = null;
    payView.setOnClickListener(null);
    payView = null;
    editorUserView.setOnClickListener(null);
    editorUserView = null;
    nobleView.setOnClickListener(null);
    nobleView = null;
    levelView.setOnClickListener(null);
    levelView = null;
    vcarView.setOnClickListener(null);
    vcarView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    goAwardView.setOnClickListener(null);
    goAwardView = null;
  }
}
