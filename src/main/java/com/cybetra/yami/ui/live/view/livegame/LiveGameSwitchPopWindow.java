/*
 * Popup that holds a single switch. Its content view is inflated from pop_live_game_switch_layout,
 * ButterKnife binds the switch to it, and the switch is set from the given state and then given a
 * LiveGameSwitchListener for later changes.
 */
package com.cybetra.yami.ui.live.view.livegame;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.SwitchButton;

import razerdp.basepopup.BasePopupWindow;

/**
 * ================================================
 * 陪玩直播间 游戏开关弹窗
 * ================================================
 */
public class LiveGameSwitchPopWindow extends BasePopupWindow {
    @BindView(R.id.game_switch)
    SwitchButton mGameSwitch;

    public LiveGameSwitchPopWindow(@NonNull Context context,int state) {
        super(context);
        // Binding needs the content view, which the superclass constructor has created by this
        // point.
        ButterKnife.bind(this, getContentView());
        // A state of 0 turns the switch on; any other value leaves it off.
        mGameSwitch.setChecked(state == 0);
        // The listener is registered after setChecked, so setting the initial state does not reach
        // it.
        mGameSwitch.setOnCheckedChangeListener(new LiveGameSwitchListener(this));
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_live_game_switch_layout);
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
