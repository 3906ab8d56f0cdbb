/*
 * Fans out call-engine events to many listeners. The single dispatcher registers itself as the
 * call client's VoIP listener the first time getInstance runs, and each forwarded callback walks
 * the static listener list in insertion order. Listeners join with addListener and leave with
 * removeListener. Several callbacks (first video frame, remote microphone, network loss, video
 * stream publish and unpublish, and audio levels) are dropped here and never reach listeners.
 * release unhooks the dispatcher from the call client but leaves the listener list as it is.
 */
package com.cybetra.yami.ui.msg.plugins.media.callkit;

import android.view.SurfaceView;

import io.rong.calllib.IRongCallListener;
import io.rong.calllib.RongCallClient;
import io.rong.calllib.RongCallCommon;
import io.rong.calllib.RongCallSession;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class CallListenerDispatcher implements IRongCallListener {
    /**
     * Static, so registrations outlive release() and carry over to the next instance that
     * getInstance creates. Copy-on-write iteration works on a snapshot, so a listener can add or
     * remove itself during a dispatch; the change applies only to later events.
     */
    private static volatile List<IRongCallListener> listeners = new CopyOnWriteArrayList<>();
    private static CallListenerDispatcher instance;

    private CallListenerDispatcher() {
    }

    /**
     * If the call client is null on the first call, the instance is still created but not
     * registered, and later calls skip registration because instance is already set.
     */
    public static CallListenerDispatcher getInstance() {
        if (instance == null) {
            instance = new CallListenerDispatcher();
            if (RongCallClient.getInstance() != null) {
                RongCallClient.getInstance().setVoIPCallListener(instance);
            }
        }
        return instance;
    }

    /**
     * Clears the call client's listener and the cached instance, so the next getInstance call
     * builds and registers a fresh dispatcher.
     */
    public void release() {
        if (instance != null) {
            RongCallClient.getInstance().setVoIPCallListener(null);
            instance = null;
        }
    }

    @Override
    public void onCallConnected(RongCallSession callSession, SurfaceView localVideo) {
        for (IRongCallListener listener : listeners) {
            listener.onCallConnected(callSession, localVideo);
        }
    }

    @Override
    public synchronized void onCallDisconnected(RongCallSession callSession, RongCallCommon.CallDisconnectedReason reason) {
        for (IRongCallListener listener : listeners) {
            listener.onCallDisconnected(callSession, reason);
        }
    }

    @Override
    public void onCallOutgoing(RongCallSession callSession, SurfaceView localVideo) {
        for (IRongCallListener listener : listeners) {
            listener.onCallOutgoing(callSession, localVideo);
        }
    }

    @Override
    public void onError(RongCallCommon.CallErrorCode errorCode) {
        for (IRongCallListener listener : listeners) {
            listener.onError(errorCode);
        }
    }

    /**
     * Not forwarded, so listeners never see first-frame events.
     */
    @Override
    public void onFirstRemoteVideoFrame(String userId, int height, int width) {
    }

    @Override
    public void onMediaTypeChanged(String userId, RongCallCommon.CallMediaType mediaType, SurfaceView video) {
        for (IRongCallListener listener : listeners) {
            listener.onMediaTypeChanged(userId, mediaType, video);
        }
    }

    @Override
    public void onRemoteCameraDisabled(String userId, boolean disabled) {
        for (IRongCallListener listener : listeners) {
            listener.onRemoteCameraDisabled(userId, disabled);
        }
    }

    @Override
    public void onRemoteUserInvited(String userId, RongCallCommon.CallMediaType mediaType) {
        for (IRongCallListener listener : listeners) {
            listener.onRemoteUserInvited(userId, mediaType);
        }
    }

    @Override
    public void onRemoteUserJoined(String userId, RongCallCommon.CallMediaType mediaType, int userType, SurfaceView video) {
        for (IRongCallListener listener : listeners) {
            listener.onRemoteUserJoined(userId, mediaType, userType, video);
        }
    }

    @Override
    public void onRemoteUserLeft(String userId, RongCallCommon.CallDisconnectedReason reason) {
        for (IRongCallListener listener : listeners) {
            listener.onRemoteUserLeft(userId, reason);
        }
    }

    @Override
    public void onRemoteUserRinging(String userId) {
        for (IRongCallListener listener : listeners) {
            listener.onRemoteUserRinging(userId);
        }
    }

    /**
     * This and the following overrides through onAudioLevelReceive are empty, so microphone,
     * network loss, video stream and audio level events stop here.
     */
    @Override
    public void onRemoteMicrophoneDisabled(String userId, boolean disabled) {
    }

    @Override
    public void onNetworkSendLost(int lossRate, int delay) {
    }

    @Override
    public void onNetworkReceiveLost(String userId, int lossRate) {
    }

    @Override
    public void onRemoteUserPublishVideoStream(String userId, String streamId, String tag, SurfaceView video) {
    }

    @Override
    public void onRemoteUserUnpublishVideoStream(String userId, String streamId, String tag) {
    }

    @Override
    public void onAudioLevelSend(String volume) {
    }

    @Override
    public void onAudioLevelReceive(HashMap<String, String> hashMap) {
    }

    /**
     * A null argument is ignored. Removing a listener that was never added leaves the list
     * unchanged.
     */
    public void removeListener(IRongCallListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * A listener that is already present, by equals, is skipped, so registering twice still gives
     * one delivery per event.
     */
    public void addListener(IRongCallListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
