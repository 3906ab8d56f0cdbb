/*
 * Links HotChatRoomPreSendActivity's fields to views in its layout and attaches click listeners to
 * four of them. Each listener object receives this binding and the activity. Those four views are
 * also kept in fields here, so unbind can detach their listeners after clearing the activity's
 * fields.
 */
package com.cybetra.yami.ui.home.hotchat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class HotChatRoomPreSendActivity_ViewBinding implements Unbinder {
    private HotChatRoomPreSendActivity target;

    private View considerView;
    private View headLineSendView;
    private View viewBgView;
    private View rlContentView;

    @UiThread
    public HotChatRoomPreSendActivity_ViewBinding(HotChatRoomPreSendActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HotChatRoomPreSendActivity_ViewBinding(final HotChatRoomPreSendActivity target, View source) {
        this.target = target;


        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        // The lookup and the cast are separate steps because this view is both a field and a click
        // target. The kept reference is needed by unbind.
        View uCOnsiderView = Utils.findRequiredView(source, R.id.tv_consider, "field 'tvConsider' and method 'onViewClicked'");
        target.tvConsider = Utils.castView(uCOnsiderView, R.id.tv_consider, "field 'tvConsider'", TextView.class);
        this.considerView = uCOnsiderView;
        uCOnsiderView.setOnClickListener(new PreSendViewClickListener(this, target));

        View headLineSendView = Utils.findRequiredView(source, R.id.tv_head_line_send, "field 'tvHeadLineSend' and method 'onViewClicked'");
        target.tvHeadLineSend = Utils.castView(headLineSendView, R.id.tv_head_line_send, "field 'tvHeadLineSend'", TextView.class);
        this.headLineSendView = headLineSendView;
        headLineSendView.setOnClickListener(new PreSendViewClickListener2(this, target));

        View bgView = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.view_bg, "field 'viewBg' and method 'onViewClicked'");

        // viewBg is a plain View, so no cast is needed.
        target.viewBg = bgView;
        this.viewBgView = bgView;
        bgView.setOnClickListener(new PreSendViewClickListener3(this, target));

        View contentView = Utils.findRequiredView(source, R.id.rl_content, "field 'rlContent' and method 'onViewClicked'");

        // rl_content gets a listener too, so taps on the content area are consumed here.
        target.rlContent = Utils.castView(contentView, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
        this.rlContentView = contentView;
        contentView.setOnClickListener(new HotChatRoomPreSendClickListener(this, target));

        target.tvVoiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_voice_number, "field 'tvVoiceNumber'", TextView.class);

        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);

        target.tvFree = Utils.findRequiredViewAsType(source, R.id.tvFree, "field 'tvFree'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HotChatRoomPreSendActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvNumber = null;
        target.tvConsider = null;
        target.tvHeadLineSend = null;
        target.viewBg = null;
        target.rlContent = null;
        target.tvVoiceNumber = null;
        target.llPrice = null;
        target.tvFree = null;

        // Removing the listeners drops the views' references to the listener objects, which hold
        // the activity.
        this.considerView.setOnClickListener(null);
        this.considerView = null;
        this.headLineSendView.setOnClickListener(null);
        this.headLineSendView = null;
        this.viewBgView.setOnClickListener(null);
        this.viewBgView = null;
        this.rlContentView.setOnClickListener(null);
        this.rlContentView = null;
    }
}
