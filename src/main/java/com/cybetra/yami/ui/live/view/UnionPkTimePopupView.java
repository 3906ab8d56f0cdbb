/*
 * Menu popup for picking a PK duration: each of the five options stores a value in pkTime and
 * closes the popup, and the caller reads getPkTime afterwards. Cancel only closes the popup, so
 * pkTime keeps its previous value, which is 0 if nothing has ever been chosen.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cybetra.yami.R;

import razerdp.basepopup.BasePopupWindow;

public class UnionPkTimePopupView extends BasePopupWindow {
    int pkTime = 0;// 选中的时长，未选择时为 0

    public UnionPkTimePopupView(@NonNull Context context) {
        super(context);
        // Needed so the @OnClick handler is attached to the option views.
        ButterKnife.bind(this, getContentView());
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_fragment_union_pk_time);
    }

    public int getPkTime() {
        return pkTime;
    }

    @OnClick({R.id.tv_menu_1, R.id.tv_menu_2, R.id.tv_menu_3, R.id.tv_menu_4, R.id.tv_menu_5,com.huancai.shuangyu.R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_menu_1:
                pkTime = 10;
                break;
            case R.id.tv_menu_2:
                pkTime = 20;
                break;
            case R.id.tv_menu_3:
                pkTime = 30;
                break;
            case R.id.tv_menu_4:
                pkTime = 60;
                break;
            case R.id.tv_menu_5:
                // The fifth option stores -1, a value distinct from both 0 and the four durations.
                pkTime = -1;
                break;
        }
        dismiss();
    }
}
