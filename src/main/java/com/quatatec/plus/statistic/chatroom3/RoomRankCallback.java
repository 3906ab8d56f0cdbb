/*
 * Receives the room rank response and passes a non-null body to ChatMessageHelper.sendCourseRank.
 * A null body, failure, error, completion and finish do nothing. RoomRankLoader.requestRank
 * creates one per request, and the loader reference is kept but not read here.
 */
package com.quatatec.plus.statistic.chatroom3;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.CRRankInfoBean;

class RoomRankCallback extends HttpCallback<CRRankInfoBean> {
  final RoomRankLoader owner;


  RoomRankCallback( RoomRankLoader loader ) {
    this.owner = loader;
  }


  @Override
  protected void onSuccess( CRRankInfoBean rankInfoBean ) {
    if ( rankInfoBean != null ) {
      ChatMessageHelper.sendCourseRank( rankInfoBean );
    }
  }

  @Override
  protected void onFailure( String httpException ) {}

  @Override
  protected void onComplete() {}

  @Override
  protected void onError( String err, int showErr ) {}

  @Override
  public void onFinish() {}
}
