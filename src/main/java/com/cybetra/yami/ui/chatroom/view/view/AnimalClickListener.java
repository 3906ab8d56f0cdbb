package com.cybetra.yami.ui.chatroom.view.view;

import android.view.View;

/**
 * A tap on the card's animal: handed to the card's addClickCallBack, which tells the taps apart by view id.
 */
class AnimalClickListener implements View.OnClickListener {
    final SupplyBoxCardView cardView;

    AnimalClickListener(SupplyBoxCardView cardView) {
        this.cardView = cardView;
    }

    @Override
    public void onClick(View v) {
        cardView.getAddClickCallBack().invoke(v, cardView);
    }
}
