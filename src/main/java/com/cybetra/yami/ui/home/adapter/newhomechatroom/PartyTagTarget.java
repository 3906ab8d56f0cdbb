package com.cybetra.yami.ui.home.adapter.newhomechatroom;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/** A tag picture of a hot chat room card: the loaded bitmap is shown in the tag's image view. */
class PartyTagTarget extends SimpleTarget<Bitmap> {
    final HotChatRoomAdapter adapter;
    final ImageView imageView;

    PartyTagTarget(HotChatRoomAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.imageView = imageView;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        imageView.setImageDrawable(new BitmapDrawable(imageView.getResources(), resource));
    }
}
