/*
 * Connects EditUserInfoActivity's fields and click handling to its inflated layout, and undoes
 * that in unbind. The constructor looks up each view by id under the source view and assigns it to
 * the matching field. For nine clickable views it also keeps a reference and sets a
 * DebouncingOnClickListener that forwards to the activity's onClick, which switches on the view
 * id. unbind may be called only once: it clears every field it set and removes those listeners.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.titlebar.TitleBar;

import pl.droidsonroids.gif.GifImageView;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses it to detect a second call.
     */
    private EditUserInfoActivity target;

    /**
     * Clickable views are held here, apart from the activity fields, so unbind can still remove
     * their listeners after those fields are nulled.
     */
    private View viewEditUserCover;
    private View viewModifyCity;
    private View viewModifyNickName;
    private View viewSign;
    private View viewUserIcon;
    private View viewModifyBirthday;
    private View viewUserVoice;
    private View viewUserVoiceBg;
    private View viewVoiceState;

    @UiThread
    public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted text only feeds that exception's message.
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'mRootView'", ViewGroup.class);
        target.mIvCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'mIvCover'", RadiusImageView.class);
        View view;
        // Some ids here come from a second R class written out in full; each clickable id must
        // match the one onClick compares against, or the tap reaches its default case.
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.iv_edit_user_cover, "field 'mIvEditUserCover' and method 'onClick'");
        target.mIvEditUserCover = view;
        viewEditUserCover = view;
        // The debouncing listener passes a click on to doClick only when it is not a rapid repeat,
        // so a quick double tap does not open two dialogs or uploads.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mIvEditUserHead = Utils.findRequiredView(source, R.id.iv_edit_user_head, "field 'mIvEditUserHead'");
        target.mGroupCoverStatus = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.group_status, "field 'mGroupCoverStatus'", Group.class);
        target.mTvCoverStatus = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_status, "field 'mTvCoverStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.user_icon_iv, "field 'mUserIconIv' and method 'onClick'");
        // castView checks the found view against CircleImageView and throws, naming the field, if
        // it differs; the uncast view is the one kept for listener removal.
        target.mUserIconIv = Utils.castView(view, R.id.user_icon_iv, "field 'mUserIconIv'", CircleImageView.class);
        viewUserIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mNickNameTv = Utils.findRequiredViewAsType(source, R.id.nick_name_tv, "field 'mNickNameTv'", TextView.class);
        target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.user_birthday_tv, "field 'mTvBirthday'", TextView.class);
        target.mSaleTv = Utils.findRequiredViewAsType(source, R.id.sale_tv, "field 'mSaleTv'", TextView.class);
        target.mSignTv = Utils.findRequiredViewAsType(source, R.id.sign_tv, "field 'mSignTv'", TextView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.title_bar, "field 'titleBar'", TitleBar.class);
        view = Utils.findRequiredView(source, R.id.modify_nick_name_ly, "field 'modifyNickNameLy' and method 'onClick'");
        target.modifyNickNameLy = Utils.castView(view, R.id.modify_nick_name_ly, "field 'modifyNickNameLy'", LinearLayout.class);
        viewModifyNickName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sign_ly, "field 'signLy' and method 'onClick'");
        target.signLy = Utils.castView(view, R.id.sign_ly, "field 'signLy'", LinearLayout.class);
        viewSign = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.modify_birthday_ly, "field 'modifyBirthdayLy' and method 'onClick'");
        target.modifyBirthdayLy = Utils.castView(view, R.id.modify_birthday_ly, "field 'modifyBirthdayLy'", LinearLayout.class);
        viewModifyBirthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mVgVoice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'mVgVoice'", ViewGroup.class);
        view = Utils.findRequiredView(source, R.id.img_user_voice, "field 'mImgUserVoice' and method 'onClick'");
        target.mImgUserVoice = Utils.castView(view, R.id.img_user_voice, "field 'mImgUserVoice'", RadiusImageView.class);
        viewUserVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_user_voice_bg, "field 'mImgUserVoiceBg' and method 'onClick'");
        target.mImgUserVoiceBg = Utils.castView(view, R.id.img_user_voice_bg, "field 'mImgUserVoiceBg'", RadiusImageView.class);
        viewUserVoiceBg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // tv_voice_state gets a listener too, though onClick has no case for its id.
        view = Utils.findRequiredView(source, R.id.tv_voice_state, "field 'tv_voice_state' and method 'onClick'");
        target.tv_voice_state = Utils.castView(view, R.id.tv_voice_state, "field 'tv_voice_state'", TextView.class);
        viewVoiceState = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mImgAvatarPendant = Utils.findRequiredViewAsType(source, R.id.img_avatar_border, "field 'mImgAvatarPendant'", GifImageView.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.city_tv, "field 'tvCity'", TextView.class);
        // modify_city has no field; it is looked up only so it can receive clicks.
        view = Utils.findRequiredView(source, R.id.modify_city, "method 'onClick'");
        viewModifyCity = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditUserInfoActivity target = this.target;
        // target is cleared right after this check, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer refers to views of the bound layout.
        target.mRootView = null;
        target.mIvCover = null;
        target.mIvEditUserCover = null;
        target.mIvEditUserHead = null;
        target.mGroupCoverStatus = null;
        target.mTvCoverStatus = null;
        target.mUserIconIv = null;
        target.mNickNameTv = null;
        target.mTvBirthday = null;
        target.mSaleTv = null;
        target.mSignTv = null;
        target.titleBar = null;
        target.modifyNickNameLy = null;
        target.signLy = null;
        target.modifyBirthdayLy = null;
        target.mVgVoice = null;
        target.mImgUserVoice = null;
        target.mImgUserVoiceBg = null;
        target.tv_voice_state = null;
        target.mImgAvatarPendant = null;
        target.tvCity = null;

        // Removing listeners drops the views' callbacks that reference the activity; all nine
        // fields are set in the constructor, so none is null on the first call.
        viewEditUserCover.setOnClickListener(null);
        viewEditUserCover = null;
        viewUserIcon.setOnClickListener(null);
        viewUserIcon = null;
        viewModifyNickName.setOnClickListener(null);
        viewModifyNickName = null;
        viewSign.setOnClickListener(null);
        viewSign = null;
        viewModifyBirthday.setOnClickListener(null);
        viewModifyBirthday = null;
        viewUserVoice.setOnClickListener(null);
        viewUserVoice = null;
        viewUserVoiceBg.setOnClickListener(null);
        viewUserVoiceBg = null;
        viewVoiceState.setOnClickListener(null);
        viewVoiceState = null;
        viewModifyCity.setOnClickListener(null);
        viewModifyCity = null;
    }
}
