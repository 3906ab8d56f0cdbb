/*
 * Adds a tapped tail number to the fragment's selectedTails, keeping the size within the
 * fragment's tailCount by dropping the oldest choice. It then refreshes all tags and logs the new
 * selection.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.view.View;

import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.TrackingHelper;

class NumberTagClickListener implements View.OnClickListener {
    final NumberTagAdapter adapter;
    final String number;

    NumberTagClickListener(NumberTagAdapter numberTagAdapter, String str) {
        this.adapter = numberTagAdapter;
        this.number = str;
    }

    @Override
    public void onClick(View v) {
        // 已选满时移除最早选中的尾号
        if (!adapter.fragment.selectedTails.contains(number)) {
            // Example: with tailCount 2 and selection [3, 7], tapping 5 removes 3 and leaves [7,
            // 5]. Tapping a number that is already selected does nothing, so tags cannot be
            // deselected here.
            if (adapter.fragment.selectedTails.size() >= adapter.fragment.tailCount) {
                adapter.fragment.selectedTails.removeFirst();
            }
            adapter.fragment.selectedTails.add(number);
            adapter.notifyDataSetChanged();
            // 埋点
            TrackingHelper.trackClickEventWithMap("option_figures_setting_treasure_adventure_click", "选择投放宝藏探险尾号数", "treasure_adventure_entrance_page", "setting_treasure_adventure_page", NSMap.create().put("content_title", adapter.fragment.selectedTails.toString()).get());
        }
    }
}
