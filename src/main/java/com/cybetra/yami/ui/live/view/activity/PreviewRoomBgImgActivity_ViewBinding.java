/*
 * Connects PreviewRoomBgImgActivity's three view fields to views found by id, and clears them
 * again. The one-argument constructor searches the activity window's decor view. Each lookup
 * throws with the quoted field name if the id is missing or the view has another type. unbind
 * works once: it drops the target first and throws on a second call.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.opensource.svgaplayer.SVGAImageView;
import com.cybetra.yami.R;

public class PreviewRoomBgImgActivity_ViewBinding implements Unbinder {
    private PreviewRoomBgImgActivity target;

    @UiThread
    public PreviewRoomBgImgActivity_ViewBinding(PreviewRoomBgImgActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PreviewRoomBgImgActivity_ViewBinding(PreviewRoomBgImgActivity target, View source) {
        this.target = target;

        target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
        target.mTvClode = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mTvClode'", TextView.class);
        target.mSvgaLiveBackground = Utils.findRequiredViewAsType(source, R.id.svga_live_background, "field 'mSvgaLiveBackground'", SVGAImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PreviewRoomBgImgActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvBg = null;
        target.mTvClode = null;
        target.mSvgaLiveBackground = null;
    }
}
