package com.quatatec.plus.statistic.message;

import com.garrolia.pick.im.SendCallback;

/**
 * Hands the events of an order send to the caller's callback, which may be null.
 */
final class ReceiptSendCallback extends HookedSendCallback {
    ReceiptSendCallback(SendCallback callback) {
        super(callback);
    }
}
