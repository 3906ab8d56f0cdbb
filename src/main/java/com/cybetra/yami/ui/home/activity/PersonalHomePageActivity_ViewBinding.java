/*
 * Binds the views of the PersonalHomePageActivity layout into that activity's fields, hooks up
 * click listeners, and undoes both in unbind. The constructor looks up each required view by id
 * under the root view, casts it, and stores it on the target. For ten clickable views it also
 * keeps the raw view in a private field and attaches a listener built from this binding and the
 * target. unbind first drops the target reference, then nulls every bound field, then detaches
 * each kept listener. Create it once on the UI thread and unbind it once; a second unbind throws
 * IllegalStateException.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.tab.SlidingTabLayout;
import com.cybetra.yami.ui.live.widget.FloatCatButton;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ButterKnife's Unbinder, so the owner must hold this instance and call unbind when the
 * views go away.
 */
public class PersonalHomePageActivity_ViewBinding implements Unbinder {
    /**
     * Activity that receives the views; unbind sets it to null, and that null is how a repeated
     * unbind is detected.
     */
    private PersonalHomePageActivity target;
    /**
     * This field and the nine below each hold one clicked view, kept only so unbind can remove its
     * listener again.
     */
    private View viewPersonalFind;
    private View viewEdit;
    private View viewAttention;
    private View viewPublish;
    private View viewPlay;
    private View viewReport;
    private View viewShare;
    private View viewCopyId;
    private View viewBack;
    private View viewChat;

    @UiThread
    public PersonalHomePageActivity_ViewBinding(PersonalHomePageActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set, or the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalHomePageActivity_ViewBinding(final PersonalHomePageActivity target, View source) {
        this.target = target;

        // Scratch reference reused by every clickable binding below.
        View view;
        // findRequiredViewAsType finds the id under source and casts it to the given class,
        // throwing with the quoted field name if the view is absent or of another type.
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.personal_home_top_bg, "field 'mIvCover'", ImageView.class);
        target.mSlidingTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mSlidingTabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTvNickName = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
        target.mIvLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'mIvLevel'", ImageView.class);
        target.mLevelTv = Utils.findRequiredViewAsType(source, R.id.level_tv, "field 'mLevelTv'", TextView.class);
        target.mIvGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'mIvGender'", ImageView.class);
        target.mSaleLabelIv = Utils.findRequiredViewAsType(source, R.id.sale_label_iv, "field 'mSaleLabelIv'", ImageView.class);
        target.mAgeTv = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_age, "field 'mAgeTv'", TextView.class);
        target.mTvSignContent = Utils.findRequiredViewAsType(source, R.id.tv_sign_content, "field 'mTvSignContent'", TextView.class);
        target.mTvFansNum = Utils.findRequiredViewAsType(source, R.id.tv_fans_num, "field 'mTvFansNum'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mIvAvatar'", DynamicImageView.class);
        target.mIvOnline = Utils.findRequiredViewAsType(source, R.id.iv_online, "field 'mIvOnline'", ImageView.class);

        // Clickable bindings follow one order: find the raw view, cast it into the typed field,
        // keep the raw view here, and attach the listener.
        view = Utils.findRequiredView(source, R.id.ll_personal_to_find, "field 'mLLPersonalFind' and method 'onClick'");
        target.mLLPersonalFind = Utils.castView(view, R.id.ll_personal_to_find, "field 'mLLPersonalFind'", LinearLayout.class);
        viewPersonalFind = view;
        // Each listener gets both this binding and the target, so the listener object keeps both
        // reachable while it stays attached.
        view.setOnClickListener(new PersonalHomeClickListener(this, target));

        target.mIvFindAvatar = Utils.findRequiredViewAsType(source, R.id.img_psersonal_avatar, "field 'mIvFindAvatar'", CircleImageView.class);
        target.ivCatpart = Utils.findRequiredViewAsType(source, R.id.ivCatpart, "field 'ivCatpart'", FloatCatButton.class);

        view = Utils.findRequiredView(source, R.id.title_edit_iv, "field 'mIvEdit' and method 'onClick'");
        target.mIvEdit = Utils.castView(view, R.id.title_edit_iv, "field 'mIvEdit'", ImageView.class);
        viewEdit = view;
        view.setOnClickListener(new PersonalHomeClickListener2(this, target));

        target.mAvatarPendant = Utils.findRequiredViewAsType(source, R.id.img_avatar_pendant, "field 'mAvatarPendant'", GifImageView.class);
        target.mLlChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'mLlChat'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_attention, "field 'mIvAttention' and method 'onClick'");
        target.mIvAttention = Utils.castView(view, R.id.iv_attention, "field 'mIvAttention'", ImageView.class);
        viewAttention = view;
        view.setOnClickListener(new PersonalHomeClickListener3(this, target));

        target.mShimingIv = Utils.findRequiredViewAsType(source, R.id.shiming_iv, "field 'mShimingIv'", ImageView.class);
        target.mImgUserAnchor = Utils.findRequiredViewAsType(source, R.id.img_user_label_anchor, "field 'mImgUserAnchor'", ImageView.class);
        target.mDaVLabelIv = Utils.findRequiredViewAsType(source, R.id.big_v_label, "field 'mDaVLabelIv'", ImageView.class);
        target.icon_nobility = Utils.findRequiredViewAsType(source, R.id.icon_nobility, "field 'icon_nobility'", ImageView.class);
        target.iv_anchor_level = Utils.findRequiredViewAsType(source, R.id.iv_anchor_level, "field 'iv_anchor_level'", ImageView.class);
        target.level_anchor_tv = Utils.findRequiredViewAsType(source, R.id.level_anchor_tv, "field 'level_anchor_tv'", TextView.class);
        target.mImgSpecialNumber = Utils.findRequiredViewAsType(source, R.id.img_special_number, "field 'mImgSpecialNumber'", ImageView.class);
        target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.mViewCover = Utils.findRequiredView(source, R.id.view_cover, "field 'mViewCover'");
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'mAppBarLayout'", AppBarLayout.class);

        view = Utils.findRequiredView(source, R.id.iv_publish, "field 'mIvPublish' and method 'onClick'");
        target.mIvPublish = Utils.castView(view, R.id.iv_publish, "field 'mIvPublish'", ImageView.class);
        viewPublish = view;
        view.setOnClickListener(new PersonalHomeClickListener4(this, target));

        target.mTvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'mTvUserId'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_play, "field 'mLlVoice' and method 'onClick'");
        target.mLlVoice = Utils.castView(view, R.id.ll_play, "field 'mLlVoice'", LinearLayout.class);
        viewPlay = view;
        view.setOnClickListener(new PersonalHomePageClickListener(this, target));

        target.mIvPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'mIvPlay'", ImageView.class);
        target.mTvDuring = Utils.findRequiredViewAsType(source, R.id.txt_duration, "field 'mTvDuring'", RadiusTextView.class);
        target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);

        view = Utils.findRequiredView(source, R.id.title_jubao_iv, "field 'titleJubaoIv' and method 'onClick'");
        target.titleJubaoIv = Utils.castView(view, R.id.title_jubao_iv, "field 'titleJubaoIv'", ImageView.class);
        viewReport = view;
        view.setOnClickListener(new PersonalHomePageClickListener2(this, target));

        view = Utils.findRequiredView(source, R.id.title_share_iv, "field 'titleShareIv' and method 'onClick'");
        target.titleShareIv = Utils.castView(view, R.id.title_share_iv, "field 'titleShareIv'", ImageView.class);
        viewShare = view;
        view.setOnClickListener(new PersonalHomeClickForwarder(this, target));

        target.ivBgTitle = Utils.findRequiredViewAsType(source, R.id.iv_bg_title, "field 'ivBgTitle'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.iv_copy_id, "field 'ivCopyId' and method 'onClick'");
        target.ivCopyId = Utils.castView(view, R.id.iv_copy_id, "field 'ivCopyId'", ImageView.class);
        viewCopyId = view;
        view.setOnClickListener(new PersonalHomePressForwarder(this, target));

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.smart_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", Toolbar.class);

        view = Utils.findRequiredView(source, R.id.title_back_iv, "field 'titleBackIv' and method 'onClick'");
        target.titleBackIv = Utils.castView(view, R.id.title_back_iv, "field 'titleBackIv'", ImageView.class);
        viewBack = view;
        view.setOnClickListener(new PersonalHomeSelectForwarder(this, target));

        target.mRlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'mRlAvatar'", RelativeLayout.class);

        // This view has no field on the target; it is only kept in viewChat, so unbind can detach
        // its listener.
        view = Utils.findRequiredView(source, R.id.iv_chat, "method 'onClick'");
        viewChat = view;
        view.setOnClickListener(new PersonalHomeTapForwarder(this, target));

    }

    @Override
    @CallSuper
    public void unbind() {
        // A local copy is used because the field is cleared before the target's fields are nulled.
        PersonalHomePageActivity target = this.target;
        // Guards against a second unbind, which would otherwise reset fields of an activity no
        // longer bound here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the activity from holding views of the old hierarchy after
        // unbind.
        target.mIvCover = null;
        target.mSlidingTabLayout = null;
        target.mViewPager = null;
        target.mTvNickName = null;
        target.mIvLevel = null;
        target.mLevelTv = null;
        target.mIvGender = null;
        target.mSaleLabelIv = null;
        target.mAgeTv = null;
        target.mTvSignContent = null;
        target.mTvFansNum = null;
        target.mIvAvatar = null;
        target.mIvOnline = null;
        target.mLLPersonalFind = null;
        target.mIvFindAvatar = null;
        target.ivCatpart = null;
        target.mIvEdit = null;
        target.mAvatarPendant = null;
        target.mLlChat = null;
        target.mIvAttention = null;
        target.mShimingIv = null;
        target.mImgUserAnchor = null;
        target.mDaVLabelIv = null;
        target.icon_nobility = null;
        target.iv_anchor_level = null;
        target.level_anchor_tv = null;
        target.mImgSpecialNumber = null;
        target.mTvLocation = null;
        target.mViewCover = null;
        target.mAppBarLayout = null;
        target.mIvPublish = null;
        target.mTvUserId = null;
        target.mLlVoice = null;
        target.mIvPlay = null;
        target.mTvDuring = null;
        target.txtTitle = null;
        target.titleJubaoIv = null;
        target.titleShareIv = null;
        target.ivBgTitle = null;
        target.ivCopyId = null;
        target.mRefreshLayout = null;
        target.toolBar = null;
        target.titleBackIv = null;
        target.mRlAvatar = null;

        // Each kept view must still be non-null here; the constructor assigns all ten, so unbind
        // relies on it having finished. Removing the listener lets go of the references it holds
        // to this binding and the target.
        viewPersonalFind.setOnClickListener(null);
        viewPersonalFind = null;
        viewEdit.setOnClickListener(null);
        viewEdit = null;
        viewAttention.setOnClickListener(null);
        viewAttention = null;
        viewPublish.setOnClickListener(null);
        viewPublish = null;
        viewPlay.setOnClickListener(null);
        viewPlay = null;
        viewReport.setOnClickListener(null);
        viewReport = null;
        viewShare.setOnClickListener(null);
        viewShare = null;
        viewCopyId.setOnClickListener(null);
        viewCopyId = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewChat.setOnClickListener(null);
        viewChat = null;
    }
}
