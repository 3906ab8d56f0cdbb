package com.cybetra.yami.ui.user.fragment.dialog;

import com.cybetra.yami.ui.user.bean.ExchangeFishGiftSuccessBean;

/**
 * The success notice of an exchange that gave fish tails only: the fish tails got, no award.
 */
public class ExchangeFishNoGiftSuccessDialog extends ExchangeFishSuccessInGiftDialog {

    public void setFishTailCount(String fishTailCount) {
        ExchangeFishGiftSuccessBean bean = new ExchangeFishGiftSuccessBean();
        bean.setFishTailAmount(fishTailCount);
        setData(bean, null);
    }
}
