/*
 * Binds the views of the chat room settings screen to fields of ChatRoomSettingActivity and wires
 * their click handling. The constructor finds each view by resource id under the given root and
 * stores it in an activity field. For views that handle clicks, it also keeps a reference of its
 * own and installs a listener. unbind reverses this: it clears the activity fields, detaches every
 * listener and drops the kept references. It may run only once per binding, and all of it belongs
 * on the UI thread.
 */
package com.cybetra.yami.ui.chatroom.view.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.garrolia.pick.im.emoji.EmojiIconEditText;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.home.module.matching.cardviewpager.NoScrollViewPager;

public class ChatRoomSettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and a second unbind call detects
   * that and throws.
   */
  private ChatRoomSettingActivity target;

  /**
   * Only views that get a click listener are kept in fields like this one, so that unbind can
   * detach their listeners later; views bound only to activity fields are not kept here.
   */
  private View coverView;

  private View wheatModelView;

  private View freeModelView;

  private View noticeTitleView;

  private View saveContentView;

  private View pkTimeView;

  private View normalModeView;

  private View weddingModeView;

  private View friendsModeView;

  private View richModeView;

  private View recommendView;

  private View customizeView;

  private View customView;

  private View backView;

  private View coverFrameView;

  private View modifyCoverView;

  @UiThread
  public ChatRoomSettingActivity_ViewBinding(ChatRoomSettingActivity target) {
    // Searches the whole window's decor view for every id, so the activity's content view must
    // already be set. ButterKnife's findRequiredView throws when an id is not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChatRoomSettingActivity_ViewBinding(final ChatRoomSettingActivity target, View source) {
    // The target is stored first so that unbind can later clear exactly the activity that was
    // bound.
    this.target = target;

    // Scratch variable reused for each clickable view: it is looked up once, then cast, stored on
    // the activity, kept here and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing under source or the view has a different
    // type. The quoted text only names the field for that error message.
    target.mContainerLy = Utils.findRequiredViewAsType(source, R.id.constraint_ly, "field 'mContainerLy'", ConstraintLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mTitleEt = Utils.findRequiredViewAsType(source, R.id.title_et, "field 'mTitleEt'", EmojiIconEditText.class);
    target.mTitleInputNumberTv = Utils.findRequiredViewAsType(source, R.id.title_input_number_tv, "field 'mTitleInputNumberTv'", TextView.class);
    // For a view with both a field and a click handler, the view is found without a type first.
    // castView then checks it against the field's type, so a layout change that swaps the widget
    // class fails here rather than later.
    view = Utils.findRequiredView(source, R.id.cover_iv, "field 'mCoverIv' and method 'onClick'");
    target.mCoverIv = Utils.castView(view, R.id.cover_iv, "field 'mCoverIv'", RadiusImageView.class);
    coverView = view;
    view.setOnClickListener(new ChatRoomSettingClickListener3(this, target));
    target.mCheckStatusTv = Utils.findRequiredViewAsType(source, R.id.check_status_tv, "field 'mCheckStatusTv'", TextView.class);
    target.mChatRoomLockCb = Utils.findRequiredViewAsType(source, R.id.chat_room_lock_cb, "field 'mChatRoomLockCb'", SwitchButton.class);
    target.mRecommendShowCb = Utils.findRequiredViewAsType(source, R.id.recommend_show_cb, "field 'mRecommendShowCb'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.wheat_model_tv, "field 'mWheatModelTv' and method 'onClick'");
    target.mWheatModelTv = Utils.castView(view, R.id.wheat_model_tv, "field 'mWheatModelTv'", RadiusTextView.class);
    wheatModelView = view;
    // This listener, like the other shown listener classes, passes the click on to target.onClick
    // with the clicked view. The activity therefore tells its buttons apart by the view it
    // receives.
    view.setOnClickListener(new WheatModelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.free_model_tv, "field 'mFreeModelTv' and method 'onClick'");
    target.mFreeModelTv = Utils.castView(view, R.id.free_model_tv, "field 'mFreeModelTv'", RadiusTextView.class);
    freeModelView = view;
    view.setOnClickListener(new FreeModelClickListener(this, target));
    target.mPublicScreenCb = Utils.findRequiredViewAsType(source, R.id.public_screen_cb, "field 'mPublicScreenCb'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.notice_title_tv, "field 'mNoticeTitleTv' and method 'onClick'");
    target.mNoticeTitleTv = Utils.castView(view, R.id.notice_title_tv, "field 'mNoticeTitleTv'", TextView.class);
    noticeTitleView = view;
    view.setOnClickListener(new NoticeTitleClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.save_content_tv, "field 'mSaveContentTv' and method 'onClick'");
    target.mSaveContentTv = Utils.castView(view, R.id.save_content_tv, "field 'mSaveContentTv'", TextView.class);
    saveContentView = view;
    view.setOnClickListener(new SaveContentClickListener(this, target));
    // piTimeGroup is a ConstraintLayout Group, which lets the activity show or hide a set of views
    // together.
    target.piTimeGroup = Utils.findRequiredViewAsType(source, R.id.piTimeGroup, "field 'piTimeGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_pkTime, "field 'tvPkTime' and method 'onClick'");
    target.tvPkTime = Utils.castView(view, R.id.tv_pkTime, "field 'tvPkTime'", TextView.class);
    pkTimeView = view;
    view.setOnClickListener(new PkTimeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_mode_normal, "field 'mTvModeNoraml' and method 'onClick'");
    target.mTvModeNoraml = Utils.castView(view, R.id.tv_mode_normal, "field 'mTvModeNoraml'", RadiusTextView.class);
    normalModeView = view;
    view.setOnClickListener(new NormalModeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_mode_wedding, "field 'mTvModeWedding' and method 'onClick'");
    target.mTvModeWedding = Utils.castView(view, R.id.tv_mode_wedding, "field 'mTvModeWedding'", RadiusTextView.class);
    weddingModeView = view;
    view.setOnClickListener(new WeddingModeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_mode_friends, "field 'mTvModeFriends' and method 'onClick'");
    target.mTvModeFriends = Utils.castView(view, R.id.tv_mode_friends, "field 'mTvModeFriends'", RadiusTextView.class);
    friendsModeView = view;
    view.setOnClickListener(new FriendsModeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_mode_rich, "field 'mTvModeRich' and method 'onClick'");
    target.mTvModeRich = Utils.castView(view, R.id.tv_mode_rich, "field 'mTvModeRich'", RadiusTextView.class);
    richModeView = view;
    view.setOnClickListener(new RichModeClickListener(this, target));
    // mClMode is bound as a plain field without a click handler, so it is not kept in this
    // binding.
    target.mClMode = Utils.findRequiredViewAsType(source, R.id.cl_mode, "field 'mClMode'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_tuijian, "field 'mTvTuijian' and method 'onClick'");
    target.mTvTuijian = Utils.castView(view, R.id.tv_tuijian, "field 'mTvTuijian'", TextView.class);
    recommendView = view;
    view.setOnClickListener(new ChatRoomSettingClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_dingzhi, "field 'mTvDingzhi' and method 'onClick'");
    target.mTvDingzhi = Utils.castView(view, R.id.tv_dingzhi, "field 'mTvDingzhi'", TextView.class);
    customizeView = view;
    view.setOnClickListener(new ChatRoomSettingClickListener22(this, target));
    view = Utils.findRequiredView(source, R.id.tv_custom, "field 'mTvCustom' and method 'onClick'");
    target.mTvCustom = Utils.castView(view, R.id.tv_custom, "field 'mTvCustom'", TextView.class);
    customView = view;
    view.setOnClickListener(new ChatRoomSettingClickListener32(this, target));
    target.mVpLiveBg = Utils.findRequiredViewAsType(source, R.id.vp_live_bg, "field 'mVpLiveBg'", NoScrollViewPager.class);
    // The last three ids only have a click handler and no activity field, so each view is found
    // without a type check, kept here, and never stored on the activity.
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new ChatRoomSettingClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.cover_frame_view, "method 'onClick'");
    coverFrameView = view;
    view.setOnClickListener(new ChatRoomSettingClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.modify_cover_tv, "method 'onClick'");
    modifyCoverView = view;
    view.setOnClickListener(new ChatRoomSettingClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and nulls the field before doing any clearing, so a repeated call
    // reaches the null check and throws IllegalStateException instead of clearing twice.
    ChatRoomSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound activity field is null, so activity code that runs after unbind
    // must not read these views.
    target.mContainerLy = null;
    target.mScrollView = null;
    target.mTitleEt = null;
    target.mTitleInputNumberTv = null;
    target.mCoverIv = null;
    target.mCheckStatusTv = null;
    target.mChatRoomLockCb = null;
    target.mRecommendShowCb = null;
    target.mWheatModelTv = null;
    target.mFreeModelTv = null;
    target.mPublicScreenCb = null;
    target.mNoticeTitleTv = null;
    target.mSaveContentTv = null;
    target.piTimeGroup = null;
    target.tvPkTime = null;
    target.mTvModeNoraml = null;
    target.mTvModeWedding = null;
    target.mTvModeFriends = null;
    target.mTvModeRich = null;
    target.mClMode = null;
    target.mTvTuijian = null;
    target.mTvDingzhi = null;
    target.mTvCustom = null;
    target.mVpLiveBg = null;

    // Each listener is detached before its view reference is dropped. The shown listeners hold
    // both this binding and the activity, so a view that outlives the screen no longer reaches
    // them through its listener.
    coverView.setOnClickListener(null);
    coverView = null;
    wheatModelView.setOnClickListener(null);
    wheatModelView = null;
    freeModelView.setOnClickListener(null);
    freeModelView = null;
    noticeTitleView.setOnClickListener(null);
    noticeTitleView = null;
    saveContentView.setOnClickListener(null);
    saveContentView = null;
    pkTimeView.setOnClickListener(null);
    pkTimeView = null;
    normalModeView.setOnClickListener(null);
    normalModeView = null;
    weddingModeView.setOnClickListener(null);
    weddingModeView = null;
    friendsModeView.setOnClickListener(null);
    friendsModeView = null;
    richModeView.setOnClickListener(null);
    richModeView = null;
    recommendView.setOnClickListener(null);
    recommendView = null;
    customizeView.setOnClickListener(null);
    customizeView = null;
    customView.setOnClickListener(null);
    customView = null;
    backView.setOnClickListener(null);
    backView = null;
    coverFrameView.setOnClickListener(null);
    coverFrameView = null;
    modifyCoverView.setOnClickListener(null);
    modifyCoverView = null;
  }
}
