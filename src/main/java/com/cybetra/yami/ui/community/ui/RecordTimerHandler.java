/*
 * Drives the recording UI on the given looper: message 2 starts a recording into a new timestamped
 * file plus the chronometer and timer, and message 1, posted by the timer, moves the progress bar.
 */
package com.cybetra.yami.ui.community.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

/**
 * 录音计时Handler
 */
class RecordTimerHandler extends Handler {
    
    private final RecordView recordView;
    
    RecordTimerHandler(RecordView recordView, Looper looper) {
        super(looper);
        this.recordView = recordView;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 1) {
            // 更新进度
            final long currTime = SystemClock.elapsedRealtime() - recordView.chronometer.getBase();
            // 最长30秒，或者未在录音时不更新
            if (currTime > 30000L || !recordView.recordingActive) {
                return;
            }
            // Elapsed milliseconds since the chronometer base; with base 100000 and a tick at
            // 112500, progress becomes 12500, and ticks past 30000 ms or before recordingActive is
            // set are ignored.
            recordView.progress.setProgress(currTime);
        } else if (msg.what == 2) {
            recordView.progress.setProgress(0.0F);
            // 开始录音
            recordView.chronometer.setVisibility(View.VISIBLE);
            recordView.tipText.setVisibility(View.GONE);
            File file = new File(recordView.recordDir, System.currentTimeMillis() + ".mp3");
            FileUtils.createOrExistsFile(file);
            recordView.recorder.startRecording(file);
            recordView.chronometer.setBase(SystemClock.elapsedRealtime());
            // 开始计时
            recordView.chronometer.start();
            recordView.startTimer();
            // Set last, so ticks arriving while the recorder and chronometer start are ignored.
            recordView.recordingActive = true;
        }
    }
}
