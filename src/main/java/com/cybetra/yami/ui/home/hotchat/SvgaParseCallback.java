/*
 * Completion callback for an SVGAParser. On success it hands the parsed entity to the row's
 * animation view and starts playback at once. The adapter is kept alongside the view.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.im.BaseBean;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/** Plays a parsed emoji animation in a hot-chat (HotChatRoomAdapter3/4) row's svga view; a failed parse changes nothing. */
class SvgaParseCallback implements SVGAParser.ParseCompletion {
    final BaseQuickAdapter<BaseBean, BaseViewHolder> adapter;
    final SVGAImageView svg;

    SvgaParseCallback(BaseQuickAdapter<BaseBean, BaseViewHolder> adapter, SVGAImageView svg) {
        this.adapter = adapter;
        this.svg = svg;
    }

    @Override
    public void onComplete(SVGAVideoEntity videoItem) {
        // The view has nothing to play until its video item is set, so this line must come before
        // startAnimation.
        svg.setVideoItem(videoItem);
        svg.startAnimation();
    }

    @Override
    public void onError() {
    }
}
