/*
 * Fills and clears the seventeen widget fields of the seat view. The constructor looks up each id
 * in the source view, casts it to the field's type and assigns it to the target's package-private
 * field, and unbind nulls them all. ButterKnife.bind in the seat view's constructor creates this
 * binding, so the fields are set before layoutViews runs.
 */
package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.view.view.SvgaEmojiView;
import com.cybetra.yami.ui.chatroom.widget.HeadWaveView;

public class CRMicUnityGameUserView_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private CRMicUnityGameUserView target;

    @UiThread
    public CRMicUnityGameUserView_ViewBinding(CRMicUnityGameUserView target) {
        // With one argument the target is also the source, matching a view whose layout is
        // inflated into itself.
        this(target, target);
    }

    @UiThread
    public CRMicUnityGameUserView_ViewBinding(CRMicUnityGameUserView target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing from the inflated layout or the view
        // has another type; the quoted field name appears in that error.
        target.mHeadWaveView = Utils.findRequiredViewAsType(source, R.id.hwv_mic_voice, "field 'mHeadWaveView'", HeadWaveView.class);
        target.mHeadView = Utils.findRequiredViewAsType(source, R.id.iv_mic_headImage, "field 'mHeadView'", DynamicImageView.class);
        target.view_svga_emoji = Utils.findRequiredViewAsType(source, R.id.view_svga_emoji, "field 'view_svga_emoji'", SvgaEmojiView.class);
        target.ivUserHeadFrameUrl = Utils.findRequiredViewAsType(source, R.id.iv_user_headFrameUrl, "field 'ivUserHeadFrameUrl'", ImageView.class);
        target.mHeadCap = Utils.findRequiredViewAsType(source, R.id.iv_user_cap, "field 'mHeadCap'", ImageView.class);
        target.mHeadWings = Utils.findRequiredViewAsType(source, R.id.iv_user_wings, "field 'mHeadWings'", ImageView.class);
        target.tvLoveValue = Utils.findRequiredViewAsType(source, R.id.tv_LoveValue, "field 'tvLoveValue'", TextView.class);
        target.tvNickLabel = Utils.findRequiredViewAsType(source, R.id.tvNickLabel, "field 'tvNickLabel'", TextView.class);
        target.mMicOpen = Utils.findRequiredViewAsType(source, R.id.iv_mic_statue, "field 'mMicOpen'", ImageView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.iv_mic_nickname, "field 'mNickName'", TextView.class);
        target.mIvMicWolfState = Utils.findRequiredViewAsType(source, R.id.iv_mic_wolf_state, "field 'mIvMicWolfState'", ImageView.class);
        target.ivMicLock = Utils.findRequiredViewAsType(source, R.id.iv_mic_lock, "field 'ivMicLock'", ImageView.class);
        target.ivMicBoosOval = Utils.findRequiredViewAsType(source, R.id.iv_mic_boos_oval, "field 'ivMicBoosOval'", ImageView.class);
        target.ivBossMic = Utils.findRequiredViewAsType(source, R.id.iv_mic, "field 'ivBossMic'", ImageView.class);
        target.img_boos_up_button = Utils.findRequiredViewAsType(source, R.id.img_boos_up_button, "field 'img_boos_up_button'", ImageView.class);
        target.mIvResidentGift = Utils.findRequiredViewAsType(source, R.id.iv_resident_gift, "field 'mIvResidentGift'", ImageView.class);
        target.mSpace = Utils.findRequiredViewAsType(source, R.id.space, "field 'mSpace'", Space.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CRMicUnityGameUserView target = this.target;
        // A second unbind fails here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // After this, seat methods that touch these widgets would dereference null, so unbind must
        // come after the seat view is no longer used.
        target.mHeadWaveView = null;
        target.mHeadView = null;
        target.view_svga_emoji = null;
        target.ivUserHeadFrameUrl = null;
        target.mHeadCap = null;
        target.mHeadWings = null;
        target.tvLoveValue = null;
        target.tvNickLabel = null;
        target.mMicOpen = null;
        target.mNickName = null;
        target.mIvMicWolfState = null;
        target.ivMicLock = null;
        target.ivMicBoosOval = null;
        target.ivBossMic = null;
        target.img_boos_up_button = null;
        target.mIvResidentGift = null;
        target.mSpace = null;
    }
}
