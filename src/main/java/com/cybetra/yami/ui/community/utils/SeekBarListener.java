/*
 * Connects the controller's seek bar to the player, reading bar progress as thousandths of
 * mDuration. With instant seeking, moves during a drag are delayed and collapsed through
 * SeekRunnable, and audio is muted while dragging; otherwise a single seek happens on release. The
 * progress loop pauses during the drag and restarts one second after release.
 */
package com.cybetra.yami.ui.community.utils;

import android.media.AudioManager;
import android.widget.SeekBar;

class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    final MediaController controller;

    SeekBarListener(MediaController controller) {
        this.controller = controller;
    }

    /**
     * 滑动条移动时触发
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        //如果不是用户拖动的进度条，不做任何操作
        if (!fromUser) {
            return;
        }
        //跳转进度 = 视频总时长 * 进度值 / 1000
        long newSeek = controller.mDuration * progress / 1000;
        // Each move cancels the pending seek, so the player only seeks to a position that stays
        // unchanged for 200 ms.
        String time = MediaController.stringForTime(newSeek);
        //如果开启拖动即时跳转
        if (controller.mInstantSeeking) {
            //取消之前延迟的runnable
            controller.mHandler.removeCallbacks(controller.mSeekRunnable);
            //添加新的runnable
            controller.mSeekRunnable = new SeekRunnable(this, newSeek);
            //延迟200毫秒执行
            controller.mHandler.postDelayed(controller.mSeekRunnable, 200);
        }
        if (controller.mCurrentTime != null) {
            controller.mCurrentTime.setText(time);
        }
    }

    /**
     * 触摸滑动条
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        controller.mDragging = true;
        // An hour-long timeout keeps the controls up for the whole drag, and removing message 2
        // stops the progress loop from moving the thumb.
        controller.show(3600000);
        controller.mHandler.removeMessages(2);
        if (controller.mInstantSeeking) {
            controller.mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        //没有开启拖动跳转
        if (!controller.mInstantSeeking) {
            controller.mPlayer.seekTo(controller.mDuration * seekBar.getProgress() / 1000L);
        }
        controller.show(MediaController.sDefaultTimeout);
        controller.mHandler.removeMessages(2);
        // Unmutes whether or not instant seeking muted the audio.
        controller.mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
        controller.mDragging = false;
        //触发更新进度条，并且刷新进度条
        controller.mHandler.sendEmptyMessageDelayed(2, 1000);
    }
}
