package com.cybetra.yami.ui.user.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.cybetra.yami.R;

/**
 * The agreement box of the one-key login page. The tip beside it prompts ticking it (the page
 * shows and shakes it when a login is tried unticked), so ticking it hides the tip.
 */
class ProxyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final LoginByOneKeyActivity activity;

    ProxyCheckedListener(LoginByOneKeyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        View tip = activity.findViewById(R.id.loginTip);
        if (isChecked && tip != null) {
            tip.setVisibility(View.GONE);
        }
    }
}
