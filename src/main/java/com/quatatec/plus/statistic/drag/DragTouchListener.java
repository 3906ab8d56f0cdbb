/*
 * Lets the user drag a video player within a FrameLayout by rewriting its left and top margins as
 * the finger moves, keeping both margins between zero and the maxima given to the constructor. On
 * ACTION_DOWN it stores how far the finger sits from the player's current margins, each
 * ACTION_MOVE applies that fixed offset to the new finger position, and ACTION_UP consumes the
 * event when the finger moved at least five pixels on either axis. The player's layout params must
 * be FrameLayout.LayoutParams, or the casts throw ClassCastException.
 */
package com.quatatec.plus.statistic.drag;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * 文件描述：播放器的DragTouchListener
 */
public class DragTouchListener implements View.OnTouchListener {

    /**
     * 左边距上限
     */
    private int maxLeftMargin;
    /**
     * 上边距上限
     */
    private int maxTopMargin;
    /**
     * 播放器
     */
    private GSYBaseVideoPlayer player;
    /**
     * 按下的位置
     */
    private int downRawX = 0;
    /**
     * 按下的位置
     */
    private int downRawY = 0;
    /**
     * X坐标的偏移
     */
    private int offsetX = 0;
    /**
     * Y坐标的偏移
     */
    private int offsetY = 0;

    public DragTouchListener(GSYBaseVideoPlayer player, int maxLeftMargin, int maxTopMargin) {
        this.maxLeftMargin = maxLeftMargin;
        this.maxTopMargin = maxTopMargin;
        this.player = player;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        //获取到手指处的横坐标和纵坐标
        int x = (int) event.getRawX();
        // Raw screen coordinates are used because view-relative ones would shift as the player
        // moves under the finger.
        int y = (int) event.getRawY();

        // ACTION_MASK strips the pointer index, so only the primary pointer's down, move and up
        // match; secondary-pointer actions fall through to false.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:

                downRawX = x;
                downRawY = y;
                //获取播放器的布局参数
                FrameLayout.LayoutParams params2 = (FrameLayout.LayoutParams) player.getLayoutParams();
                // Example: a finger at x 300 with leftMargin 120 gives offsetX 180, so a later
                // move to x 350 sets leftMargin to 170, keeping the grabbed point under the
                // finger.
                offsetX = x - params2.leftMargin;//计算按下点相对左边距的偏移
                offsetY = y - params2.topMargin;//计算按下点相对上边距的偏移
                break;

            case MotionEvent.ACTION_MOVE:

                //获取播放器的布局参数
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) player.getLayoutParams();
                params.leftMargin = x - offsetX;
                params.topMargin = y - offsetY;
                // The checks clamp each margin to 0..max; if a maximum is negative, the zero
                // checks run last and the margin ends at 0.
                if (params.leftMargin >= maxLeftMargin) {
                    params.leftMargin = maxLeftMargin;
                }
                if (params.topMargin >= maxTopMargin) {
                    params.topMargin = maxTopMargin;
                }
                if (params.leftMargin <= 0) {
                    params.leftMargin = 0;
                }
                if (params.topMargin <= 0) {
                    params.topMargin = 0;
                }
                player.setLayoutParams(params);
                break;

            case MotionEvent.ACTION_UP:
                int minX = Math.abs(downRawY - y);
                int maxY = Math.abs(downRawX - x);
                // A release at least 5 pixels from the press on either axis returns true,
                // consuming the UP; a smaller movement falls through to false, so the view's own
                // onTouchEvent still gets it.
                if (minX >= 5 || maxY >= 5) {
                    return true;
                } else {
                    //点击事件
                }
                break;
        }
        // DOWN and MOVE return false, so later events in the gesture reach this listener only if
        // the view's own onTouchEvent claims the DOWN, as a clickable view does.
        return false;
    }
}
