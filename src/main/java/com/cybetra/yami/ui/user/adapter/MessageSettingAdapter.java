/*
 * Fills each setting row with a bean's title and a switch set to the bean's state, and exposes a
 * callback interface that receives the bean whose switch changed.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;
import android.widget.TextView;

import cn.udesk.R;

import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.common.widget.others.SwitchButton;
import com.cybetra.yami.ui.user.bean.MessageSettingBean;

public class MessageSettingAdapter extends BaseRecycleAdapter<MessageSettingBean> {
    @Override
    protected int getItemLayoutId() {
        return com.cybetra.yami.R.layout.item_system_setting;
    }

    @Override
    protected void onBindItem(final int position, View itemView, final MessageSettingBean bean) {
        TextView tvContent = (TextView) itemView.findViewById(R.id.title);
        // Concatenating with an empty string yields text even when the title is not a String; a
        // null title shows as "null".
        tvContent.setText(bean.title + "");

        SwitchButton switchButton = itemView.findViewById(com.cybetra.yami.R.id.switch_button);

        // Clear the listener so that setChecked below does not fire a callback
        switchButton.setOnCheckedChangeListener(null);

        switchButton.setChecked(bean.state);
        // The listener is attached only after the state is restored, so it is tied to this row's
        // bean.
        switchButton.setOnCheckedChangeListener(new SwitchCheckListener(this, bean));
    }

    /**
     * Stays null until setSwitchListener is called.
     */
    OnSwitchChangeListener switchListener;

    public void setSwitchListener(OnSwitchChangeListener switchListener) {
        this.switchListener = switchListener;
    }

    public interface OnSwitchChangeListener {
        void onSwitchChanged(MessageSettingBean m);
    }

}
