/*
 * Carries the SVGA player's end-of-playback event back to the emoji row. Only onFinished acts: it
 * flips the entity's played flag, then asks the row to show the static GIF at the entity's image
 * URL.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.content.Context;

import com.opensource.svgaplayer.SVGACallback;
import com.cybetra.yami.ui.live.im.messagebean.ChatRoomEmojiEntity;

/**
 * When the emoji animation ends, marks the message as played and shows its GIF.
 */
class EmojiSvgaCallback implements SVGACallback {
    final MessageEmojiImageView view;
    final ChatRoomEmojiEntity entity;
    final Context context;

    EmojiSvgaCallback(MessageEmojiImageView view, ChatRoomEmojiEntity entity, Context context) {
        this.view = view;
        this.entity = entity;
        this.context = context;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
        // The flag is stored on the entity rather than the view, so anything reading it after this
        // call sees the animation as played.
        entity.setTransformFinish(true);
        view.showGif(context, entity.getImageUrl());
    }

    @Override
    public void onStep(int frame, double percentage) {
    }

    @Override
    public void onRepeat() {
    }
}
