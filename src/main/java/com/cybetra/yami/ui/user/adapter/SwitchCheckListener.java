package com.cybetra.yami.ui.user.adapter;

import android.widget.CompoundButton;

import com.cybetra.yami.ui.user.bean.MessageSettingBean;

/**
 * A toggle of a row's switch is kept in its bean, which then goes to the adapter's listener, if any.
 */
class SwitchCheckListener implements CompoundButton.OnCheckedChangeListener {
    final MessageSettingAdapter adapter;
    final MessageSettingBean bean;

    SwitchCheckListener(MessageSettingAdapter adapter, MessageSettingBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        bean.state = isChecked;
        if (adapter.switchListener != null) {
            adapter.switchListener.onSwitchChanged(bean);
        }
    }
}
