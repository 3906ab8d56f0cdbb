/*
 * Holds one avatar's motion and its own 0 to 1 linear animator over 6 s. Its owner calls draw on
 * each frame, and pause, resume and cancel control the animator.
 */
package com.cybetra.yami.ui.home.widget;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

import com.cybetra.yami.ui.home.bean.HomeMatchSurfaceBean;

/**
 * One avatar flying along a quadratic curve from p0 through p1 to p2, fading out on the way.
 */
class MatchSurfaceParticle {
    private static final long DURATION = 6000L;

    private final HomeMatchSurfaceBean data;
    private final ValueAnimator animator;
    /**
     * Written by the animator's update callback and read in draw. It is volatile so a draw on
     * another thread sees the latest value.
     */
    private volatile float progress;

    MatchSurfaceParticle(HomeMatchSurfaceBean data) {
        this.data = data;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> progress = (float) animation.getAnimatedValue());
        // The animator starts in the constructor, so the 6 s count from creation. ValueAnimator
        // needs a thread with a Looper.
        animator.start();
    }

    void draw(Canvas canvas, Paint paint) {
        Bitmap bitmap = data.url;
        // A finished particle (progress 1) or a recycled bitmap draws nothing, and drawing a
        // recycled bitmap would throw.
        if (bitmap == null || bitmap.isRecycled() || progress >= 1f) {
            return;
        }
        // Without a start point the curve starts at its control point.
        PointF p0 = data.p0 != null ? data.p0 : data.p1;
        float t = progress;
        float u = 1 - t;
        // Quadratic Bezier formula. At t = 0.5 with p0.x 0, p1.x 100 and p2.x 200 it gives 0.25·0
        // + 0.5·100 + 0.25·200 = 100.
        float x = u * u * p0.x + 2 * u * t * data.p1.x + t * t * data.p2.x;
        float y = u * u * p0.y + 2 * u * t * data.p1.y + t * t * data.p2.y;
        int alpha = paint.getAlpha();
        // Alpha fades linearly, from 255 at t = 0 to 127 at t = 0.5. The old alpha is put back
        // after drawing because the paint is shared.
        paint.setAlpha((int) (255 * (1 - t)));
        // Offset by half the bitmap size so the avatar is centred on the curve point.
        canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2f, y - bitmap.getHeight() / 2f, paint);
        paint.setAlpha(alpha);
    }

    void pause() {
        animator.pause();
    }

    void resume() {
        animator.resume();
    }

    void cancel() {
        animator.cancel();
    }
}
