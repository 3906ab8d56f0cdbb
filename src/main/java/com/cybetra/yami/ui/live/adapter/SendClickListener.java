package com.cybetra.yami.ui.live.adapter;

import android.view.View;
import android.widget.EditText;

/**
 * Sends the typed fish number to the panel's fish listener; nothing happens without a number.
 */
class SendClickListener implements View.OnClickListener {

    final GiftFragmentAdapter owner;
    final EditText numberEt;

    SendClickListener(GiftFragmentAdapter owner, EditText numberEt) {
        this.owner = owner;
        this.numberEt = numberEt;
    }

    @Override
    public void onClick(View v) {
        Long number = NumberTextWatcher.parseNumber(numberEt.getText().toString());
        if (number != null && owner.fishSelectListener != null) {
            owner.fishSelectListener.onFishSelected(number);
        }
    }
}
