/*
 * Playback listener for SvgaEmojiView: tints the backdrop while frames play, and on finish hides
 * the animation, shows the static picture for a while, posts the finished card once and sets the
 * shared ready flag.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.graphics.Color;
import android.view.View;

import com.opensource.svgaplayer.SVGACallback;
import com.quatatec.plus.statistic.gift2.EventBusUtils;

class SvgaPlayCallback implements SVGACallback {

   final SvgaEmojiView outer;

    SvgaPlayCallback(SvgaEmojiView view) {
        outer = view;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStep(int i, double v) {
        // Runs on every frame, setting the same semi-transparent black each time.
        if(outer.contentLayout!=null)
            outer.contentLayout.setBackgroundColor(Color.parseColor("#4d000000"));

    }

    @Override
    public void onRepeat() {

    }

    @Override
    public void onFinished() {
        // INVISIBLE keeps the animation view's space in the layout, unlike GONE.
        outer.svgaImage.setVisibility(View.INVISIBLE);
        if(outer.headPortraitUrl!=null){
            //显示静态图
            outer.imgCard.setVisibility(View.VISIBLE);
            // The delay is in milliseconds, e.g. duration 3 runs SvgaHideTask after 3000 ms;
            // duration 0 runs it on the next pass.
            outer.imgCard.postDelayed(new SvgaHideTask(this), outer.duration * 1000);

            if (outer.cardData != null) {
                EventBusUtils.post("EVENT_SVGA_FINISH", outer.cardData);
                outer.cardData = null;
            }
        }else{
            // With no static picture URL the backdrop is cleared at once, with no delayed step.
            if(outer.contentLayout!=null)
                outer.contentLayout.setBackgroundColor(Color.parseColor("#00000000"));
        }
        // Set on both branches, after any card event has been posted.
        SvgaEmojiView.isReady = true;
    }
}
