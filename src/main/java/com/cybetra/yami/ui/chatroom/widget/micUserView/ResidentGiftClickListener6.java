package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cybetra.yami.ui.chatroom.view.fragment.ResidentGiftDialogFragment;

/**
 * A tap on the Unity game seat's resident gift: the resident gift dialog of the seat's gift (nothing when
 * the seat has none), as the bomb-cat seat does.
 */
class ResidentGiftClickListener6 implements View.OnClickListener {
    final CRMicUnityGameUserView micUserView;

    ResidentGiftClickListener6(CRMicUnityGameUserView micUserView) {
        this.micUserView = micUserView;
    }

    @Override
    public void onClick(View v) {
        if (micUserView.micBean == null || micUserView.micBean.residentGift == null) {
            return;
        }
        Context context = micUserView.getContext();
        if (context instanceof FragmentActivity) {
            ResidentGiftDialogFragment.newInstance(micUserView.micBean.residentGift)
                    .show(((FragmentActivity) context).getSupportFragmentManager(), "ResidentGiftDialogFragment");
        }
    }
}
