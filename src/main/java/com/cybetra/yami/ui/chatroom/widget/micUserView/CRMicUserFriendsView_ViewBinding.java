/*
 * Connects CRMicUserFriendsView's annotated view fields to the views in its inflated layout, and
 * clears them again through ButterKnife's Unbinder contract. The constructor looks up each id
 * under the source view and assigns it with a type check. unbind nulls the same fields and drops
 * the held target, and it may run only once.
 */
package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;
import com.cybetra.yami.ui.chatroom.widget.HeadWaveView;

public class CRMicUserFriendsView_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. A null value marks bindings that were already
     * cleared.
     */
    private CRMicUserFriendsView target;

    @UiThread
    public CRMicUserFriendsView_ViewBinding(CRMicUserFriendsView target) {
        this(target, target);
    }

    @UiThread
    public CRMicUserFriendsView_ViewBinding(CRMicUserFriendsView target, View source) {
        this.target = target;

        // findRequiredViewAsType finds the view by id under source and casts it to the given
        // class. It throws, naming the quoted field, if the view is missing or of another type, so
        // each class here must match the field's declared type.
        target.mHeadWaveView = Utils.findRequiredViewAsType(source, R.id.hwv_mic_voice, "field 'mHeadWaveView'", HeadWaveView.class);
        target.mHeadWaveViewSvg = Utils.findRequiredViewAsType(source, R.id.hwv_mic_voice_svga, "field 'mHeadWaveViewSvg'", SVGAImageView.class);
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.iv_mic_headImage, "field 'mHeadView'", DynamicImageView.class);
        target.view_svga_emoji = Utils.findRequiredViewAsType(source, R.id.view_svga_emoji, "field 'view_svga_emoji'", SvgaEmojiView.class);
        target.ivUserHeadFrameUrl = Utils.findRequiredViewAsType(source, R.id.iv_user_headFrameUrl, "field 'ivUserHeadFrameUrl'", ImageView.class);
        target.headFrameUrlSvg = Utils.findRequiredViewAsType(source, R.id.iv_user_headFrameUrl_svg, "field 'headFrameUrlSvg'", SVGAImageView.class);
        target.mHeadCapMan = Utils.findRequiredViewAsType(source, R.id.iv_user_cap_man, "field 'mHeadCapMan'", ImageView.class);
        target.mHeadCapFemale = Utils.findRequiredViewAsType(source, R.id.iv_user_cap_female, "field 'mHeadCapFemale'", ImageView.class);
        target.tvLoveValue = Utils.findRequiredViewAsType(source, R.id.tv_LoveValue, "field 'tvLoveValue'", TextView.class);
        target.mMicOpen = Utils.findRequiredViewAsType(source, R.id.iv_mic_statue, "field 'mMicOpen'", ImageView.class);
        target.tvNickLabel = Utils.findRequiredViewAsType(source, R.id.tvNickLabel, "field 'tvNickLabel'", TextView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.iv_mic_nickname, "field 'mNickName'", TextView.class);
        target.ivSelectIng = Utils.findRequiredViewAsType(source, R.id.iv_select_ing, "field 'ivSelectIng'", ImageView.class);
        target.flSelectUser = Utils.findRequiredViewAsType(source, R.id.fl_select_user, "field 'flSelectUser'", FrameLayout.class);
        target.ivSelectBg = Utils.findRequiredViewAsType(source, R.id.iv_select_bg, "field 'ivSelectBg'", ImageView.class);
        target.ivPrivateNumber = Utils.findRequiredViewAsType(source, R.id.iv_private_number, "field 'ivPrivateNumber'", ImageView.class);
        target.tvSelectNumber = Utils.findRequiredViewAsType(source, R.id.iv_select_number, "field 'tvSelectNumber'", TextView.class);
        target.mLlTimer = Utils.findRequiredViewAsType(source, R.id.ll_timer, "field 'mLlTimer'", LinearLayout.class);
        target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
        target.mIvResidentGift = Utils.findRequiredViewAsType(source, R.id.iv_resident_gift, "field 'mIvResidentGift'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CRMicUserFriendsView target = this.target;
        // A second unbind fails with an exception instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is dropped before its fields are cleared, so afterwards this binding no
        // longer references the view.
        this.target = null;

        // Every field assigned in the constructor is nulled here, so a new binding must be added
        // in both places.
        target.mHeadWaveView = null;
        target.mHeadWaveViewSvg = null;
        target.mHeadView = null;
        target.view_svga_emoji = null;
        target.ivUserHeadFrameUrl = null;
        target.headFrameUrlSvg = null;
        target.mHeadCapMan = null;
        target.mHeadCapFemale = null;
        target.tvLoveValue = null;
        target.mMicOpen = null;
        target.tvNickLabel = null;
        target.mNickName = null;
        target.ivSelectIng = null;
        target.flSelectUser = null;
        target.ivSelectBg = null;
        target.ivPrivateNumber = null;
        target.tvSelectNumber = null;
        target.mLlTimer = null;
        target.mTvTimer = null;
        target.mIvResidentGift = null;
    }
}
