package com.cybetra.yami.ui.main.fragment;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cybetra.yami.ui.community.utils.PreviewPlayerUtils;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

/**
 * The previews of LiveListVideoFragment's visible rooms: 0 previews the message's room, 1 stops the
 * preview, 2 previews the room and then, after a while, the next one of the page's play list.
 */
class PreviewHandler extends Handler {
    /** How long each room of a looping preview plays before the next one. */
    private static final long LOOP_INTERVAL = 10 * 1000;

    final LiveListVideoFragment fragment;

    PreviewHandler(LiveListVideoFragment fragment) {
        super(Looper.getMainLooper());
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                fragment.showPreview((LiveRoomBean) msg.obj);
                break;
            case 1:
                PreviewPlayerUtils.stopPreview(fragment.videoView, fragment.coverView);
                break;
            case 2:
                LiveRoomBean room = (LiveRoomBean) msg.obj;
                fragment.showPreview(room);
                sendMessageDelayed(obtainMessage(2, fragment.getNextRoom(room)), LOOP_INTERVAL);
                break;
            default:
                break;
        }
    }
}
