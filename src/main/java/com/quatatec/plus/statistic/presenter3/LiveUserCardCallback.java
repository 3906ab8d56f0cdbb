/*
 * First step of loading a user card: when the card bean arrives, it is handed back to
 * LiveRoomPresenter.loadUserCard together with the uid, room id and list position captured at
 * construction.
 */
package com.quatatec.plus.statistic.presenter3;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.LiveUserCardBean;

class LiveUserCardCallback extends HttpCallback<LiveUserCardBean> {
    final String uid;
    final String roomId;
    final LiveRoomPresenter parent;
    final int position;

    LiveUserCardCallback(LiveRoomPresenter liveRoomPresenter,String uid,String roomId,int position){
        this.parent = liveRoomPresenter;
        this.uid = uid;
        this.roomId = roomId;
        this.position = position;
    }

    @Override
    public void onNext(LiveUserCardBean bean) {
        // The base onNext runs before the presenter continues the load.
        super.onNext(bean);
        this.parent.loadUserCard(this.uid,bean,this.roomId,this.position);
    }
}
