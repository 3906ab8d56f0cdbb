/*
 * ButterKnife binding for CRMicGameUserView. The constructor looks up each of the 18 annotated
 * views by id inside a source view and stores it in the matching field, and unbind sets all of
 * them back to null. The target field doubles as the bound flag, so unbind can succeed only once
 * per binding.
 */
package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.view.View;
import android.widget.ImageView;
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

/**
 * 狼人杀 ，清奢房 麦位
 */
public class CRMicGameUserView_ViewBinding implements Unbinder {
    private CRMicGameUserView target;

    @UiThread
    public CRMicGameUserView_ViewBinding(CRMicGameUserView target) {
        this(target, target);
    }

    @UiThread
    public CRMicGameUserView_ViewBinding(CRMicGameUserView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name identifies the field in that error.
        target.mHeadWaveView = Utils.findRequiredViewAsType(source, R.id.hwv_mic_voice, "field 'mHeadWaveView'", HeadWaveView.class);
        target.mHeadWaveViewSvg = Utils.findRequiredViewAsType(source, R.id.hwv_mic_voice_svga, "field 'mHeadWaveViewSvg'", SVGAImageView.class);
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.iv_mic_headImage, "field 'mHeadView'", DynamicImageView.class);
        target.view_svga_emoji = Utils.findRequiredViewAsType(source, R.id.view_svga_emoji, "field 'view_svga_emoji'", SvgaEmojiView.class);
        target.ivUserHeadFrameUrl = Utils.findRequiredViewAsType(source, R.id.iv_user_headFrameUrl, "field 'ivUserHeadFrameUrl'", ImageView.class);
        target.headFrameUrlSvg = Utils.findRequiredViewAsType(source, R.id.iv_user_headFrameUrl_svg, "field 'headFrameUrlSvg'", SVGAImageView.class);
        target.mHeadCap = Utils.findRequiredViewAsType(source, R.id.iv_user_cap, "field 'mHeadCap'", ImageView.class);
        target.mHeadWings = Utils.findRequiredViewAsType(source, R.id.iv_user_wings, "field 'mHeadWings'", ImageView.class);
        target.tvLoveValue = Utils.findRequiredViewAsType(source, R.id.tv_LoveValue, "field 'tvLoveValue'", TextView.class);
        target.tvNickLabel = Utils.findRequiredViewAsType(source, R.id.tvNickLabel, "field 'tvNickLabel'", TextView.class);
        target.mMicOpen = Utils.findRequiredViewAsType(source, R.id.iv_mic_statue, "field 'mMicOpen'", ImageView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.iv_mic_nickname, "field 'mNickName'", TextView.class);
        target.mIvMicWolfState = Utils.findRequiredViewAsType(source, R.id.iv_mic_wolf_state, "field 'mIvMicWolfState'", ImageView.class);
        target.ivMicLock = Utils.findRequiredViewAsType(source, R.id.iv_mic_lock, "field 'ivMicLock'", ImageView.class);
        target.ivMicBoosOval = Utils.findRequiredViewAsType(source, R.id.iv_mic_boos_oval, "field 'ivMicBoosOval'", ImageView.class);
        target.ivMic = Utils.findRequiredViewAsType(source, R.id.iv_mic, "field 'ivMic'", ImageView.class);
        target.img_boos_up_button = Utils.findRequiredViewAsType(source, R.id.img_boos_up_button, "field 'img_boos_up_button'", ImageView.class);
        target.mIvResidentGift = Utils.findRequiredViewAsType(source, R.id.iv_resident_gift, "field 'mIvResidentGift'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CRMicGameUserView target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding counts as used before its fields are emptied.
        this.target = null;

        // Afterwards every bound field of the view is null, so any view method that touches one
        // would throw NullPointerException.
        target.mHeadWaveView = null;
        target.mHeadWaveViewSvg = null;
        target.mHeadView = null;
        target.view_svga_emoji = null;
        target.ivUserHeadFrameUrl = null;
        target.headFrameUrlSvg = null;
        target.mHeadCap = null;
        target.mHeadWings = null;
        target.tvLoveValue = null;
        target.tvNickLabel = null;
        target.mMicOpen = null;
        target.mNickName = null;
        target.mIvMicWolfState = null;
        target.ivMicLock = null;
        target.ivMicBoosOval = null;
        target.ivMic = null;
        target.img_boos_up_button = null;
        target.mIvResidentGift = null;
    }
}
