package com.cybetra.yami.ui.home.fragment;

import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

/**
 * The theme switch (rb_btn) of MainEntertAinmentFragment: checked is the dark tab bar (1), else the
 * light one (0). The choice is kept as "SP_THIRD_BAG", which the page, its second-level pages
 * (EVENT_MAINENT_BAG) and their lists read.
 */
class TabBagClickListener implements View.OnClickListener {
    final MainEntertAinmentFragment fragment;

    TabBagClickListener(MainEntertAinmentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        int bag = fragment.rb_btn.isChecked() ? 1 : 0;
        Hawk.put("SP_THIRD_BAG", bag);
        fragment.updateTabBarStyle(bag);
        EventBusUtils.post("EVENT_MAINENT_BAG", bag);
    }
}
