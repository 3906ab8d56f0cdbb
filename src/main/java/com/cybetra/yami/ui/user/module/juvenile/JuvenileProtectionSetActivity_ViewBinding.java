/*
 * Binds JuvenileProtectionSetActivity's three views by id into its package-private fields and
 * nulls them on unbind. The one-argument constructor searches the activity's decor view, and a
 * missing id or a mismatched view type makes the lookup fail.
 */
package com.cybetra.yami.ui.user.module.juvenile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.widget.verEdit.VerificationCodeEditText;

public class JuvenileProtectionSetActivity_ViewBinding implements Unbinder {
    private JuvenileProtectionSetActivity target;

    @UiThread
    public JuvenileProtectionSetActivity_ViewBinding(JuvenileProtectionSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JuvenileProtectionSetActivity_ViewBinding(JuvenileProtectionSetActivity target, View source) {
        this.target = target;

        target.pwEt = Utils.findRequiredViewAsType(source, R.id.pw_et, "field 'pwEt'", VerificationCodeEditText.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", ImageView.class);
        target.mTvKefuMobile = Utils.findRequiredViewAsType(source, R.id.tv_kefu_mobile, "field 'mTvKefuMobile'", TextView.class);
    }

    /**
     * Throws if the bindings were already cleared. Because the fields are nulled here, pwEt is
     * null after unbind, which hideKeyboard allows for.
     */
    @Override
    @CallSuper
    public void unbind() {
        JuvenileProtectionSetActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pwEt = null;
        target.tvNext = null;
        target.mTvKefuMobile = null;
    }
}
