/*
 * Popup that offers four durations. The minutes of the tapped item are kept in selectedMinutes,
 * and callers read them through getSelectedMinutes.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybetra.yami.R;

import razerdp.basepopup.BasePopupWindow;

public class RichPkTimePopupView extends BasePopupWindow {

    /**
     * Stays 0 until a menu item is tapped. A cancel tap leaves it unchanged, so a reused popup
     * still reports the previous choice.
     */
    int selectedMinutes = 0;

    public RichPkTimePopupView(@NonNull Context context) {
        super(context);
        // Binding only attaches the click listeners built in RichPkTimePopupView_ViewBinding,
        // because this class has no bound fields.
        ButterKnife.bind(this, getContentView());
    }

    public int getSelectedMinutes() {
        return selectedMinutes;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_fragment_rich_pk_time);
    }

    @OnClick({R.id.tv_menu_1, R.id.tv_menu_2, R.id.tv_menu_3, R.id.tv_menu_4, com.huancai.shuangyu.R.id.tv_cancel})
    public void onViewClicked(View view) {
        // The four menu items map to 10, 15, 20 and 30 minutes. Every click, cancel included, then
        // reaches dismiss().
        switch (view.getId()) {
            case R.id.tv_menu_1:
                selectedMinutes = 10;
                break;
            case R.id.tv_menu_2:
                selectedMinutes = 15;
                break;
            case R.id.tv_menu_3:
                selectedMinutes = 20;
                break;
            case R.id.tv_menu_4:
                selectedMinutes = 30;
                break;
        }
        dismiss();
    }
}
