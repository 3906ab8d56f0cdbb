package com.cybetra.yami.ui.chatroom.contract;

import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

/**
 * A mic seat view of the room's mode templates: what the mode views call on each seat.
 */
public interface ICRMicUser {
    CRMicListBean getData();

    void bindData(CRMicListBean micBean, int loveValueVisibility, boolean needShowLoveVal);

    void setBossSeat();

    void updateMicWave(CRMicListBean micBean);
}
