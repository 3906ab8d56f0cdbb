/*
 * Counts a StartLiveClock down by one unit on each Chronometer tick. Its text is refreshed before
 * each decrement, and the clock stops on the tick that finds zero.
 */
package com.cybetra.yami.ui.live.widget;

import android.widget.Chronometer;

import java.util.concurrent.TimeUnit;

import rx.Observable;

class CountdownTickListener implements Chronometer.OnChronometerTickListener {
   final StartLiveClock clock;

   CountdownTickListener(StartLiveClock clock) {
      this.clock = clock;
   }

   @Override
   public void onChronometerTick(Chronometer chronometer) {
      // Starting from 3, three ticks refresh and decrement the value to 0, and the fourth tick
      // stops the clock. A negative value is only clamped to 0, with no stop and no callback.
      if (clock.elapsedTime <= 0) {
         if (clock.elapsedTime == 0) {
            clock.stop();
            if (clock.completeListener != null) {
               // RxJava's timer emits on its computation scheduler, so onTimeComplete runs two
               // seconds later off the main thread.
               Observable.timer(2, TimeUnit.SECONDS).subscribe(tick -> clock.completeListener.onTimeComplete());
            }
         }
         clock.elapsedTime = 0;
         clock.updateText();
      } else {
         clock.updateText();
         clock.elapsedTime--;
      }
   }
}
