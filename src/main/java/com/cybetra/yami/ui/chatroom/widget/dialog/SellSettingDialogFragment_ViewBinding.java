/*
 * Connects SellSettingDialogFragment's bound fields to views in its inflated layout and releases
 * them later. The constructor finds each of the five views by id under the given root and casts it
 * to the field's type. unbind nulls those fields and this object's target reference, so it can
 * succeed only once per binding.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class SellSettingDialogFragment_ViewBinding implements Unbinder {
    private SellSettingDialogFragment target;

    @UiThread
    public SellSettingDialogFragment_ViewBinding(SellSettingDialogFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the quoted field. A layout mismatch therefore fails at bind time.
        target.mGxTagContainer = Utils.findRequiredViewAsType(source, R.id.gx_tag_container, "field 'mGxTagContainer'", LinearLayout.class);
        target.mDateTagContainer = Utils.findRequiredViewAsType(source, R.id.date_tag_container, "field 'mDateTagContainer'", LinearLayout.class);
        target.mPriceTagContainer = Utils.findRequiredViewAsType(source, R.id.price_tag_container, "field 'mPriceTagContainer'", LinearLayout.class);
        target.mGiftContainer = Utils.findRequiredViewAsType(source, R.id.gift_container, "field 'mGiftContainer'", LinearLayout.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, com.huancai.shuangyu.R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SellSettingDialogFragment target = this.target;
        // Because target is cleared on the first call, a second unbind finds it null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.mGxTagContainer = null;
        target.mDateTagContainer = null;
        target.mPriceTagContainer = null;
        target.mGiftContainer = null;
        target.mTvConfirm = null;
    }
}
