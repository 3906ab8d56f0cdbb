package com.cybetra.yami.ui.user.fragment.dialog;

import com.cybetra.yami.ui.user.view.ExchangeFishTailView;

/**
 * Passes each new fish-tail count of ExchangeFishTailDialog's counter to its award list, which
 * recounts the gifts given with it. Counts set before the list exists are not passed on.
 */
class ExchangeCallback implements ExchangeFishTailView.ExchangeCallBack {

    private final ExchangeFishTailDialog dialog;

    ExchangeCallback(ExchangeFishTailDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void callBack(long number) {
        if (dialog.adapter != null) {
            dialog.adapter.updateGiftNumbers(number);
        }
    }
}
