/*
 * Glide bitmap target that, once the gift icon is decoded, puts the fixed gift label followed by
 * the icon as an inline image into the holder's content text.
 */
package com.cybetra.yami.ui.live.im.messageview;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

class GiftBalloonTarget extends BitmapImageViewTarget {
    final GiftBalloonViewHolder holder;

    GiftBalloonTarget(GiftBalloonViewHolder giftBalloonViewHolder, ImageView imageView) {
        super(imageView);
        this.holder = giftBalloonViewHolder;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        // This override does not call super, so the bitmap is never set on the ImageView passed to
        // the constructor; it appears only inside the span.
        SpannableStringBuilder stringBuilder = new SpanUtils().append((CharSequence) "赠送给主播唱片").appendImage(resource)
                .create();
        holder.contentView.setText(stringBuilder);
    }
}
