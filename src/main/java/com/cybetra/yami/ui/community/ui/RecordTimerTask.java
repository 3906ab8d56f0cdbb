/*
 * Each run posts message 1 to the record view's handler, moving the progress update off the timer
 * thread onto the handler's looper.
 */
package com.cybetra.yami.ui.community.ui;

import java.util.TimerTask;

/**
 * 录音计时任务
 */
class RecordTimerTask extends TimerTask {
    
    private final RecordView recordView;
    
    RecordTimerTask(RecordView recordView) {
        this.recordView = recordView;
    }
    
    @Override
    public void run() {
        recordView.handler.sendEmptyMessage(1);
    }
}
