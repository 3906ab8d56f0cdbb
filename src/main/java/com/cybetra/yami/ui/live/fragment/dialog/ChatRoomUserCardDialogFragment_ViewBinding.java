/*
 * Connects the user card dialog fragment to its inflated layout. The constructor looks up each
 * required view by id, casts it to the type of the matching fragment field and assigns it. For ten
 * clickable views it also installs a listener that sends clicks to the fragment, and it keeps
 * those ten views in its own fields so that unbind() can detach the listeners later. unbind()
 * undoes the constructor and may run only once: it clears every field it set on the fragment and
 * then the listeners. The constructor must therefore run after inflation, and unbind() before the
 * views are discarded.
 */
package com.cybetra.yami.ui.live.fragment.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.live.widget.FloatCatButton;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements Unbinder so the fragment can release every binding with a single unbind() call,
 * without knowing which views were bound.
 */
public class ChatRoomUserCardDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); a null value here is how unbind() detects that
     * the bindings were already cleared.
     */
    private ChatRoomUserCardDialogFragment target;
    /**
     * This field and the nine below hold the clickable views only so that unbind() can reset their
     * listeners to null. unbind() nulls the fragment's own fields before that step, so those
     * fields can't be used for it.
     */
    private View viewAvatar;
    private View viewClose;
    private View viewReport;
    private View viewHeart;
    private View viewNobilityFrame;
    private View viewLike;
    private View viewGift;
    private View viewLetter;
    private View viewManage;
    private View viewChat;

    /**
     * rootView must contain every id looked up below. Utils throws on the first missing id or
     * wrong view type and names the field from the description string, so a binding never exists
     * half built with a null view field for unbind() to meet.
     */
    @androidx.annotation.UiThread
    public ChatRoomUserCardDialogFragment_ViewBinding(final ChatRoomUserCardDialogFragment target,View rootView) {
        this.target = target;
        // Each clickable view follows one pattern: find the view, cast it for the fragment field,
        // keep the raw view for unbind(), then attach a listener. The description strings only
        // feed error messages.
        View chatView=Utils.findRequiredView(rootView, R.id.txt_chat, "field 'mTxtToChat' and method 'onViewClicked'");
        target.mTxtToChat=Utils.castView(chatView, R.id.txt_chat, "field 'mTxtToChat'", TextView.class);
        viewChat = chatView;
        chatView.setOnClickListener(new ChatRoomUserCardTapListener(this, target));
        View reportView=Utils.findRequiredView(rootView, R.id.txt_report, "field 'txtReport' and method 'onViewClicked'");
        // No cast here, so the fragment's txtReport field takes the view as found. Changing that
        // field to a narrower type would need a castView call like the others.
        target.txtReport=reportView;
        viewReport = reportView;
        reportView.setOnClickListener(new ChatRoomUserCardClickListener(this, target));
        View closeView=Utils.findRequiredView(rootView, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
        target.llClose=Utils.castView(closeView, R.id.ll_close, "field 'llClose'", LinearLayout.class);
        viewClose = closeView;
        closeView.setOnClickListener(new ChatRoomUserCardClickListener2(this, target));
        View avatarView=Utils.findRequiredView(rootView, R.id.img_avatar, "field 'imgAvatar' and method 'onViewClicked'");
        target.imgAvatar=Utils.castView(avatarView, R.id.img_avatar, "field 'imgAvatar'", DynamicImageView.class);
        viewAvatar = avatarView;
        avatarView.setOnClickListener(new ChatRoomUserCardClickListener3(this, target));
        // Views without click handling are found and cast in one call and stored only on the
        // fragment, so unbind() nulls them but has no listener to remove.
        target.img_dv=Utils.findRequiredViewAsType(rootView, R.id.img_dv, "field 'img_dv'", ImageView.class);
        target.mImgAnchor=Utils.findRequiredViewAsType(rootView, R.id.img_anchor, "field 'mImgAnchor'", ImageView.class);
        target.llLivingStatus=Utils.findRequiredViewAsType(rootView, R.id.ll_living_status, "field 'llLivingStatus'", LinearLayout.class);
        target.txtNickName=Utils.findRequiredViewAsType(rootView, R.id.txt_nickName, "field 'txtNickName'", TextView.class);
        target.mImgSex=Utils.findRequiredViewAsType(rootView, R.id.imgSex, "field 'mImgSex'", ImageView.class);
        // This id and the llLike id below come from a different R class than the other lookups.
        // The inflated layout must still contain a view with each id.
        target.mTxtAge=Utils.findRequiredViewAsType(rootView, com.huancai.shuangyu.R.id.tv_age, "field 'mTxtAge'", TextView.class);
        target.llGender=Utils.findRequiredViewAsType(rootView, R.id.ll_gender, "field 'llGender'", LinearLayout.class);
        target.mTxtLevel=Utils.findRequiredViewAsType(rootView, R.id.level_tv, "field 'mTxtLevel'", TextView.class);
        target.mLLLevel=Utils.findRequiredViewAsType(rootView, R.id.ll_level, "field 'mLLLevel'", LinearLayout.class);
        target.mTxtCollectNumber=Utils.findRequiredViewAsType(rootView, R.id.txt_collect_number, "field 'mTxtCollectNumber'", TextView.class);
        target.llCollect=Utils.findRequiredViewAsType(rootView, R.id.ll_collect, "field 'llCollect'", LinearLayout.class);
        target.mTxtId=Utils.findRequiredViewAsType(rootView, R.id.txt_id, "field 'mTxtId'", TextView.class);
        target.mTxtDescription=Utils.findRequiredViewAsType(rootView, R.id.txt_description, "field 'mTxtDescription'", TextView.class);
        target.mAttentionNumber=Utils.findRequiredViewAsType(rootView, R.id.attention_tv, "field 'mAttentionNumber'", TextView.class);
        target.attentionLy=Utils.findRequiredViewAsType(rootView, R.id.attention_ly, "field 'attentionLy'", LinearLayout.class);
        target.mFansNumber=Utils.findRequiredViewAsType(rootView, R.id.fans_tv, "field 'mFansNumber'", TextView.class);
        target.fansLy=Utils.findRequiredViewAsType(rootView, R.id.fans_ly, "field 'fansLy'", LinearLayout.class);
        View letterView=Utils.findRequiredView(rootView, R.id.txt_letter, "field 'mTxtLetter' and method 'onViewClicked'");
        target.mTxtLetter=Utils.castView(letterView, R.id.txt_letter, "field 'mTxtLetter'", TextView.class);
        viewLetter = letterView;
        // The letter, gift, manage and like listeners all call the same onViewClicked method, so
        // the fragment tells these clicks apart by the view passed in.
        letterView.setOnClickListener(new LetterClickListener(this, target));
        View giftView=Utils.findRequiredView(rootView, R.id.txt_gift, "field 'txtGift' and method 'onViewClicked'");
        target.txtGift=Utils.castView(giftView, R.id.txt_gift, "field 'txtGift'", TextView.class);
        viewGift = giftView;
        giftView.setOnClickListener(new GiftClickListener(this, target));
        View manageView=Utils.findRequiredView(rootView, R.id.txt_manage, "field 'mTxtManage' and method 'onViewClicked'");
        // Cast to LinearLayout, so the element with id txt_manage must be a LinearLayout in the
        // layout, or the constructor throws.
        target.mTxtManage=Utils.castView(manageView, R.id.txt_manage, "field 'mTxtManage'", LinearLayout.class);
        viewManage = manageView;
        manageView.setOnClickListener(new ManageClickListener(this, target));
        target.mImgUserIdentity=Utils.findRequiredViewAsType(rootView, R.id.img_user_identity, "field 'mImgUserIdentity'", ImageView.class);
        target.mImgUserPP=Utils.findRequiredViewAsType(rootView, R.id.img_user_pp, "field 'mImgUserPP'", ImageView.class);
        target.llLike=Utils.findRequiredViewAsType(rootView, com.huancai.shuangyu.R.id.llLike, "field 'llLike'", RelativeLayout.class);
        View likeView=Utils.findRequiredView(rootView, R.id.txt_like, "field 'mTxtLike' and method 'onViewClicked'");
        target.mTxtLike=Utils.castView(likeView, R.id.txt_like, "field 'mTxtLike'", TextView.class);
        viewLike = likeView;
        likeView.setOnClickListener(new LikeClickListener(this, target));
        target.ivLike=Utils.findRequiredViewAsType(rootView, R.id.ivLike, "field 'ivLike'", ImageView.class);
        target.mImgLiveTag=Utils.findRequiredViewAsType(rootView, R.id.img_live_tag, "field 'mImgLiveTag'", ImageView.class);
        target.mLLSwicthButton=Utils.findRequiredViewAsType(rootView, R.id.ll_switch_button, "field 'mLLSwicthButton'", LinearLayout.class);
        target.mSwitchButton=Utils.findRequiredViewAsType(rootView, R.id.switch_button, "field 'mSwitchButton'", SwitchButton.class);
        target.mImgAvatarPendant=Utils.findRequiredViewAsType(rootView, R.id.img_avatar_pendant, "field 'mImgAvatarPendant'", GifImageView.class);
        target.ivCatpart=Utils.findRequiredViewAsType(rootView, R.id.ivCatpart, "field 'ivCatpart'", FloatCatButton.class);
        // These two are found without any cast, so their fragment fields accept a plain View.
        target.ivCardBg=Utils.findRequiredView(rootView, R.id.ivCardBg, "field 'ivCardBg'");
        target.mViewHolder=Utils.findRequiredView(rootView, R.id.view_holder, "field 'mViewHolder'");
        View heartView=Utils.findRequiredView(rootView, R.id.tv_heart, "field 'mTvHeart' and method 'onViewClicked'");
        target.mTvHeart=Utils.castView(heartView, R.id.tv_heart, "field 'mTvHeart'", TextView.class);
        viewHeart = heartView;
        heartView.setOnClickListener(new ChatRoomUserCardClickListener4(this, target));
        target.mRlFans=Utils.findRequiredViewAsType(rootView, R.id.rl_fans, "field 'mRlFans'", RelativeLayout.class);
        target.mTvFansName=Utils.findRequiredViewAsType(rootView, R.id.tv_fans_name, "field 'mTvFansName'", TextView.class);
        target.mImgFans=Utils.findRequiredViewAsType(rootView, R.id.img_fans, "field 'mImgFans'", ImageView.class);
        target.icon_nobility=Utils.findRequiredViewAsType(rootView, R.id.icon_nobility, "field 'icon_nobility'", ImageView.class);
        View nobilityFrameView=Utils.findRequiredView(rootView, R.id.ivNobilityFrame, "field 'ivNobilityFrame' and method 'onViewClicked'");
        target.ivNobilityFrame=Utils.castView(nobilityFrameView, R.id.ivNobilityFrame, "field 'ivNobilityFrame'", ImageView.class);
        viewNobilityFrame = nobilityFrameView;
        nobilityFrameView.setOnClickListener(new ChatRoomUserCardClickListener5(this, target));
        target.ivNobilityBg=Utils.findRequiredViewAsType(rootView, R.id.ivNobilityBg, "field 'ivNobilityBg'", ImageView.class);
        target.mImgSpecialNumber=Utils.findRequiredViewAsType(rootView, R.id.img_special_number, "field 'mImgSpecialNumber'", ImageView.class);
        target.vCarLayout=Utils.findRequiredViewAsType(rootView, R.id.vCarLayout, "field 'vCarLayout'", ConstraintLayout.class);
        target.tvVcarName=Utils.findRequiredViewAsType(rootView, R.id.tvVcarName, "field 'tvVcarName'", TextView.class);
        target.ivVcarImage=Utils.findRequiredViewAsType(rootView, R.id.ivVcarImage, "field 'ivVcarImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatRoomUserCardDialogFragment chatRoomUserCardDialogFragment = this.target;
        if (chatRoomUserCardDialogFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first marks the binding as spent before any other field is touched.
        this.target = null;
        // Nulling every field the constructor assigned lets the fragment outlive its view
        // hierarchy without keeping those views reachable.
        chatRoomUserCardDialogFragment.mTxtToChat = null;
        chatRoomUserCardDialogFragment.txtReport = null;
        chatRoomUserCardDialogFragment.llClose = null;
        chatRoomUserCardDialogFragment.imgAvatar = null;
        chatRoomUserCardDialogFragment.img_dv = null;
        chatRoomUserCardDialogFragment.mImgAnchor = null;
        chatRoomUserCardDialogFragment.llLivingStatus = null;
        chatRoomUserCardDialogFragment.txtNickName = null;
        chatRoomUserCardDialogFragment.mImgSex = null;
        chatRoomUserCardDialogFragment.mTxtAge = null;
        chatRoomUserCardDialogFragment.llGender = null;
        chatRoomUserCardDialogFragment.mTxtLevel = null;
        chatRoomUserCardDialogFragment.mLLLevel = null;
        chatRoomUserCardDialogFragment.mTxtCollectNumber = null;
        chatRoomUserCardDialogFragment.llCollect = null;
        chatRoomUserCardDialogFragment.mTxtId = null;
        chatRoomUserCardDialogFragment.mTxtDescription = null;
        chatRoomUserCardDialogFragment.mAttentionNumber = null;
        chatRoomUserCardDialogFragment.attentionLy = null;
        chatRoomUserCardDialogFragment.mFansNumber = null;
        chatRoomUserCardDialogFragment.fansLy = null;
        chatRoomUserCardDialogFragment.mTxtLetter = null;
        chatRoomUserCardDialogFragment.txtGift = null;
        chatRoomUserCardDialogFragment.mTxtManage = null;
        chatRoomUserCardDialogFragment.mImgUserIdentity = null;
        chatRoomUserCardDialogFragment.mImgUserPP = null;
        chatRoomUserCardDialogFragment.llLike = null;
        chatRoomUserCardDialogFragment.mTxtLike = null;
        chatRoomUserCardDialogFragment.ivLike = null;
        chatRoomUserCardDialogFragment.mImgLiveTag = null;
        chatRoomUserCardDialogFragment.mLLSwicthButton = null;
        chatRoomUserCardDialogFragment.mSwitchButton = null;
        chatRoomUserCardDialogFragment.mImgAvatarPendant = null;
        chatRoomUserCardDialogFragment.ivCatpart = null;
        chatRoomUserCardDialogFragment.ivCardBg = null;
        chatRoomUserCardDialogFragment.mViewHolder = null;
        chatRoomUserCardDialogFragment.mTvHeart = null;
        chatRoomUserCardDialogFragment.mRlFans = null;
        chatRoomUserCardDialogFragment.mTvFansName = null;
        chatRoomUserCardDialogFragment.mImgFans = null;
        chatRoomUserCardDialogFragment.icon_nobility = null;
        chatRoomUserCardDialogFragment.ivNobilityFrame = null;
        chatRoomUserCardDialogFragment.ivNobilityBg = null;
        chatRoomUserCardDialogFragment.mImgSpecialNumber = null;
        chatRoomUserCardDialogFragment.vCarLayout = null;
        chatRoomUserCardDialogFragment.tvVcarName = null;
        chatRoomUserCardDialogFragment.ivVcarImage = null;
        // Removing each listener cuts the link from the view to its listener, which holds both
        // this binding and the fragment. None of these ten fields can be null at this point,
        // because the constructor either set all of them or threw.
        this.viewChat.setOnClickListener(null);
        this.viewChat = null;
        this.viewReport.setOnClickListener(null);
        this.viewReport = null;
        this.viewClose.setOnClickListener(null);
        this.viewClose = null;
        this.viewAvatar.setOnClickListener(null);
        this.viewAvatar = null;
        this.viewLetter.setOnClickListener(null);
        this.viewLetter = null;
        this.viewGift.setOnClickListener(null);
        this.viewGift = null;
        this.viewManage.setOnClickListener(null);
        this.viewManage = null;
        this.viewLike.setOnClickListener(null);
        this.viewLike = null;
        this.viewHeart.setOnClickListener(null);
        this.viewHeart = null;
        this.viewNobilityFrame.setOnClickListener(null);
        this.viewNobilityFrame = null;
    }
}
