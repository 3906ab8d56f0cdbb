package com.cybetra.yami.ui.live.im.messageview;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Puts the loaded gift bitmap inline after the record row's label text (the row's twin of
 * GiftBalloonTarget).
 */
class GiftIconTarget extends BitmapImageViewTarget {
    final MessageRecordView view;

    GiftIconTarget(MessageRecordView view, ImageView imageView) {
        super(imageView);
        this.view = view;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        view.contentText.setText(new SpanUtils().append("赠送给主播唱片").appendImage(resource).create());
    }
}
