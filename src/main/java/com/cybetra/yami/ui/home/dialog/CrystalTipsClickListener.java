/*
 * Keeps the lottery dialog only to reach its child fragment manager, so the rules dialog is nested
 * under it.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;

/**
 * The tips icon of CrystalLotteryDialogFragment: the crystal draws' rules (CrystalRegulationDialogFragment).
 */
class CrystalTipsClickListener implements View.OnClickListener {
    final CrystalLotteryDialogFragment dialog;

    CrystalTipsClickListener(CrystalLotteryDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A child fragment is tied to its parent's lifetime, so the rules dialog goes away with
        // the lottery dialog.
        CrystalRegulationDialogFragment.newInstance().show(dialog.getChildFragmentManager(), "CrystalRegulationDialogFragment");
    }
}
