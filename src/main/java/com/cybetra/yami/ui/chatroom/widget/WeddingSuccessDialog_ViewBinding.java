/*
 * Connects WeddingSuccessDialog's view fields to the views of an inflated layout and attaches
 * click listeners to the share, save and root views; unbind reverses this. The constructor looks
 * up each view by id and fails if a required view is missing or has the wrong type. The three
 * clickable views are kept in fields so that unbind can remove their listeners. unbind can run
 * only once, because a second call finds target already cleared and throws.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.widget.CircleImageView;

public class WeddingSuccessDialog_ViewBinding implements Unbinder {
    /**
     * The constructor sets this and unbind sets it back to null, so null marks a binding that has
     * already been released.
     */
    private WeddingSuccessDialog target;

    private View shareView;
    private View saveView;
    private View rootClickView;

    @UiThread
    public WeddingSuccessDialog_ViewBinding(WeddingSuccessDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mIvMan = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.iv_man, "field 'mIvMan'", CircleImageView.class);
        target.mIvWoman = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.iv_woman, "field 'mIvWoman'", CircleImageView.class);
        target.mTvManNick = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_man_nick, "field 'mTvManNick'", TextView.class);
        target.mTvWomanNick = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_woman_nick, "field 'mTvWomanNick'", TextView.class);
        target.mTvDate = Utils.findRequiredViewAsType(source, com.cybetra.yami.R.id.tv_date, "field 'mTvDate'", TextView.class);
        // The iv_share view is found once, cast for the field and then reused as the click source.
        // Its listener receives both this binding and the target.
        View view = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_share, "field 'mIvShare' and method 'onClick'");
        target.mIvShare = Utils.castView(view, com.cybetra.yami.R.id.iv_share, "field 'mIvShare'", ImageView.class);
        shareView = view;
        view.setOnClickListener(new SuccessDialogClickListener(this, target));

        view = Utils.findRequiredView(source, com.cybetra.yami.R.id.iv_save, "field 'mIvSave' and method 'onClick'");
        target.mIvSave = Utils.castView(view, com.cybetra.yami.R.id.iv_save, "field 'mIvSave'", ImageView.class);
        saveView = view;
        view.setOnClickListener(new SuccessDialogClickListenerAlt(this, target));

        view = Utils.findRequiredView(source, com.cybetra.yami.R.id.rootView, "field 'rootView' and method 'onClick'");
        target.rootView = view;
        rootClickView = view;
        view.setOnClickListener(new SuccessDialogClickListenerAlt2(this, target));

        // The bottom bar is stored as a plain View because the dialog only changes its visibility.
        target.rlBottomBar = Utils.findRequiredView(source, com.cybetra.yami.R.id.rlBottomBar, "field 'rlBottomBar'");
    }

    @Override
    @CallSuper
    public void unbind() {
        WeddingSuccessDialog target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call throw instead of touching views that
        // were already released.
        this.target = null;

        target.mTvTitle = null;
        target.mIvMan = null;
        target.mIvWoman = null;
        target.mTvManNick = null;
        target.mTvWomanNick = null;
        target.mTvDate = null;
        target.mIvShare = null;
        target.mIvSave = null;
        target.rootView = null;
        target.rlBottomBar = null;

        // Detaching the listeners removes the views' references to the dialog, since each listener
        // was built with the target.
        shareView.setOnClickListener(null);
        shareView = null;
        saveView.setOnClickListener(null);
        saveView = null;
        rootClickView.setOnClickListener(null);
        rootClickView = null;
    }
}
