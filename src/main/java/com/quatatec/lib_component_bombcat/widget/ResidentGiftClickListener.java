/*
 * Click handler for a seat's resident gift. It reads the gift from the seat view at click time and
 * opens the dialog in the seat view's activity.
 */
package com.quatatec.lib_component_bombcat.widget;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cybetra.yami.ui.chatroom.view.fragment.ResidentGiftDialogFragment;

/** 点座位上的常驻礼物: 弹出常驻礼物弹窗 (没有礼物时不响应) */
class ResidentGiftClickListener implements View.OnClickListener {
    private final BombChatCatMicSeatView micSeatView;

    ResidentGiftClickListener(BombChatCatMicSeatView micSeatView) {
        this.micSeatView = micSeatView;
    }

    @Override
    public void onClick(View v) {
        if (micSeatView.getResidentGift() == null) {
            return;
        }
        Context context = micSeatView.getContext();
        // Only a `FragmentActivity` context provides the fragment manager the dialog needs; any
        // other context makes the click do nothing.
        if (context instanceof FragmentActivity) {
            ResidentGiftDialogFragment.newInstance(micSeatView.getResidentGift())
                    .show(((FragmentActivity) context).getSupportFragmentManager(), "ResidentGiftDialogFragment");
        }
    }
}
