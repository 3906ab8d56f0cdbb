/*
 * Switches the gift pager to a category when its top tab is clicked. The tab is highlighted, the
 * backpack view is left, the click is reported, and the pager moves to the category's first page.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.ui.live.utils.GiftUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 顶部礼物类型tab点击切换
 */
class GiftTypeClickListener implements View.OnClickListener {
    private final GiftPluginFragment f; private final TextView view; private final List list; private final int index;/**
     *
     * @param f GiftPluginFragment 的 f 字段
 * @param view 表示 view 字段
     * @param list List 类型的参数 list
     * @param index 索引
     */

    GiftTypeClickListener(GiftPluginFragment f, TextView view, List list, int index) {
        this.f = f;
        this.view = view;
        this.list = list;
        this.index = index;
    }

    @Override
    public void onClick(View v){
        GiftUtils.resetTextColors(f.getContext(), f.mLineGiftType);
        GiftUtils.setTextColorByState(f.getContext(), view, true);
        f.switchToProp(false);

        List<String> nameList = f.giftTypeAdapter.getCategoryNames();

        List<Integer> indexList = new ArrayList<>();
        // A category can span several pages with the same name, so every matching index is
        // collected and the smallest is used. For example, with the names Hot, Hot, New, tab Hot
        // goes to page 0 and tab New goes to page 2.
        for (int k = 0; k < nameList.size(); k++) {
            if (nameList.get(k).equals(view.getText().toString())) {
                indexList.add(k);
            }
        }
        f.reportTypeClick(list, index);
        //点击某tab需要跳转到对应类型
        f.mViewPager.setCurrentItem(Collections.min(indexList), true);
    }
}
