package com.cybetra.yami.core.room.mic;

import com.cybetra.yami.ui.chatroom.contract.ICRMicUser;
import com.quatatec.plus.statistic.listener.BooleanCallback;

/**
 * A room seat of micUserView/ that also listens to its head wave view (HeadWaveView's wave
 * listener, a BooleanCallback).
 */
public interface MicUserCallback extends ICRMicUser, BooleanCallback {
}
