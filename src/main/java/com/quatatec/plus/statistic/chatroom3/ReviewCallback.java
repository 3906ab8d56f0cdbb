/*
 * Handles the text check result for one target. Success sends the text message. A failure with
 * result "REVIEW" triggers a keyword search on the presenter and still sends the message. Any
 * other failure shows an error for that target instead of sending.
 */
package com.quatatec.plus.statistic.chatroom3;

import com.quatatec.plus.statistic.callback.CheckTextCallback;

class ReviewCallback implements CheckTextCallback {
  final ChatRoomPresenter owner;
  final String targetId;


  ReviewCallback( ChatRoomPresenter presenter, String targetId ) {
    this.owner = presenter;
    this.targetId = targetId;
  }

  @Override
  public void onSuccess() {
    ChatMessageHelper.sendTextMessage( targetId );
  }

  @Override
  public void onFailure( int t, String result, String remark ) {
    if ( result.equals( "REVIEW" ) ) {
      owner.searchKeyword( targetId );
      ChatMessageHelper.sendTextMessage( targetId );
    } else {
      owner.view.showErrorText( targetId );
    }
  }
}
