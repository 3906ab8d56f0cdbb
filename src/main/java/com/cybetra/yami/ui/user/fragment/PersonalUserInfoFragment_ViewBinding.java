/*
 * Connects the user-info fragment's fields to views in its layout and routes clicks on eleven of
 * those views to the fragment's single onClick. All lookups run once in the constructor. Each
 * lookup throws if its id is missing or the view has a different class, so the layout must contain
 * every id listed. Each clickable view is also kept in a private field, so unbind can remove its
 * listener after nulling every bound field on the fragment. unbind works once, and a second call
 * throws.
 */
package com.cybetra.yami.ui.user.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.flowLayout.TagFlowLayout;
import com.cybetra.yami.ui.community.ui.SubmitVoice;

public class PersonalUserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null marks the binding as already cleared.
   */
  private PersonalUserInfoFragment target;

  /**
   * References to every view that got a click listener, kept only so unbind can detach those
   * listeners. The fragment's fields can't serve for this, because unbind nulls them first and
   * rl_gift has no fragment field at all.
   */
  private View friendPhotoView;
  private View tagPhotoView;
  private View voicePhotoView;
  private View friendView;
  private View tagsContentView;
  private View specialTagView;
  private View myVoiceView;
  private View voiceContentView;
  private View tagsEmptyView;
  private View gameView;
  private View giftView;

  /**
   * Marked for the UI thread. It assigns fields and attaches listeners in one pass, so a clickable
   * view's field and its listener are set together.
   */
  @UiThread
  public PersonalUserInfoFragment_ViewBinding(PersonalUserInfoFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: found untyped, cast for the fragment
    // field, then kept in its own private field for unbind.
    View view;
    target.mTagFlow = Utils.findRequiredViewAsType(source, R.id.flowTopic, "field 'mTagFlow'", TagFlowLayout.class);
    // The description string only feeds the error message thrown when ll_friend_photo is not in
    // the layout.
    view = Utils.findRequiredView(source, R.id.ll_friend_photo, "field 'mRlfriendPhoto' and method 'onClick'");
    // castView throws if the view is not a ConstraintLayout; the id and description are used for
    // that error message.
    target.mRlfriendPhoto = Utils.castView(view, R.id.ll_friend_photo, "field 'mRlfriendPhoto'", ConstraintLayout.class);
    friendPhotoView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click's re-enable step has run on the main thread.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards the clicked view to the same onClick, so onClick has to tell the
        // sources apart by that view.
        target.onClick(v);
      }
    });
    // Same find, cast, keep and listen steps as the friend photo, here for the tag photo.
    view = Utils.findRequiredView(source, R.id.ll_tag_photo, "field 'mRlTagPhoto' and method 'onClick'");
    target.mRlTagPhoto = Utils.castView(view, R.id.ll_tag_photo, "field 'mRlTagPhoto'", ConstraintLayout.class);
    tagPhotoView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Same steps again for the voice photo.
    view = Utils.findRequiredView(source, R.id.ll_voice_photo, "field 'mRlVoicePhoto' and method 'onClick'");
    target.mRlVoicePhoto = Utils.castView(view, R.id.ll_voice_photo, "field 'mRlVoicePhoto'", ConstraintLayout.class);
    voicePhotoView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain lookups from here bind fields without listeners; each one still throws on a missing id
    // or a wrong class.
    target.mIvFriendImg = Utils.findRequiredViewAsType(source, R.id.iv_friend_img, "field 'mIvFriendImg'", RadiusImageView.class);
    target.mIvTagImg = Utils.findRequiredViewAsType(source, R.id.iv_tag_img, "field 'mIvTagImg'", RadiusImageView.class);
    target.mIvVoiceImg = Utils.findRequiredViewAsType(source, R.id.iv_voice_img, "field 'mIvVoiceImg'", RadiusImageView.class);
    target.mLlTags = Utils.findRequiredViewAsType(source, R.id.ll_tags, "field 'mLlTags'", LinearLayout.class);
    target.mTvTagEmpty = Utils.findRequiredViewAsType(source, R.id.tv_tag_empty, "field 'mTvTagEmpty'", TextView.class);
    target.mCLLiveRoom = Utils.findRequiredViewAsType(source, R.id.cl_live_room, "field 'mCLLiveRoom'", ConstraintLayout.class);
    target.mCLChatRoom = Utils.findRequiredViewAsType(source, R.id.cl_chat_room, "field 'mCLChatRoom'", ConstraintLayout.class);
    target.tvParty = Utils.findRequiredViewAsType(source, R.id.tv_party, "field 'tvParty'", TextView.class);
    target.mLLLiveAdvance = Utils.findRequiredViewAsType(source, R.id.ll_live_advance, "field 'mLLLiveAdvance'", LinearLayout.class);
    target.txtTab = Utils.findRequiredViewAsType(source, R.id.txt_tab, "field 'txtTab'", TextView.class);
    // The field is typed CountdownView, so the view at txt_count_down_view must be that widget and
    // not a plain TextView.
    target.mTxtCountTime = Utils.findRequiredViewAsType(source, R.id.txt_count_down_view, "field 'mTxtCountTime'", CountdownView.class);
    target.mTxtAdvanceTime = Utils.findRequiredViewAsType(source, R.id.txt_advance_time, "field 'mTxtAdvanceTime'", TextView.class);
    target.mTxtAdvanceTitle = Utils.findRequiredViewAsType(source, R.id.txt_live_advance, "field 'mTxtAdvanceTitle'", TextView.class);
    target.mLLMenuTab = Utils.findRequiredViewAsType(source, R.id.ll_menu_tab, "field 'mLLMenuTab'", LinearLayout.class);
    // view_submit_voice is resolved through the fully qualified R class, while most ids here use
    // the imported one; the id must exist in the inflated layout either way.
    target.mVoiceView = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.view_submit_voice, "field 'mVoiceView'", SubmitVoice.class);
    target.mTvVoiceEmpty = Utils.findRequiredViewAsType(source, R.id.tv_voice_empty, "field 'mTvVoiceEmpty'", TextView.class);
    target.mExpertSkillRv = Utils.findRequiredViewAsType(source, R.id.expert_skill_rv, "field 'mExpertSkillRv'", RecyclerView.class);
    target.mSoundIdentificationIv = Utils.findRequiredViewAsType(source, R.id.sound_identification_iv, "field 'mSoundIdentificationIv'", ImageView.class);
    // Second group of clickable views: friend, tag content, special tag, voice and voice content
    // each get a field, a kept reference and a forwarding listener.
    view = Utils.findRequiredView(source, R.id.rl_friend, "field 'mRlFriend' and method 'onClick'");
    target.mRlFriend = Utils.castView(view, R.id.rl_friend, "field 'mRlFriend'", RelativeLayout.class);
    friendView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tags_content, "field 'mLlTagsContent' and method 'onClick'");
    target.mLlTagsContent = Utils.castView(view, R.id.ll_tags_content, "field 'mLlTagsContent'", LinearLayout.class);
    tagsContentView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_special_tag, "field 'mRlSpecialTag' and method 'onClick'");
    target.mRlSpecialTag = Utils.castView(view, R.id.rl_special_tag, "field 'mRlSpecialTag'", RelativeLayout.class);
    specialTagView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_voice, "field 'mRlVoice' and method 'onClick'");
    target.mRlVoice = Utils.castView(view, R.id.rl_my_voice, "field 'mRlVoice'", RelativeLayout.class);
    myVoiceView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_voice_content, "field 'mLlVoiceContent' and method 'onClick'");
    target.mLlVoiceContent = Utils.castView(view, R.id.ll_voice_content, "field 'mLlVoiceContent'", LinearLayout.class);
    voiceContentView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The gift, skill and card titles are bound only as fields, with no listener.
    target.mTvGiftTitle = Utils.findRequiredViewAsType(source, R.id.tv_gift_title, "field 'mTvGiftTitle'", TextView.class);
    target.mTvSkillTitle = Utils.findRequiredViewAsType(source, R.id.tv_skill_title, "field 'mTvSkillTitle'", TextView.class);
    target.mTvCardTitle = Utils.findRequiredViewAsType(source, R.id.tv_card_title, "field 'mTvCardTitle'", TextView.class);
    // The empty-tags placeholder is clickable too, so a tap on it also reaches onClick.
    view = Utils.findRequiredView(source, R.id.ll_tags_empty, "field 'mLlTagsEmpty' and method 'onClick'");
    target.mLlTagsEmpty = Utils.castView(view, R.id.ll_tags_empty, "field 'mLlTagsEmpty'", LinearLayout.class);
    tagsEmptyView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvGameTitle = Utils.findRequiredViewAsType(source, R.id.tv_game_title, "field 'mTvGameTitle'", TextView.class);
    // The game row follows the same clickable pattern as the groups above.
    view = Utils.findRequiredView(source, R.id.rl_game, "field 'mRlGame' and method 'onClick'");
    target.mRlGame = Utils.castView(view, R.id.rl_game, "field 'mRlGame'", RelativeLayout.class);
    gameView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both game views use the fully qualified R class, like view_submit_voice.
    target.mIvGameIcon = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.iv_game_icon, "field 'mIvGameIcon'", ImageView.class);
    target.mTvGameName = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_game_name, "field 'mTvGameName'", TextView.class);
    target.mTvGameId = Utils.findRequiredViewAsType(source, R.id.tv_game_id, "field 'mTvGameId'", TextView.class);
    // The friend, tag and voice blocks each bind the same four kinds of view: a take-photo layout,
    // a check layout, a check text and a re-upload icon.
    target.mLlTakeFriendPhoto = Utils.findRequiredViewAsType(source, R.id.ll_take_friend_photo, "field 'mLlTakeFriendPhoto'", LinearLayout.class);
    target.mLlCheckFriend = Utils.findRequiredViewAsType(source, R.id.ll_check_friend, "field 'mLlCheckFriend'", LinearLayout.class);
    target.mTvCheckFriend = Utils.findRequiredViewAsType(source, R.id.tv_check_friend, "field 'mTvCheckFriend'", TextView.class);
    target.mIvReUploadFriend = Utils.findRequiredViewAsType(source, R.id.iv_re_upload_friend, "field 'mIvReUploadFriend'", ImageView.class);
    target.mLlTakeTagPhoto = Utils.findRequiredViewAsType(source, R.id.ll_take_tag_photo, "field 'mLlTakeTagPhoto'", LinearLayout.class);
    target.mLlCheckTag = Utils.findRequiredViewAsType(source, R.id.ll_check_tag, "field 'mLlCheckTag'", LinearLayout.class);
    target.mTvCheckTag = Utils.findRequiredViewAsType(source, R.id.tv_check_tag, "field 'mTvCheckTag'", TextView.class);
    target.mIvReUploadTag = Utils.findRequiredViewAsType(source, R.id.iv_re_upload_tag, "field 'mIvReUploadTag'", ImageView.class);
    target.mLlTakeVoicePhoto = Utils.findRequiredViewAsType(source, R.id.ll_take_voice_photo, "field 'mLlTakeVoicePhoto'", LinearLayout.class);
    target.mLlCheckVoice = Utils.findRequiredViewAsType(source, R.id.ll_check_voice, "field 'mLlCheckVoice'", LinearLayout.class);
    target.mTvCheckVoice = Utils.findRequiredViewAsType(source, R.id.tv_check_voice, "field 'mTvCheckVoice'", TextView.class);
    target.mIvReUploadVoice = Utils.findRequiredViewAsType(source, R.id.iv_re_upload_voice, "field 'mIvReUploadVoice'", ImageView.class);
    // rl_gift is bound only for its click. No fragment field is set, so giftView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.rl_gift, "method 'onClick'");
    giftView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    }

  /**
   * Nulls the fragment's bound fields first, then removes the listeners through the kept
   * references, so the views stop calling into the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    PersonalUserInfoFragment target = this.target;
    // A binding can be cleared once; a second call fails here because the first call nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list must cover every field the constructor assigned, or the fragment keeps that view
    // after unbind.
    target.mTagFlow = null;
    target.mRlfriendPhoto = null;
    target.mRlTagPhoto = null;
    target.mRlVoicePhoto = null;
    target.mIvFriendImg = null;
    target.mIvTagImg = null;
    target.mIvVoiceImg = null;
    target.mLlTags = null;
    target.mTvTagEmpty = null;
    target.mCLLiveRoom = null;
    target.mCLChatRoom = null;
    target.tvParty = null;
    target.mLLLiveAdvance = null;
    target.txtTab = null;
    target.mTxtCountTime = null;
    target.mTxtAdvanceTime = null;
    target.mTxtAdvanceTitle = null;
    target.mLLMenuTab = null;
    target.mVoiceView = null;
    target.mTvVoiceEmpty = null;
    target.mExpertSkillRv = null;
    target.mSoundIdentificationIv = null;
    target.mRlFriend = null;
    target.mLlTagsContent = null;
    target.mRlSpecialTag = null;
    target.mRlVoice = null;
    target.mLlVoiceContent = null;
    target.mTvGiftTitle = null;
    target.mTvSkillTitle = null;
    target.mTvCardTitle = null;
    target.mLlTagsEmpty = null;
    target.mTvGameTitle = null;
    target.mRlGame = null;
    target.mIvGameIcon = null;
    target.mTvGameName = null;
    target.mTvGameId = null;
    target.mLlTakeFriendPhoto = null;
    target.mLlCheckFriend = null;
    target.mTvCheckFriend = null;
    target.mIvReUploadFriend = null;
    target.mLlTakeTagPhoto = null;
    target.mLlCheckTag = null;
    target.mTvCheckTag = null;
    target.mIvReUploadTag = null;
    target.mLlTakeVoicePhoto = null;
    target.mLlCheckVoice = null;
    target.mTvCheckVoice = null;
    target.mIvReUploadVoice = null;

    // A null listener removes the forwarding listener that captured the target.
    friendPhotoView.setOnClickListener(null);
    friendPhotoView = null;
    tagPhotoView.setOnClickListener(null);
    tagPhotoView = null;
    voicePhotoView.setOnClickListener(null);
    voicePhotoView = null;
    friendView.setOnClickListener(null);
    friendView = null;
    tagsContentView.setOnClickListener(null);
    tagsContentView = null;
    specialTagView.setOnClickListener(null);
    specialTagView = null;
    myVoiceView.setOnClickListener(null);
    myVoiceView = null;
    voiceContentView.setOnClickListener(null);
    voiceContentView = null;
    tagsEmptyView.setOnClickListener(null);
    tagsEmptyView = null;
    gameView.setOnClickListener(null);
    gameView = null;
    // Cleared like the other kept views, though the fragment never had a field for it.
    giftView.setOnClickListener(null);
    giftView = null;
  }
}
