package com.cybetra.yami.ui.chatroom.widget.micUserView;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.chatroom.view.fragment.ResidentGiftDialogFragment;

/**
 * A tap on a seat's resident gift: the resident gift dialog of the seat's gift (nothing when
 * the seat has none), as the bomb-cat seat does.
 */
class ResidentGiftClickListener implements View.OnClickListener {
    final BaseMicUserView micUserView;

    ResidentGiftClickListener(BaseMicUserView micUserView) {
        this.micUserView = micUserView;
    }

    @Override
    public void onClick(View v) {
        CRMicListBean micBean = micUserView.getData();
        if (micBean == null || micBean.residentGift == null) {
            return;
        }
        Context context = micUserView.getContext();
        if (context instanceof FragmentActivity) {
            ResidentGiftDialogFragment.newInstance(micBean.residentGift)
                    .show(((FragmentActivity) context).getSupportFragmentManager(), "ResidentGiftDialogFragment");
        }
    }
}
