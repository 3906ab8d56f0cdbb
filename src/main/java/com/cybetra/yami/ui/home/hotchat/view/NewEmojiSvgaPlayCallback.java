/*
 * Only onFinished does anything here; pause, repeat and frame-step events are left empty.
 */
package com.cybetra.yami.ui.home.hotchat.view;

import android.content.Context;

import com.opensource.svgaplayer.SVGACallback;
import com.cybetra.yami.ui.live.im.messagebean.ChatRoomEmojiEntity;

/** When the emoji animation ends, marks the message as played and shows its still image. */
class NewEmojiSvgaPlayCallback implements SVGACallback {
    final HotChatMessageEmojiImageViewNew view;
    final ChatRoomEmojiEntity entity;
    /**
     * The context that loadEmojiImage receives once the animation ends.
     */
    final Context context;

    NewEmojiSvgaPlayCallback(HotChatMessageEmojiImageViewNew view, ChatRoomEmojiEntity entity, Context context) {
        this.view = view;
        this.entity = entity;
        this.context = context;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
        // The entity is flagged first, then loadEmojiImage shows the picture from getImageUrl with
        // the stored context.
        entity.setTransformFinish(true);
        view.loadEmojiImage(context, entity.getImageUrl());
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
