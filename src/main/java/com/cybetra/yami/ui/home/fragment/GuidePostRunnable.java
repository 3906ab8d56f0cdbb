package com.cybetra.yami.ui.home.fragment;

import com.cybetra.yami.ui.home.bean.CrystalGuide;
import com.quatatec.lib_component_common.util.EventBusHelper;

/**
 * The first draw page shown: the guide points at the middle crystal (its place on the screen goes
 * to CrystalLotteryDialogFragment, which shows the guide there).
 */
class GuidePostRunnable implements Runnable {
    final CrystalLotteryFragment fragment;

    GuidePostRunnable(CrystalLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int[] location = new int[2];
        fragment.crystal5.getLocationOnScreen(location);
        CrystalGuide guide = new CrystalGuide();
        guide.viewX = location[0];
        guide.viewY = location[1];
        EventBusHelper.post("EVENT_CRYSTAL_LOTTERY_UPDATE", guide);
    }
}
