/*
 * Binds the six views of JuvenileProtectionPwdActivity into its fields and wires the back view to
 * a debounced listener that calls the activity's onClick. The lookups search the given source
 * view, which is the decor view when the one-argument constructor is used, and they fail on a
 * missing id or a wrong view type. unbind reverses both parts.
 */
package com.cybetra.yami.ui.user.module.juvenile;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;

public class JuvenileProtectionPwdActivity_ViewBinding implements Unbinder {
    private JuvenileProtectionPwdActivity target;

    /**
     * Kept only so unbind can detach the back listener, since the back view has no field on the
     * activity.
     */
    private View backView;

    @UiThread
    public JuvenileProtectionPwdActivity_ViewBinding(JuvenileProtectionPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JuvenileProtectionPwdActivity_ViewBinding(JuvenileProtectionPwdActivity target, View source) {
        this.target = target;

        target.mPwEt = Utils.findRequiredViewAsType(source, R.id.pw_et, "field 'mPwEt'", VerificationCodeEditText.class);
        target.sureTv = Utils.findRequiredViewAsType(source, R.id.sure_tv, "field 'sureTv'", ImageView.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", ImageView.class);
        target.llStep1 = Utils.findRequiredViewAsType(source, R.id.ll_step_1, "field 'llStep1'", LinearLayout.class);
        target.pwEt2 = Utils.findRequiredViewAsType(source, R.id.pw_et_2, "field 'pwEt2'", VerificationCodeEditText.class);
        target.llStep2 = Utils.findRequiredViewAsType(source, R.id.ll_step_2, "field 'llStep2'", LinearLayout.class);

        // Looked up without a cast because only setOnClickListener is needed; the string names the
        // target method for the failure message.
        View view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.iv_back, "method 'onClick'");
        backView = view;
        view.setOnClickListener(new JuvenileProtectionBackClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because target is nulled before any field is cleared.
        JuvenileProtectionPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPwEt = null;
        target.sureTv = null;
        target.tvNext = null;
        target.llStep1 = null;
        target.pwEt2 = null;
        target.llStep2 = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
