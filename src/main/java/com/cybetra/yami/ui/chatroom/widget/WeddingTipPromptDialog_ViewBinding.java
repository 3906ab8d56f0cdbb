/*
 * Binds WeddingTipPromptDialog's button, divider, title and text fields to the views of an
 * inflated layout, and attaches click listeners to both buttons. unbind clears those fields,
 * removes the listeners and throws if it is called a second time.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class WeddingTipPromptDialog_ViewBinding implements Unbinder {
    private WeddingTipPromptDialog target;
    /**
     * Holds the btn_positive view, while cancelButton holds btn_negative. Both are kept only so
     * that unbind can detach their listeners.
     */
    private View cancelView;
    private View cancelButton;
    @UiThread
    public WeddingTipPromptDialog_ViewBinding(WeddingTipPromptDialog target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing, and castView throws if the found view
        // is not a TextView.
        View view = Utils.findRequiredView(source, R.id.btn_positive, "field 'mBtnCancel' and method 'onClick'");
        target.mBtnCancel = Utils.castView(view, R.id.btn_positive, "field 'mBtnCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new TipPromptClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.btn_negative, "field 'mBtnConfirm' and method 'onClick'");
        target.mBtnConfirm = Utils.castView(view, R.id.btn_negative, "field 'mBtnConfirm'", TextView.class);
        cancelButton = view;
        view.setOnClickListener(new TipPromptClickListenerAlt(this, target));
        // The divider is stored as a plain View because only its visibility changes.
        target.mLine = Utils.findRequiredView(source, R.id.view_line, "field 'mLine'");
        target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.title_ly, "field 'mLlTitle'", LinearLayout.class);
        target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_countDown, "field 'mTvCountDown'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_prompt_message, "field 'mTvContent'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeddingTipPromptDialog target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeat unbind throws instead of clearing the fields a
        // second time.
        this.target = null;

        target.mBtnCancel = null;
        target.mBtnConfirm = null;
        target.mLine = null;
        target.mLlTitle = null;
        target.mTvCountDown = null;
        target.mTvContent = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        cancelButton.setOnClickListener(null);
        cancelButton = null;
    }
}
