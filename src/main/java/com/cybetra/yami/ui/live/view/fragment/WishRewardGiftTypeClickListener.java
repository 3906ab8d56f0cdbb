/*
 * Tapping a category tab of either wish panel greys every tab in the row and highlights the tapped
 * one. It then runs the panel's own step, which leaves props mode and tracks the tap, and turns
 * the pager to the first page whose category name equals the tab's text. Each of the two panel
 * constructors gathers the same fields from its own fragment type and passes them to the general
 * constructor, so onClick runs the same way for both panels.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cybetra.yami.ui.live.adapter.GiftFragmentAdapter;
import com.cybetra.yami.ui.live.model.GiftBean;
import com.cybetra.yami.ui.live.utils.GiftUtils;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A category tab of a wish panel: marks the tab, leaves the props, reports the tap and turns the
 * pager to the category's first page.
 */
class WishRewardGiftTypeClickListener implements View.OnClickListener {
    final Fragment f;
    final LinearLayout tabs;
    final GiftFragmentAdapter adapter;
    final UltraViewPager pager;
    final TextView view;
    /**
     * The panel's own step; it runs after the tab colours change and before the page turn.
     */
    final Runnable showGifts;

    WishRewardGiftTypeClickListener(WishRewardPluginFragment f, TextView view, List<GiftBean> list, int index) {
        this(f, f.mLineGiftType, f.giftAdapter, f.mViewPager, view, () -> {
            f.setPropsMode(false);
            f.trackTypeClick(list, index);
        });
    }

    WishRewardGiftTypeClickListener(WishGiftPluginFragment f, TextView view, List<GiftBean> list, int index) {
        this(f, f.mLineGiftType, f.giftAdapter, f.mViewPager, view, () -> {
            f.switchToPropMode(false);
            f.trackCategoryClick(list, index);
        });
    }

    WishRewardGiftTypeClickListener(Fragment f, LinearLayout tabs, GiftFragmentAdapter adapter, UltraViewPager pager, TextView view, Runnable showGifts) {
        this.f = f;
        this.tabs = tabs;
        this.adapter = adapter;
        this.pager = pager;
        this.view = view;
        this.showGifts = showGifts;
    }

    @Override
    public void onClick(View v) {
        // Every tab is reset first, so only the tapped tab stays highlighted.
        GiftUtils.setTextColors(f.getContext(), tabs, false);
        GiftUtils.setTextColorByStateAndTheme(f.getContext(), view, true, false);
        showGifts.run();

        // The adapter gives one category name per page. The code collects every index whose name
        // matches the tab, and the smallest of these is the category's first page: names [hot,
        // hot, wish] with the tab "wish" give page 2.
        List<String> nameList = adapter.getCategoryNames();
        List<Integer> indexList = new ArrayList<>();
        for (int k = 0; k < nameList.size(); k++) {
            if (nameList.get(k).equals(view.getText().toString())) {
                indexList.add(k);
            }
        }
        // If no page name matches the tab's text, Collections.min throws NoSuchElementException.
        pager.setCurrentItem(Collections.min(indexList), true);
    }
}
