package com.cybetra.yami.ui.home.fragment;

import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_common.util.EventBusHelper;

/**
 * The animation switch of CrystalLotteryFragment: the draws' animations turn off or on
 * ("show_crystal_lottery_animation"), and every draw page shows the switch anew
 * (EVENT_REFRESH_CARTOON).
 */
class CartoonClickListener implements View.OnClickListener {
    final CrystalLotteryFragment fragment;

    CartoonClickListener(CrystalLotteryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Hawk.put("show_crystal_lottery_animation", !Hawk.get("show_crystal_lottery_animation", true));
        EventBusHelper.post("EVENT_REFRESH_CARTOON", "");
    }
}
