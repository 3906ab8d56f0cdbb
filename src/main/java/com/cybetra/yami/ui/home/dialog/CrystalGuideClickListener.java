package com.cybetra.yami.ui.home.dialog;

import android.view.View;

import com.orhanobut.hawk.Hawk;

/**
 * The guide of CrystalLotteryDialogFragment tapped: it closes and is not shown again (the
 * "show_crystal_lottery_guide" setting the draw page reads).
 */
class CrystalGuideClickListener implements View.OnClickListener {
    final CrystalLotteryDialogFragment dialog;

    CrystalGuideClickListener(CrystalLotteryDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.mLayGuide.setVisibility(View.GONE);
        Hawk.put("show_crystal_lottery_guide", false);
    }
}
