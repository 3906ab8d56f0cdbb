/*
 * Timer task that slows down a fling on a WheelView. Each run moves totalScrollY by velocity /
 * 100, pulls the velocity 20 closer to zero and requests a redraw. Once the magnitude reaches 20
 * or less it cancels further runs and sends MESSAGE_FLING. Wheels that do not loop bounce back
 * when they pass either end.
 */
package com.quatatec.plus.statistic.wheelview;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

public final class WheelScrollTask extends TimerTask {

    private final WheelView wheelView;

    private float currentVelocity;

    private final float velocity;

    public WheelScrollTask(final WheelView wheelAdapterView, final float velocityY) {

        this.wheelView = wheelAdapterView;

        this.velocity = velocityY;

        // Integer.MAX_VALUE marks "not yet started"; the first run replaces it with the clamped
        // velocity.
        currentVelocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {

        if (currentVelocity == Integer.MAX_VALUE) {

            //clamp the fling velocity to ±2000
            if (Math.abs(velocity) > 2000F) {

                // Example: a velocity of -3500 becomes -2000.
                currentVelocity = (velocity > 0.0F) ? 2000F : -2000F;

            } else {

                currentVelocity = velocity;
            }

        }

        // The fling stops once the magnitude is 20 or less.
        if (
                Math.abs(currentVelocity) >= 0.0F
                        &&
                        Math.abs(currentVelocity) <= 20.0F) {

            wheelView.cancelFuture();

            wheelView.getHandler().sendEmptyMessage(
                    WheelMessageHandler.MESSAGE_FLING
            );

            return;
        }

        // Example: 2000 moves 20 px per run. It is subtracted, so a positive velocity lowers
        // totalScrollY.
        final int initialypos = (int) (currentVelocity / 100.0F);

        wheelView.setTotalScrollY(
                wheelView.getTotalScrollY() - initialypos
        );

        if (!wheelView.isLoop()) {

            float willY = wheelView.getItemHeight();

            // Bounds are relative to the initial position. Example: item height 50, initPosition
            // 2, 10 items give top -100 and bottom 350.
            float viewTop = (-wheelView.getInitPosition()) * willY;

            float viewBottom =
                    (wheelView.getItemsCount() - 1 - wheelView.getInitPosition())
                            *
                            willY;

            // Within a quarter item of an end, that end is reset to the position before this step,
            // so the step is undone when it moved outward.
            double threshold = willY * 0.25;

            if (wheelView.getTotalScrollY() - threshold < viewTop) {

                viewTop = wheelView.getTotalScrollY() + initialypos;

            } else if (wheelView.getTotalScrollY() + threshold > viewBottom) {

                viewBottom = wheelView.getTotalScrollY() + initialypos;
            }

            if (wheelView.getTotalScrollY() <= viewTop) {

                // Set to 40, then lowered to 20 in this same run, so the next run ends the fling
                // and hands over to MESSAGE_FLING.
                currentVelocity = 40F;

                wheelView.setTotalScrollY((int) viewTop);

            } else if (wheelView.getTotalScrollY() >= viewBottom) {

                wheelView.setTotalScrollY((int) viewBottom);

                currentVelocity = -40F;
            }
        }

        // Example: starting at 2000, after 99 runs the velocity is 20 and the next run stops.
        if (currentVelocity < 0.0F) {

            currentVelocity = currentVelocity + 20F;

        } else {

            currentVelocity = currentVelocity - 20F;
        }

        // Sent through the wheel's handler because this runs on the timer's thread, not the UI
        // thread.
        wheelView.getHandler().sendEmptyMessage(
                WheelMessageHandler.MESSAGE_INVALIDATE
        );

    }
}
