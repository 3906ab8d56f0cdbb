/*
 * Assigns each of the fragment's six bound views by finding it by id in source and casting it to
 * the field's type. unbind nulls them again. A second call throws, because the first clears
 * target. No click listeners are bound here; the fragment sets its own send listener.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class ResidentGiftDialogFragment_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null marks the binding as cleared.
     */
    private ResidentGiftDialogFragment target;

    @UiThread
    public ResidentGiftDialogFragment_ViewBinding(ResidentGiftDialogFragment target, View source) {
        this.target = target;

        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
        target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
        target.mTvGiftPrice = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_gift_price, "field 'mTvGiftPrice'", TextView.class);
        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
        target.mTvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'mTvSend'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResidentGiftDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvGift = null;
        target.mTvGiftName = null;
        target.mTvGiftPrice = null;
        target.mIvAvatar = null;
        target.mTvNick = null;
        target.mTvSend = null;
    }
}
