/*
 * ButterKnife binding for CreateSLRoomUnableDialogFragment. The constructor assigns six view
 * fields from the layout and attaches click listeners to the cancel and service buttons, both
 * ending in onClick. unbind nulls the fields, detaches those listeners and throws if called a
 * second time.
 */
package com.cybetra.yami.ui.community.widget.sl_room;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cybetra.yami.R;

public class CreateSLRoomUnableDialogFragment_ViewBinding implements Unbinder {
    private CreateSLRoomUnableDialogFragment target;
    private View cancelView;
    private View serviceView;

    @UiThread
    public CreateSLRoomUnableDialogFragment_ViewBinding(CreateSLRoomUnableDialogFragment target, View source) {
        this.target = target;
        // Each lookup throws if its id is absent, so a layout missing any of these views fails
        // when binding rather than later.
        target.mViewRegister = Utils.findRequiredView(source, R.id.view_register, "field 'mViewRegister'");
        target.mViewFobidden = Utils.findRequiredView(source, R.id.view_fobidden, "field 'mViewFobidden'");
        target.mViewAuth = Utils.findRequiredView(source, R.id.view_auth, "field 'mViewAuth'");
        target.mTvRegisterOk = Utils.findRequiredViewAsType(source, R.id.tv_register_ok, "field 'mTvRegisterOk'", TextView.class);
        target.mTvFobiddenOk = Utils.findRequiredViewAsType(source, R.id.tv_fobidden_ok, "field 'mTvFobiddenOk'", TextView.class);
        target.mTvAuthOk = Utils.findRequiredViewAsType(source, R.id.tv_auth_ok, "field 'mTvAuthOk'", TextView.class);
        // The cancel id is resolved through the com.huancai.shuangyu R class, matching the
        // fragment's @OnClick.
        View view = Utils.findRequiredView(source, com.huancai.shuangyu.R.id.tv_cancel, "method 'onClick'");
        this.cancelView = view;
        view.setOnClickListener(new UnableClickListener(this, target));
        View view2 = Utils.findRequiredView(source, R.id.tv_sj_sl, "method 'onClick'");
        this.serviceView = view2;
        // Both views are kept so unbind can clear their listeners.
        view2.setOnClickListener(new UnableSecondClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        CreateSLRoomUnableDialogFragment target2 = this.target;
        // Clearing target first marks the binding as spent for any later call.
        if (target2 != null) {
            this.target = null;
            target2.mViewRegister = null;
            target2.mViewFobidden = null;
            target2.mViewAuth = null;
            target2.mTvRegisterOk = null;
            target2.mTvFobiddenOk = null;
            target2.mTvAuthOk = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.serviceView.setOnClickListener(null);
            this.serviceView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
