package com.quatatec.plus.statistic.message;

import com.garrolia.pick.im.SendCallback;

/**
 * Hands the events of a subscribe send to the caller's callback, which may be null (its type and
 * target are not needed for that).
 */
final class FriendRequestSendCallback extends HookedSendCallback {
    FriendRequestSendCallback(String type, String targetID, SendCallback callback) {
        super(callback);
    }
}
