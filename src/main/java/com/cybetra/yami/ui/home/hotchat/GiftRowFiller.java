package com.cybetra.yami.ui.home.hotchat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Fills a hot-chat gift row once its image is ready (GiftAnimatorACallback for merged gifts,
 * GiftAnimatorBCallback for gift messages): the receiver and the count on the send line; a box gift
 * shows its two box lines instead, with the box's image and the gift it gave.
 */
class GiftRowFiller {
    final LinearLayout sendLine;
    final LinearLayout boxLine1;
    final LinearLayout boxLine2;
    final TextView nick;
    final TextView giftName;
    final TextView nick1;
    final ImageView gift1;
    final TextView giftName1;

    GiftRowFiller(LinearLayout sendLine, LinearLayout boxLine1, LinearLayout boxLine2, TextView nick, TextView giftName,
                  TextView nick1, ImageView gift1, TextView giftName1) {
        this.sendLine = sendLine;
        this.boxLine1 = boxLine1;
        this.boxLine2 = boxLine2;
        this.nick = nick;
        this.giftName = giftName;
        this.nick1 = nick1;
        this.gift1 = gift1;
        this.giftName1 = giftName1;
    }

    /** boxGift: the box's image and "name xN" on the box lines; else number on the send line. */
    void fillRow(String receiver, Drawable resource, boolean boxGift, String boxGiftText, String number) {
        if (boxGift) {
            sendLine.setVisibility(View.GONE);
            boxLine1.setVisibility(View.VISIBLE);
            boxLine2.setVisibility(View.VISIBLE);
            nick1.setText(receiver);
            gift1.setImageDrawable(resource);
            giftName1.setText(boxGiftText);
        } else {
            boxLine1.setVisibility(View.GONE);
            boxLine2.setVisibility(View.GONE);
            sendLine.setVisibility(View.VISIBLE);
            nick.setText(receiver);
            giftName.setText(number);
        }
    }
}
