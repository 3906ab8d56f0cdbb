/*
 * Translates Agora RTC engine callbacks into calls on the AudioEventListener list of an
 * AgoraEngineImpl, and keeps that engine's media state and bypass-push transcoding user list in
 * step with channel events. Every forwarding loop skips null listeners and returns when the list
 * itself is null. The join handler stores the local uid as the live uid, which the reconnect,
 * publish-error, user-joined and user-offline handlers later parse and compare against. Handlers
 * change the transcoding user list directly only when the client role is 1 and bypass push is on.
 */
package com.quatatec.plus.statistic.audience;

import android.util.Log;

import com.quatatec.mediaEngine.AudioEventListener;
import com.quatatec.mediaEngine.bean.MediaMusicInfo;

import io.agora.rtc.IRtcEngineEventHandler;

class RtcEventForwarder extends IRtcEngineEventHandler {
    private static final String TAG = "AgoraEngineImpl";

    final AgoraEngineImpl owner;

    RtcEventForwarder(AgoraEngineImpl owner) {
        this.owner = owner;
    }

    /**
     * Start of the current 10-second window for the silence check in onAudioVolumeIndication; 0
     * means no window has started yet.
     */
    long lastVolumeReportTime;

    @Override
    public void onAudioMixingFinished() {
        super.onAudioMixingFinished();

        if (owner.debug)
            Log.i(TAG, "onAudioMixingFinished");

        if (owner.isEngineUnavailable())
            return;

        if (owner.listeners == null)
            return;

        // Each listener gets the current music info's path through onWarning.
        MediaMusicInfo mediaMusicInfo = owner.mediaInfo.getMediaMusicInfo();
        for (AudioEventListener listener : owner.listeners) {
            if (listener != null)
                listener.onWarning(mediaMusicInfo.getPath());
        }
    }

    @Override
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
        if (owner.debug)
            Log.d(TAG, "onAudioVolumeIndication: " + speakers.length + " totalVolume " + totalVolume);

        if (owner.isEngineUnavailable())
            return;

        if (owner.mediaInfo == null)
            return;

        // Volume reports are handled only in room mode 1; in any other mode nothing is forwarded.
        if (owner.mediaInfo.getMRoomMode() == 1) {
            // The first report only opens the window.
            if (lastVolumeReportTime == 0) {
                lastVolumeReportTime = System.currentTimeMillis();
            } else {
                // Integer division happens before abs: with last=100000 and now=110500,
                // -10500/1000 is -10, abs gives 10, so the window has elapsed; at now=109999 it
                // gives 9 and the window stays open.
                if (Math.abs((lastVolumeReportTime - System.currentTimeMillis()) / 1000) >= 10) {
                    //超过时间
                    if (speakers != null && speakers.length == 1) {
                        // onPaused fires only when the sole speaker in the report has uid 0 at the
                        // moment the window expires.
                        if (speakers[0].uid == 0) {
                            if (owner.listeners == null)
                                return;
                            for (AudioEventListener listener : owner.listeners) {
                                if (listener != null)
                                    listener.onPaused();
                            }
                        }
                    }
                    // The window restarts after expiry whether or not onPaused fired.
                    lastVolumeReportTime = System.currentTimeMillis();
                }
            }

            // Every report in mode 1 is forwarded, including the first one and those that close a
            // window.
            if (speakers != null) {
                if (owner.listeners == null)
                    return;
                for (AudioEventListener listener : owner.listeners) {
                    if (listener != null)
                        listener.onVolumeIndication(speakers, totalVolume);
                }
            }
        }
    }

    @Override
    public void onChannelMediaRelayEvent(int err) {
        super.onChannelMediaRelayEvent(err);
        Log.i("testStateChanged", err + "");
    }

    @Override
    public void onChannelMediaRelayStateChanged(int state, int code) {
        super.onChannelMediaRelayStateChanged(state, code);
        Log.i("testStateChanged", state + ",,," + code);
    }

    @Override
    public void onConnectionBanned() {
        super.onConnectionBanned();
        if (owner.debug)
            Log.i(TAG, "onConnectionBanned");
    }

    @Override
    public void onConnectionStateChanged(int state, int reason) {
        super.onConnectionStateChanged(state, reason);
        if (owner.debug)
            Log.i(TAG, "onConnectionStateChanged," + state + "," + reason);
        // State 5 with reason 3 resets transcoding on the owner.
        if (state == 5 && reason == 3) {
            owner.resetTranscoding();
        }

        // State 4 with reason 2 stamps lastUpdateTime, the reference for the one-minute check
        // below.
        if (state == 4 && reason == 2) {
            owner.lastUpdateTime = System.currentTimeMillis();
        }

        // State 3 with reason 1 re-pushes only if a stamp exists and at least 60 s have passed:
        // stamp 100000 and now 165000 give 65000/1000 = 65.
        if (state == 3 && reason == 1) {
            //大于一分钟
            if (owner.lastUpdateTime != 0 && Math.abs(owner.lastUpdateTime - System.currentTimeMillis()) / 1000 >= 60) {
                //重新提流
                if (owner.mediaInfo.getMClientRole() == 1 && owner.mediaInfo.getBypassPush()) {
                    // The list is cleared and reseeded with the live uid alone, so remote users
                    // added earlier are dropped; parseInt needs the stored uid to be a decimal
                    // string or NumberFormatException propagates out of the callback.
                    owner.transcodingUsers.clear();
                    owner.addTranscodingUser(Integer.parseInt(owner.mediaInfo.getMLiveUid()));
                    owner.togglePublishStream(owner.mediaInfo.getBypassPush());
                }
            }
        }
    }

    @Override
    public void onError(int err) {
        // Every error code is forwarded, without the engine availability check other handlers
        // make.
        super.onError(err);
        if (owner.debug)
            Log.i(TAG, "onError" + err);
        if (owner.listeners == null)
            return;
        for (AudioEventListener listener : owner.listeners) {
            if (listener != null)
                listener.onError(err);
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
        if (owner.debug)
            Log.i(TAG, "onJoinChannelSuccess," + channel + "," + uid + "," + elapsed);

        // Without an engine, nothing is stored and listeners are not told.
        if (owner.rtcEngine == null)
            return;

        owner.mediaInfo.setJoinAgroaSuccess(true);
        owner.mediaInfo.setOpenStream(true);
        owner.rtcEngine.adjustRecordingSignalVolume(100);
        owner.rtcEngine.adjustPlaybackSignalVolume(200);

        if (owner.mediaInfo.getMClientRole() == 1 && owner.mediaInfo.getBypassPush()) {
            // Storing the assigned uid first lets later handlers compare against it and rebuild
            // the list from it; the list is reseeded with the local uid alone before publishing is
            // toggled.
            owner.mediaInfo.setMLiveUid(String.valueOf(uid));
            owner.transcodingUsers.clear();
            owner.addTranscodingUser(uid);
            owner.togglePublishStream(owner.mediaInfo.getBypassPush());
        }
        if (owner.listeners == null)
            return;
        for (AudioEventListener listener : owner.listeners) {
            if (listener != null)
                listener.onStopped();
        }
    }

    @Override
    public void onLeaveChannel(RtcStats stats) {
        super.onLeaveChannel(stats);
        if (owner.debug)
            Log.i(TAG, "onLeaveChannel");
        // Leaving marks the stream closed and sets the music play status to 0 before listeners get
        // onStarted.
        owner.mediaInfo.setOpenStream(false);

        owner.mediaInfo.getMediaMusicInfo().setPlayStatus(0);
        if (owner.listeners == null)
            return;
        for (AudioEventListener listener : owner.listeners) {
            if (listener != null)
                listener.onStarted();
        }
    }

    @Override
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {
        super.onNetworkQuality(uid, txQuality, rxQuality);
        if (owner.listeners == null)
            return;
        // Only uid and rxQuality reach listeners; txQuality is not passed on.
        for (AudioEventListener listener : owner.listeners) {
            if (listener != null)
                listener.onResult(uid, rxQuality);
        }
    }

    @Override
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
        super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
        if (owner.listeners == null)
            return;
        // All four values pass unchanged to onPositionChanged.
        for (AudioEventListener listener : owner.listeners) {
            if (listener != null)
                listener.onPositionChanged(uid, state, reason, elapsed);
        }
    }

    @Override
    public void onStreamPublished(String url, int error) {
        super.onStreamPublished(url, error);
        if (owner.debug)
            Log.i(TAG, "onStreamPublished," + error);
        // Error 10 reseeds the list with the live uid and toggles publishing again, as on join.
        if (error == 10) {
            if (owner.mediaInfo.getMClientRole() == 1 && owner.mediaInfo.getBypassPush()) {
                //添加到混流中需要混流的人
                owner.transcodingUsers.clear();
                owner.addTranscodingUser(Integer.parseInt(owner.mediaInfo.getMLiveUid()));
                owner.togglePublishStream(owner.mediaInfo.getBypassPush());
            }
        }
        // Error 0 returns without notifying; any other code, 10 included, reaches listeners
        // through onInfo.
        if (error == 0) {
            return;
        }
        if (owner.listeners == null)
            return;
        for (AudioEventListener listener : owner.listeners) {
            if (listener != null)
                listener.onInfo(url, error);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        if (owner.debug)
            Log.i(TAG, "onUserJoined," + uid + "," + elapsed);

        // The joining uid is appended, then the whole list is pushed into the transcoding config
        // and applied to the engine.
        if (owner.mediaInfo.getMClientRole() == 1 && owner.mediaInfo.getBypassPush()) {
            owner.addTranscodingUser(uid);
            owner.transcoding.setUsers(owner.transcodingUsers);
            owner.rtcEngine.setLiveTranscoding(owner.transcoding);
        }

        // parseInt runs on every join, so the live uid must already be a numeric string;
        // onProgress fires only for the live uid.
        if (uid == Integer.parseInt(owner.mediaInfo.getMLiveUid())) {
            if (owner.listeners == null)
                return;
            for (AudioEventListener listener : owner.listeners) {
                if (listener != null)
                    listener.onProgress(uid);
            }
        }
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        if (owner.listeners == null)
            return;
        // Each listener gets a two-element array: the uid, then 1 when unmuted or 0 when muted.
        for (AudioEventListener listener : owner.listeners) {
            if (listener != null)
                listener.onSpectrum(new int[]{uid, muted ? 0 : 1});
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        if (owner.debug)
            Log.i(TAG, "onUserOffline," + uid + "," + reason);

        // Mirror of onUserJoined: the uid is removed and the shortened list reapplied to the
        // engine.
        if (owner.mediaInfo.getMClientRole() == 1 && owner.mediaInfo.getBypassPush()) {
            owner.removeTranscodingUser(uid);
            owner.transcoding.setUsers(owner.transcodingUsers);
            owner.rtcEngine.setLiveTranscoding(owner.transcoding);
        }

        // onDuration fires only when the live uid goes offline.
        if (uid == Integer.parseInt(owner.mediaInfo.getMLiveUid())) {
            if (owner.listeners == null) return;
            for (AudioEventListener listener : owner.listeners) {
                if (listener != null)
                    listener.onDuration(uid);
            }
        }
    }
}
