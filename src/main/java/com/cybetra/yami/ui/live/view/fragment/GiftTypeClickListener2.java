/*
 * Handles a tap on a gift category label. It resets the colors of all category labels, highlights
 * the tapped one, leaves bag mode and reports the click. It then scrolls the gift pager to the
 * first page whose category name matches the label text.
 */
package com.cybetra.yami.ui.live.view.fragment;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.ui.live.utils.GiftUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class GiftTypeClickListener2 implements View.OnClickListener {
   final ChatRoomGiftPluginFragment fragment;
   final TextView view;
   final List list;
   final int index;

   GiftTypeClickListener2(ChatRoomGiftPluginFragment fragment, TextView view, List list, int index) {
      this.fragment = fragment;
      this.view = view;
      this.list = list;
      this.index = index;
   }

   @Override
   public void onClick(View v) {
      Context context = this.fragment.getContext();
      GiftUtils.setTextColors(context, this.fragment.mLineGiftType, this.fragment.fromGame);
      GiftUtils.setTextColorByStateAndTheme(this.fragment.getContext(), this.view, true, this.fragment.fromGame);
      this.fragment.switchPropMode(false);
      List<String> titleList = this.fragment.giftAdapter.getCategoryNames();
      List<Integer> indexlist = new ArrayList();

      // A category can span several pages, so every matching index is collected and the smallest
      // is used; for page names [A, A, B] and label B it picks 2. At least one name must match,
      // because Collections.min throws on an empty list.
      for(int i = 0; i < titleList.size(); ++i) {
         if (titleList.get(i).equals(this.view.getText().toString())) {
            indexlist.add(i);
         }
      }

      this.fragment.reportTypeClick(this.list, this.index);
      this.fragment.mViewPager.setCurrentItem(Collections.min(indexlist), true);
   }
}
