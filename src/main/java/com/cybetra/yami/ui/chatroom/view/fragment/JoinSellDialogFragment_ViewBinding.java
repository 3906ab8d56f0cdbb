/*
 * Binds the fragment's annotated views and click handlers. The constructor finds each required
 * view in source by id, casts it to the field's type and assigns it on the target. The three
 * clickable views get listener objects holding this binding and the fragment. unbind reverses this
 * exactly once, nulling the fragment's fields and detaching the listeners.
 */
package com.cybetra.yami.ui.chatroom.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.widget.CircleNumberProgress;

public class JoinSellDialogFragment_ViewBinding implements Unbinder {
    private JoinSellDialogFragment target;

    /**
     * Clickable views are kept so unbind can detach their listeners.
     */
    private View giftSendView;
    private View giftInfoView;
    private View rechargeView;

    @UiThread
    public JoinSellDialogFragment_ViewBinding(final JoinSellDialogFragment target, View source) {
        this.target = target;

        target.mIvGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'mIvGift'", ImageView.class);
        target.mTvGiftName = Utils.findRequiredViewAsType(source, R.id.tv_gift_name, "field 'mTvGiftName'", TextView.class);
        target.mTvGiftPrice = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_gift_price, "field 'mTvGiftPrice'", TextView.class);
        target.mIvUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'mIvUser'", CircleImageView.class);
        target.mTvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'mTvNick'", TextView.class);
        target.mTvRedAmounts = Utils.findRequiredViewAsType(source, R.id.tv_red_amounts, "field 'mTvRedAmounts'", TextView.class);
        target.mTvRechargeAmounts = Utils.findRequiredViewAsType(source, R.id.tv_recharge_amounts, "field 'mTvRechargeAmounts'", TextView.class);
        target.vBackground = Utils.findRequiredView(source, R.id.vBackground, "field 'vBackground'");
        // The send button is both a field and a click source, so it is found once as a plain View,
        // then cast for the field and reused for the listener.
        View view = Utils.findRequiredView(source, R.id.cnp_giftSend, "field 'mCnpGiftSend' and method 'onClick'");
        target.mCnpGiftSend = Utils.castView(view, R.id.cnp_giftSend, "field 'mCnpGiftSend'", CircleNumberProgress.class);
        giftSendView = view;
        view.setOnClickListener(new GiftSendClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ll_gift_info, "method 'onClick'");
        giftInfoView = view;
        view.setOnClickListener(new GiftInfoClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
        rechargeView = view;
        view.setOnClickListener(new RechargeClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        JoinSellDialogFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvGift = null;
        target.mTvGiftName = null;
        target.mTvGiftPrice = null;
        target.mIvUser = null;
        target.mTvNick = null;
        target.mTvRedAmounts = null;
        target.mTvRechargeAmounts = null;
        target.vBackground = null;
        target.mCnpGiftSend = null;

        // Listeners are detached as well, so the views no longer hold the listener objects that
        // reference this binding and the fragment.
        giftSendView.setOnClickListener(null);
        giftSendView = null;
        giftInfoView.setOnClickListener(null);
        giftInfoView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
    }
}
