/*
 * Assigns each view field of CRMicHitRichUserView from its layout by resource id, and unbind
 * clears them again. Each lookup uses Utils.findRequiredView or findRequiredViewAsType, which
 * throws when the id is missing or the view has another type, and names the field in the message.
 * unbind may run only once, because it drops its target reference before clearing.
 */
package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.view.View;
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

public class CRMicHitRichUserView_ViewBinding implements Unbinder {
    /**
     * Held until unbind. A null value marks that the bindings have been cleared.
     */
    private CRMicHitRichUserView target;

    @UiThread
    public CRMicHitRichUserView_ViewBinding(CRMicHitRichUserView target) {
        // The one-argument form searches the target view itself, which fits a view that inflated
        // its layout into itself.
        this(target, target);
    }

    @UiThread
    public CRMicHitRichUserView_ViewBinding(CRMicHitRichUserView target, View source) {
        this.target = target;

        // Each field is looked up on its own. tvMvp uses findRequiredView without a type because
        // its field is declared as a plain View.
        target.mHeadWaveView = Utils.findRequiredViewAsType(source, R.id.hwv_mic_voice, "field 'mHeadWaveView'", HeadWaveView.class);
        target.mHeadWaveViewSvg = Utils.findRequiredViewAsType(source, R.id.hwv_mic_voice_svga, "field 'mHeadWaveViewSvg'", SVGAImageView.class);
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.iv_mic_headImage, "field 'mHeadView'", DynamicImageView.class);
        target.view_svga_emoji = Utils.findRequiredViewAsType(source, R.id.view_svga_emoji, "field 'view_svga_emoji'", SvgaEmojiView.class);
        target.ivUserHeadFrameUrl = Utils.findRequiredViewAsType(source, R.id.iv_user_headFrameUrl, "field 'ivUserHeadFrameUrl'", ImageView.class);
        target.headFrameUrlSvg = Utils.findRequiredViewAsType(source, R.id.iv_user_headFrameUrl_svg, "field 'headFrameUrlSvg'", SVGAImageView.class);
        target.mHeadCap = Utils.findRequiredViewAsType(source, R.id.iv_user_cap, "field 'mHeadCap'", ImageView.class);
        target.mHeadWings = Utils.findRequiredViewAsType(source, R.id.iv_user_wings, "field 'mHeadWings'", ImageView.class);
        target.tvLoveValue = Utils.findRequiredViewAsType(source, R.id.tv_LoveValue, "field 'tvLoveValue'", TextView.class);
        target.mMicOpen = Utils.findRequiredViewAsType(source, R.id.iv_mic_statue, "field 'mMicOpen'", ImageView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.iv_mic_nickname, "field 'mNickName'", TextView.class);
        target.tvMvp = Utils.findRequiredView(source, R.id.tvMvp, "field 'tvMvp'");
        target.tvNickLabel = Utils.findRequiredViewAsType(source, R.id.tvNickLabel, "field 'tvNickLabel'", TextView.class);
        target.mLlTimer = Utils.findRequiredViewAsType(source, R.id.ll_timer, "field 'mLlTimer'", LinearLayout.class);
        target.mTvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'mTvTimer'", TextView.class);
        target.mIvResidentGift = Utils.findRequiredViewAsType(source, R.id.iv_resident_gift, "field 'mIvResidentGift'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The reference is copied to a local and the field is nulled first, so a second unbind
        // fails at the null check instead of clearing twice.
        CRMicHitRichUserView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every field bound in the constructor. Any new binding needs a matching clear
        // here.
        target.mHeadWaveView = null;
        target.mHeadWaveViewSvg = null;
        target.mHeadView = null;
        target.view_svga_emoji = null;
        target.ivUserHeadFrameUrl = null;
        target.headFrameUrlSvg = null;
        target.mHeadCap = null;
        target.mHeadWings = null;
        target.tvLoveValue = null;
        target.mMicOpen = null;
        target.mNickName = null;
        target.tvMvp = null;
        target.tvNickLabel = null;
        target.mLlTimer = null;
        target.mTvTimer = null;
        target.mIvResidentGift = null;
    }
}
