package com.cybetra.yami.ui.user.fragment.dialog;

import android.view.View;

import com.cybetra.yami.ui.user.bean.AwardList;
import com.cybetra.yami.ui.user.bean.ExchangeFishGiftSuccessBean;

/**
 * The success notice of an exchange with an award. When the exchange was opened for a preset award
 * type, confirming it also closes the screen that opened it.
 */
public class ExchangeFishSuccessDialog extends ExchangeFishSuccessInGiftDialog {

    private boolean finishActivity;

    public void setSuccessData(ExchangeFishGiftSuccessBean successBean, AwardList award) {
        setData(successBean, award);
    }

    public void setFinishActivity(boolean finishActivity) {
        this.finishActivity = finishActivity;
    }

    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        if (finishActivity && getActivity() != null) {
            getActivity().finish();
        }
    }
}
