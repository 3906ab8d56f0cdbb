/*
 * Reacts to the result of a recording-permission request. A refusal sends the hint through
 * EventBusUtils; a grant, an error or completion does nothing.
 */
package com.cybetra.yami.ui.msg.plugins.voice;

import com.quatatec.plus.statistic.gift2.EventBusUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/** A refused recording permission is told to the user with the given hint. */
class PermissionObserver implements Observer<Boolean> {
    final VoiceFragment fragment;
    final String deniedHint;

    PermissionObserver(VoiceFragment fragment, String deniedHint) {
        this.fragment = fragment;
        this.deniedHint = deniedHint;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Boolean granted) {
        // Only a refusal is reported; a grant needs no message.
        if (!granted) {
            // The event is posted with code 3 and carries the hint text.
            EventBusUtils.sendMessage(3, deniedHint);
        }
    }

    /**
     * Errors are dropped, so the user sees no hint for them.
     */
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
