/*
 * Called by GiftAnimationImageLoader when a gift image is ready, and fills a MessageGiftView. It
 * unwraps the drawable to its bitmap. Only if that bitmap is not recycled does it set both head
 * views to the sender and the content text from GiftAnimationTextCallback.text, passing along
 * whether the gift is animated.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.quatatec.lib_component_common.im.MessageGiftAnimationBean;
import com.quatatec.lib_component_common.im.MessageUserBean;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.ui.live.im.utils.GiftAnimationImageLoader;

/**
 * Fills a chat room gift row once its gift icon is ready (the row's twin of GiftAnimationTextCallback).
 */
class GiftHelperCallback implements GiftAnimationImageLoader.GiftAnimationCallback {
    final MessageGiftView view;
    final ChatMessageCallbacks.OnMessageReadListener listener;

    GiftHelperCallback(MessageGiftView view, ChatMessageCallbacks.OnMessageReadListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void onAnimationImageReady(MessageGiftAnimationBean animationBean, MessageUserBean sendBean, Drawable bitmap, boolean isAnimation) {
        try {
            // A null drawable leaves the row untouched.
            if (bitmap != null) {
                // The cast expects a BitmapDrawable; any other drawable type throws into the
                // catch, so the row stays unfilled.
                Bitmap b = ((BitmapDrawable) bitmap).getBitmap();
                if (!b.isRecycled()) {
                    view.headView.setUserHead(sendBean, listener);
                    view.headHeadView.setUserHead(sendBean, listener);
                    view.contentText.setText(GiftAnimationTextCallback.text(animationBean, b, isAnimation));
                }
            }
        } catch (Exception e) {
        }
    }
}
