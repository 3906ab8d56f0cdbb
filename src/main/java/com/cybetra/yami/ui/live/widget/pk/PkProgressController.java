/*
 * Animates a PK progress bar toward the left side's share of the total score and moves a fire
 * marker to match. setScores() stores the scores and calls animateProgress(). While a
 * ValueAnimator runs, further calls only set pendingUpdate, and onAnimationEnd replays the latest
 * scores once, so intermediate scores are dropped rather than queued. The marker is placed at once
 * if the bar already has a width; otherwise ProgressLayoutListener places it after the next layout
 * pass.
 */
package com.cybetra.yami.ui.live.widget.pk;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.opensource.svgaplayer.SVGAImageView;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.app.App;

public class PkProgressController implements Animator.AnimatorListener {
    long leftScore; // 左侧分数
    long rightScore; // 右侧分数
    /**
     * Reused as the animation length in milliseconds. animateProgress sets it to the progress
     * distance, which gives one progress unit per millisecond.
     */
    int animDuration = 1000;
    boolean animate = true;
    boolean pendingUpdate; // 是否等待更新
    boolean animating; // 动画状态
    ProgressBar progressBar;
    SVGAImageView fireView;

    public PkProgressController(ProgressBar progressBar, SVGAImageView fireView) {
        this.progressBar = progressBar;
        this.fireView = fireView;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        animating = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        animating = false;
        if (pendingUpdate) {
            pendingUpdate = false;
            animateProgress();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }

    /**
     * 资源释放--防止内存泄露
     */
    public void release() {
        // After release, animateProgress and positionFire return early, and running animator
        // callbacks skip their updates.
        progressBar = null;
        fireView = null;
    }

    /**
     * 设置比分
     */
    public void setScores(long leftScore, long rightScore, boolean animate) {
        this.animate = animate;
        this.leftScore = leftScore;
        this.rightScore = rightScore;
        animateProgress();
    }

    /**
     * 更新进度条--动画
     * 使用属性动画对比分实现动态展示
     */
    private void animateProgress() {
        if (animating){
            pendingUpdate=true;
        }else {
            if (progressBar==null){
                return;
            }
            int startVal = progressBar.getProgress();
            int endVal = calcProgress(leftScore, rightScore);
            // Example: moving from 500 to 700 takes 200 ms. A change under 100 units turns animate
            // off, and it stays off, including for a pending replay, until the next setScores
            // call.
            animDuration = Math.abs(startVal - endVal);
            if (animDuration<100){
                animate=false; // 差值较小时不使用动画
            }
            // The marker is positioned before the bar starts moving. It uses the same animate flag
            // and duration, so both move together.
            positionFireOnLayout(endVal);

            if (animate){
                ValueAnimator animator = ValueAnimator.ofInt(startVal, endVal).setDuration(animDuration);
                animator.addUpdateListener(animation -> {
                    if (progressBar==null){
                        return;
                    }
                    int progress = (int) animation.getAnimatedValue();
                    progressBar.setProgress(progress);
                });
                // Registers this controller so onAnimationStart and onAnimationEnd keep the
                // animating flag that gates pending updates; the non-animated branch never sets
                // it.
                animator.addListener(this);
                animator.start();
            }else {
                progressBar.setProgress(endVal);
            }
        }
    }


    /**
     * 计算进度
     */
    public int calcProgress(long leftScore, long rightScore) {
        // Uses a 0–1000 scale. Two zero scores give the middle, 500; otherwise the value is
        // left/(left+right)*1000, so 300 against 100 gives 750. The result is clamped to 100..900,
        // so neither side ever fully fills or empties the bar.
        int endVal = 0;
        if (leftScore == 0 && rightScore == 0) {
            endVal = 500;
        } else {
            float left = leftScore;
            endVal = (int) (left * (1000f / (rightScore + left)));
        }
        if (endVal < 100) {
            endVal = 100;
        }else if (endVal>900){
            endVal=900;
        }
        return endVal;
    }

    private void positionFireOnLayout(int endVal) {
        if (progressBar==null){
            return;
        }
        if (progressBar.getWidth()==0){
            progressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ProgressLayoutListener(this,endVal));
        }else {
            positionFire(endVal);
        }
    }

    final void positionFire(int endVal) {
        if (progressBar==null){
            return;
        }
        int progressWidth = progressBar.getWidth();

        int start = (int)(0.1f*progressWidth);
        int padding=DensityUtils.dp2px(App.getInstance(),40);
        int fireOffset=DensityUtils.dp2px(App.getInstance(),13);

        RelativeLayout.LayoutParams layoutParams= (RelativeLayout.LayoutParams)fireView.getLayoutParams();

        // The start margin is the bar width scaled by progress/max, plus 40dp, minus 13dp.
        // Example: on a 500px bar at 750 of 1000, the base is 375px before the dp terms; the
        // result is then clamped to the min..max range below.
        int marginEnd=(int)(progressWidth*((float) endVal/progressBar.getMax())+padding-fireOffset);

        float max=padding+progressWidth-fireOffset+start;
        float min=padding+start-fireOffset;
        if (marginEnd>max){
            marginEnd=(int)max;
        }else if (marginEnd<min){
            marginEnd = (int)min;
        }

        int oldMarginStart = layoutParams.getMarginStart();
        int newMarginStart = marginEnd;
        // This margin animator has no listener, so it never touches the animating flag.
        if (animate){
            ValueAnimator animator = ValueAnimator.ofInt(oldMarginStart, newMarginStart).setDuration(animDuration);
            animator.addUpdateListener(animation -> {
                int marginStart = (int) animation.getAnimatedValue();
                if (layoutParams!=null&&fireView!=null){
                    layoutParams.setMarginStart(marginStart);
                    fireView.setLayoutParams(layoutParams);
                }
            });
            animator.start();
        }else {
            layoutParams.setMarginStart(newMarginStart);
            fireView.setLayoutParams(layoutParams);
        }
    }

}
