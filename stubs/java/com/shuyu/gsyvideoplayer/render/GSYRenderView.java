// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer; not served; a video player): the holder of the view a video
// is drawn on. The stand-in player draws no video, so it makes none (the player's mTextureView stays null).
package com.shuyu.gsyvideoplayer.render;

import android.view.View;

public class GSYRenderView {
    private View renderView;

    public void requestLayoutView() {
        if (renderView != null) {
            renderView.requestLayout();
        }
    }
}
