package com.cybetra.yami.ui.chatroom.widget.modeView;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.chatroom.model.CRBean;
import com.cybetra.yami.ui.chatroom.widget.dialog.SellSettingDialogFragment;

/**
 * The auction seat's action button: the auctor's (states 0 and 1, the setting icon) opens the sell
 * setting; anyone else's (state 2) joins the auction through the join-sell dialog.
 */
class AuctionActionClickListener implements View.OnClickListener {
    final ChatRoomAuctionModeView modeView;

    AuctionActionClickListener(ChatRoomAuctionModeView modeView) {
        this.modeView = modeView;
    }

    @Override
    public void onClick(View v) {
        if (modeView.getMAuctionInfo().getState() == 2) {
            modeView.showJoinSellDialogFragment();
            return;
        }
        CRBean room = modeView.getMHeadView() == null ? null : modeView.getMHeadView().getSettingInfo();
        if (room == null || !(modeView.getContext() instanceof FragmentActivity)) {
            return;
        }
        SellSettingDialogFragment dialog = SellSettingDialogFragment.newInstance();
        dialog.setRoomId(room.roomId);
        dialog.show(((FragmentActivity) modeView.getContext()).getSupportFragmentManager(), "SellSettingDialogFragment");
    }
}
