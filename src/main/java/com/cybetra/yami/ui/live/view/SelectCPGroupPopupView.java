/*
 * Two-option menu popup that records the tapped option in menuIndex and highlights the current
 * choice each time it opens. The caller sets the starting choice with setMenuIndex, shows the
 * popup, and reads getMenuIndex after it closes.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybetra.yami.R;

import razerdp.basepopup.BasePopupWindow;

public class SelectCPGroupPopupView extends BasePopupWindow {
    @BindView(R.id.tv_menu_1)
    TextView tv_menu_1;
    @BindView(R.id.tv_menu_2)
    TextView tv_menu_2;
    int menuIndex = 1;// 0-tv_menu_1，1-tv_menu_2

    public SelectCPGroupPopupView(@NonNull Context context) {
        super(context);
        // Binds against the content view, so the TextView fields and click handler work once the
        // constructor returns.
        ButterKnife.bind(this, getContentView());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_fragment_cp_group);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Selection states are applied after super shows the window; any value other than 0 or 1
        // leaves both states as they were.
        if (menuIndex==0){
            tv_menu_1.setSelected(true);
            tv_menu_2.setSelected(false);
        }else if (menuIndex==1){
            tv_menu_1.setSelected(false);
            tv_menu_2.setSelected(true);
        }
    }

    public int getMenuIndex() {
        return menuIndex;
    }

    @OnClick({R.id.tv_menu_1, R.id.tv_menu_2, com.huancai.shuangyu.R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_menu_1:
                menuIndex =0;
                break;
            case R.id.tv_menu_2:
                menuIndex =1;
                break;
            // Cancel falls through to here and keeps the previous menuIndex; every tap, cancel
            // included, closes the popup.
            default:
                break;
        }
        dismiss();
    }

    public void setMenuIndex(int menuIndex) {
        this.menuIndex = menuIndex;
    }
}
