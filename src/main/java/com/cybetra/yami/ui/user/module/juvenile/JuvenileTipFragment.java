/*
 * Popup that offers protection setup. The setup button clears dismissCallback, dismisses the popup
 * and opens JuvenileProtectionPwdActivity. Cancel only dismisses, so the callback runs, and
 * confirm is handled by JuvenileTipConfirmClickListener.
 */
package com.cybetra.yami.ui.user.module.juvenile;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cybetra.yami.R;

import razerdp.basepopup.BasePopupWindow;

public class JuvenileTipFragment extends BasePopupWindow {


    /**
     * Kept for starting activities from the popup's buttons and from the confirm listener.
     */
    Context context;
    DismissCallback dismissCallback;

    public JuvenileTipFragment(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View onCreateContentView() {
        View rootView = createPopupById(R.layout.view_juvenile_tip_fragment);
        rootView.findViewById(R.id.tv_set_juvenile).setOnClickListener(view -> {
            // Cleared before dismiss() so that onDismiss, if it follows, does not run the callback on
            // the way to setup.
            dismissCallback = null;
            dismiss();
            context.startActivity(new Intent(context, JuvenileProtectionPwdActivity.class));
        });
        // Leaves dismissCallback set, so the caller is notified on this path.
        rootView.findViewById(com.huancai.shuangyu.R.id.tv_cancel).setOnClickListener(view -> {
            dismiss();
        });
        rootView.findViewById(R.id.tv_confirm).setOnClickListener(new JuvenileTipConfirmClickListener(this));
        return rootView;
    }

    /**
     * Runs the caller's callback unless a button path has cleared it first, so setDismissCallback
     * must be called before the popup closes.
     */
    @Override
    public void onDismiss() {
        if (dismissCallback != null) {
            dismissCallback.onDismissed();
        }
    }

    public void setDismissCallback(DismissCallback dismissCallback) {
        this.dismissCallback = dismissCallback;
    }

    public interface DismissCallback {
        void onDismissed();
    }
}
