/*
 * Receives the merged-gift image from MergeGiftImageLoader and fills a MessageMergeGiftView. The
 * sender comes from the bean captured at construction, not from the callback's arguments. Both
 * head views get that sender, and the text comes from GiftMergeCallback.text with the bitmap and
 * the send-screen flag.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;

import com.quatatec.lib_component_common.im.BaseBean;
import com.quatatec.lib_component_common.im.MessageMergeGiftBean;
import com.cybetra.yami.core.live.message.adapter.ChatMessageCallbacks;
import com.cybetra.yami.ui.live.im.utils.MergeGiftImageLoader;

/**
 * Fills a chat room merged-gift row once its image is ready (the row's twin of GiftMergeCallback).
 */
class MergeGiftListener implements MergeGiftImageLoader.MergeGiftCallback {
    final MessageMergeGiftView view;
    final BaseBean bean;
    final ChatMessageCallbacks.OnMessageReadListener listener;

    MergeGiftListener(MessageMergeGiftView view, BaseBean bean, ChatMessageCallbacks.OnMessageReadListener listener) {
        this.view = view;
        this.bean = bean;
        this.listener = listener;
    }

    @Override
    public void onGiftImageReady(MessageMergeGiftBean mergeGiftBean, Drawable drawable, boolean isSendScreen) {
        // A null drawable is ignored, with nothing logged.
        if (drawable != null) {
            try {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                // A recycled bitmap can't be drawn into a span, so the row is left as it was.
                if (bitmap.isRecycled())
                    return;
                view.userHeadView.setUserHead(bean.getSendUser(), listener);
                view.headView.setUserHead(bean.getSendUser(), listener);
                view.contentText.setText(GiftMergeCallback.text(mergeGiftBean, bitmap, isSendScreen));
            } catch (Exception e) {
                // A non-bitmap drawable or any fill error ends here. The heads may already be set
                // while the text keeps its old value.
                Log.e("MergeGiftListener", "failed to fill merged gift row", e);
            }
        }
    }
}
