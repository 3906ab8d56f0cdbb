/*
 * Drives the music popup's progress display. MSG_PROGRESS, while a path is set and the engine
 * reports a nonzero count, updates the progress bar and both time labels, then queues itself again
 * after 100 ms. MSG_PLAY_STATE refreshes the song list.
 */
package com.cybetra.yami.ui.live.widget;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.quatatec.mediaEngine.MediaEngine;
import com.cybetra.yami.R;

class MusicProgressHandler extends Handler {
    final LiveMusicPopup popup;

    MusicProgressHandler(LiveMusicPopup liveMusicPopup, Looper looper) {
        super(looper);
        popup = liveMusicPopup;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        int duration = MediaEngine.getInstance().getCount();
        // getCount is used as the total duration; when it is 0 or no path is set, nothing queues
        // MSG_PROGRESS again and the loop stops.
        if (msg.what == popup.MSG_PROGRESS && !TextUtils.isEmpty(popup.musicPath) && duration != 0) {
            // The bar moves only while playback is active, but the time labels update either way.
            if (popup.isPlaybackActive()) {
                popup.pbProgressbar.setMax(duration);
                popup.pbProgressbar.setProgress(MediaEngine.getInstance().getCurrentTime());
            }
            popup.mStartTime.setTextColor(popup.getContext().getResources().getColor(R.color.color_333333));
            popup.mStartTime.setText(popup.formatTime(MediaEngine.getInstance().getCurrentTime()));
            popup.mEndTime.setTextColor(popup.getContext().getResources().getColor(R.color.color_333333));
            popup.mEndTime.setText(popup.formatTime(duration));
            // Queuing again here gives about ten updates a second until the condition above fails.
            sendEmptyMessageDelayed(popup.MSG_PROGRESS, 100);
        } else if (msg.what == popup.MSG_PLAY_STATE && popup.adapter != null) {
            popup.adapter.notifyDataSetChanged();
        }


    }
}
