/*
 * Confirm button of AcousticUserPolicyDialogFragment: it only dismisses the dialog and tells no
 * listener.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;

class UserPolicySureClickListener implements View.OnClickListener {
    final AcousticUserPolicyDialogFragment fragment;

    UserPolicySureClickListener(AcousticUserPolicyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.dismiss();
    }
}
