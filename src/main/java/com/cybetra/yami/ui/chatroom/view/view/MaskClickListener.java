package com.cybetra.yami.ui.chatroom.view.view;

import android.view.View;

/**
 * A tap on the card's idle animation (shown while nothing is staked): handed to the card's addClickCallBack, which tells the taps apart by view id.
 */
class MaskClickListener implements View.OnClickListener {
    final SupplyBoxCardView cardView;

    MaskClickListener(SupplyBoxCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onClick(View v) {
        cardView.getAddClickCallBack().invoke(v, cardView);
    }
}
