package com.cybetra.yami.ui.home.contract;

import android.view.View;

import com.cybetra.yami.ui.home.bean.BlindBoxItem;

/** Told by BlindBoxAdapter when a button of a card is tapped (its voice button passes isBuy false). */
public interface IBindBoxAdapter {
    void onItemButtonClick(View view, BlindBoxItem item, boolean isBuy);
}
