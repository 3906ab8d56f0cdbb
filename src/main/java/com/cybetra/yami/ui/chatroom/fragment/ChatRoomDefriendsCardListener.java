/*
 * Handles the remove action from a user card list: it stores the chosen user on the owning
 * fragment, then has the fragment's presenter submit a user action with value 0 for that user's id
 * in the fragment's room.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.chatroom.adater.ManageUserAdapter;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

class ChatRoomDefriendsCardListener implements ManageUserAdapter.OnRemoveListener{

  final ChatRoomDefriendsFragment fragment;

  ChatRoomDefriendsCardListener(ChatRoomDefriendsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRemove(UserCardInfoBean mUserCard) {
    // The selection is set before the request is submitted, so it is already in place when the
    // presenter call runs.
    fragment.selectedUser = mUserCard;
    fragment.presenter
        .submitUserAction(AuthSession.getCustomerId(), String.valueOf(mUserCard.customerId), 0, fragment.roomId);
  }
}
