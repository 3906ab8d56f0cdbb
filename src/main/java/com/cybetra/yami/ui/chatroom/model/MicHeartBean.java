/*
 * Carries one public long timestamp on top of the statistics BaseModel.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.quatatec.plus.statistic.base.BaseModel;

public class MicHeartBean extends BaseModel {
    public long timestamp;

}
