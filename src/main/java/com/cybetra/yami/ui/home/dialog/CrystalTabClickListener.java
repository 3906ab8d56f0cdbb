package com.cybetra.yami.ui.home.dialog;

import android.view.View;

import com.cybetra.yami.ui.community.bean.CrystalLotteryBean;

import java.util.List;

/**
 * A tab of CrystalLotteryDialogFragment tapped: the tabs are laid out again with it selected, and
 * its draw page is shown.
 */
class CrystalTabClickListener implements View.OnClickListener {
    final CrystalLotteryDialogFragment dialog;
    final List<CrystalLotteryBean> crystalLotteryBeans;
    final int tabIndex;

    CrystalTabClickListener(CrystalLotteryDialogFragment dialog, List<CrystalLotteryBean> crystalLotteryBeans, int tabIndex) {
        this.dialog = dialog;
        this.crystalLotteryBeans = crystalLotteryBeans;
        this.tabIndex = tabIndex;
    }

    @Override
    public void onClick(View v) {
        dialog.rebuildTabs(crystalLotteryBeans, tabIndex);
    }
}
