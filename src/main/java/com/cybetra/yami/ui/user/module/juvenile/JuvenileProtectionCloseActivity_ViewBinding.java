/*
 * Binds the three views of JuvenileProtectionCloseActivity by id into its package-private fields
 * and clears them again on unbind. The one-argument constructor searches the window's decor view,
 * and a lookup fails if a required id is missing or has another view type.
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

public class JuvenileProtectionCloseActivity_ViewBinding implements Unbinder {
    private JuvenileProtectionCloseActivity target;

    /**
     * Uses the activity's decor view, so the content view must already be set when this runs.
     */
    @UiThread
    public JuvenileProtectionCloseActivity_ViewBinding(JuvenileProtectionCloseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JuvenileProtectionCloseActivity_ViewBinding(JuvenileProtectionCloseActivity target, View source) {
        this.target = target;

        target.pwEt = Utils.findRequiredViewAsType(source, R.id.pw_et, "field 'pwEt'", VerificationCodeEditText.class);
        target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", ImageView.class);
        target.mTvKefuMobile = Utils.findRequiredViewAsType(source, R.id.tv_kefu_mobile, "field 'mTvKefuMobile'", TextView.class);
    }

    /**
     * Can run only once per binding: target is nulled first, so a second call throws instead of
     * clearing the fields twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        JuvenileProtectionCloseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pwEt = null;
        target.tvNext = null;
        target.mTvKefuMobile = null;
    }
}
