/*
 * Plays an SVGA clip once, putting video into the view on each startAnimation; playback callbacks
 * go to GuessRoleStartSvgaListener, which is handed this view.
 */
package com.quatatec.lib_component_guess.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAVideoEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** 你说我猜开局的 3、2、1 动画: 放完 (或动画读不出) 调 countDown3EndListener。 */
public class GuessRoleStartView extends SVGAImageView {
    public SVGAVideoEntity video;
    public Function0<Unit> countDown3EndListener;

    public GuessRoleStartView(Context context) {
        this(context, null);
    }

    public GuessRoleStartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLoops(1);
        setCallback(new GuessRoleStartSvgaListener(this));
    }

    @Override
    public void startAnimation() {
        // The current video is applied on every start, so a new entity assigned to video is used
        // the next time.
        setVideoItem(video);
        super.startAnimation();
    }
}
