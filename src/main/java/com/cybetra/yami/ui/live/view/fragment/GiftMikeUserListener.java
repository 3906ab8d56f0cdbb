/*
 * Receives the mic-user selection from the gift target picker. It rebuilds the shared
 * LiveCache.tags from the selected users' customer ids, stores the list and the all-mic flag on
 * the fragment, and then refreshes the send button.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.quatatec.plus.statistic.data.LiveCache;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;
import com.cybetra.yami.ui.live.widget.GiftMikeUserView;

import java.util.Iterator;
import java.util.List;

class GiftMikeUserListener implements GiftMikeUserView.OnMicDataChangeListener {
   final ChatRoomGiftPluginFragment fragment;

   GiftMikeUserListener(ChatRoomGiftPluginFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onMicDataChanged(List<CRMicListBean> micList, boolean isAllMic) {
      // Cleared first so that users who were deselected drop out; an empty list leaves the tags
      // empty.
      LiveCache.tags.clear();
      Iterator iterator = micList.iterator();

      while(iterator.hasNext()) {
         CRMicListBean bean = (CRMicListBean)iterator.next();
         LiveCache.tags.add(bean.customerId);
      }

      this.fragment.selectedMics = micList;
      this.fragment.allMacFlag = isAllMic;
      this.fragment.refreshSendButton();
   }
}
