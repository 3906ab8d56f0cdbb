/*
 * Binds SpecialTagGenerateDialogFragment to its layout. The word view and checkbox go into the
 * fragment's fields, and the root, cancel and next views get listeners that forward clicks to its
 * onClick. unbind clears those fields and listeners and can run only once per binding.
 */
package com.cybetra.yami.ui.community.widget.special_info;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.view.WordGroupView;

public class SpecialTagGenerateDialogFragment_ViewBinding implements Unbinder {
    private SpecialTagGenerateDialogFragment target;
    private View viewCancel;
    private View viewNext;
    private View viewRoot;

    @UiThread
    public SpecialTagGenerateDialogFragment_ViewBinding(SpecialTagGenerateDialogFragment target, View source) {
        this.target = target;
        target.mWordView = Utils.findRequiredViewAsType(source, R.id.word_view, "field 'mWordView'", WordGroupView.class);
        target.mCbTc = Utils.findRequiredViewAsType(source, R.id.cb_tc, "field 'mCbTc'", CheckBox.class);
        // The root is looked up only as a click target; the fragment has no field for it.
        View view = Utils.findRequiredView(source, R.id.ll_root, "method 'onClick'");
        this.viewRoot = view;
        view.setOnClickListener(new SpecialTagGenerateClickListener(this, target));
        view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_cancel, "method 'onClick'");
        this.viewCancel = view;
        view.setOnClickListener(new SpecialTagGenerateClickListener2(this, target));
        view = Utils.findRequiredView(source, R.id.iv_next, "method 'onClick'");
        this.viewNext = view;
        view.setOnClickListener(new SpecialTagGenerateClickListener3(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialTagGenerateDialogFragment target = this.target;
        if (target == null) {
            // Thrown on a second unbind, because target was cleared by the first.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mWordView = null;
        target.mCbTc = null;
        // Removing the listeners stops clicks from reaching a fragment whose view fields were just
        // set to null.
        this.viewRoot.setOnClickListener(null);
        this.viewRoot = null;
        this.viewCancel.setOnClickListener(null);
        this.viewCancel = null;
        this.viewNext.setOnClickListener(null);
        this.viewNext = null;
    }
}
