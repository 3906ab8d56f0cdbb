/*
 * Binds ModifyNickNameDialog to its layout: the edit text goes into the dialog's field, and the
 * cancel, submit and clear views forward clicks to its onClick. It keeps those three views so
 * unbind can remove their listeners after nulling the field. unbind throws if called twice.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class ModifyNickNameDialog_ViewBinding implements Unbinder {
    private ModifyNickNameDialog target;

    private View cancelView;
    private View submitView;
    private View clearEditView;

    @UiThread
    public ModifyNickNameDialog_ViewBinding(final ModifyNickNameDialog target, View source) {
        this.target = target;

        View view;
        target.mNickNameEt = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'mNickNameEt'", EditText.class);
        // These three ids come from com.huancai.shuangyu.R, the same class the dialog's onClick
        // uses for its case labels, so each click reaches its case.
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_cancel, "method 'onClick'");
        cancelView = view;
        // DebouncingOnClickListener passes one click and ignores any further click on debounced
        // views until the main thread runs the re-enable it posts, so a second click delivered
        // before then sends no extra request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.iv_clear_edit, "method 'onClick'");
        clearEditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyNickNameDialog target = this.target;
        // The target is cleared on the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNickNameEt = null;

        // Detaching the listeners removes the views' references to the dialog through the
        // anonymous listeners.
        cancelView.setOnClickListener(null);
        cancelView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        clearEditView.setOnClickListener(null);
        clearEditView = null;
    }
}
