/*
 * One callback serves both adapter types. Each constructor sets one adapter and leaves the other
 * null, and onFinished calls whichever one was set. The entity flag is set before the still image
 * replaces the animation, whichever adapter does the swap.
 */
package com.cybetra.yami.ui.home.hotchat;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.cybetra.yami.ui.live.im.messagebean.ChatRoomEmojiEntity;

import pl.droidsonroids.gif.GifImageView;

/**
 * When a HotChatRoomAdapter3/4 row's emoji animation ends, marks the message as played and shows its
 * still image in place of the animation.
 */
class SvgaPlayCallback implements SVGACallback {
    /**
     * Exactly one of adapter and adapter4 is non-null, fixed by the constructor that was called.
     */
    final HotChatRoomAdapter3 adapter;
    final HotChatRoomAdapter4 adapter4;
    final ChatRoomEmojiEntity entity;
    final SVGAImageView svg;
    final GifImageView ivEmoji;

    SvgaPlayCallback(HotChatRoomAdapter3 adapter, ChatRoomEmojiEntity entity, SVGAImageView svg, GifImageView ivEmoji) {
        this.adapter = adapter;
        this.adapter4 = null;
        this.entity = entity;
        this.svg = svg;
        this.ivEmoji = ivEmoji;
    }

    SvgaPlayCallback(HotChatRoomAdapter4 adapter4, ChatRoomEmojiEntity entity, SVGAImageView svg, GifImageView ivEmoji) {
        this.adapter = null;
        this.adapter4 = adapter4;
        this.entity = entity;
        this.svg = svg;
        this.ivEmoji = ivEmoji;
    }

    /**
     * Pause, repeat and step need no action; only the end of playback does.
     */
    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
        entity.setTransformFinish(true);
        // A null adapter means the adapter4 constructor was used, so adapter4 is non-null on the
        // else branch.
        if (adapter != null) {
            // The context is taken from the animation view, so the callback holds none of its own.
            adapter.showEmojiImage(svg, ivEmoji, svg.getContext(), entity.getImageUrl());
        } else {
            adapter4.showEmojiImage(svg, ivEmoji, svg.getContext(), entity.getImageUrl());
        }
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
