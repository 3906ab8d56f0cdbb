package com.cybetra.yami.ui.user.module.juvenile;

import android.content.Intent;
import android.view.View;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DialogUtils;
import com.cybetra.yami.ui.home.bean.CustomerCenterBean;
import com.cybetra.yami.ui.user.activity.UserAuthenticationActivity;
import com.cybetra.yami.ui.user.activity.UserAuthenticationCardActivity2;

class JuvenileTipConfirmClickListener implements View.OnClickListener {

    final JuvenileTipFragment fragment;

    JuvenileTipConfirmClickListener(JuvenileTipFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // With no customer data nothing opens, but the callback is still cleared and dismiss() still
        // runs.
        CustomerCenterBean customerCenterBean = AuthSession.getCustomerCenterBean();
        if (customerCenterBean != null) {
            // Phone binding is checked first. Verification screens open only for a bound phone:
            // identityStatus 0 opens the card screen with params_type 2, and any other value opens
            // the other screen with params_refer_url 1.
            if (!AuthSession.isPhoneBound()) {
                DialogUtils.showBindPhoneDialog(fragment.context);
            } else if (customerCenterBean.identityStatus == 0) {//未实名
                Intent intent = new Intent(fragment.context, UserAuthenticationCardActivity2.class);
                intent.putExtra("params_type", 2);
                fragment.context.startActivity(intent);
            } else {//已实名
                Intent intent = new Intent(fragment.context, UserAuthenticationActivity.class);
                intent.putExtra("params_refer_url", 1);
                fragment.context.startActivity(intent);
            }
        }
        // Cleared before dismiss(), as on the setup path, so the dismiss callback does not run here.
        fragment.dismissCallback = null;
        fragment.dismiss();
    }
}
