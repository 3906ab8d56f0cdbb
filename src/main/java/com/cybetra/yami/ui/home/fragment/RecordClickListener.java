package com.cybetra.yami.ui.home.fragment;

import android.view.View;

/**
 * The records link of CrystalLotteryFragment: the user's crystal draw records.
 */
class RecordClickListener implements View.OnClickListener {
    final CrystalLotteryFragment fragment;

    RecordClickListener(CrystalLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.requestRecords();
    }
}
