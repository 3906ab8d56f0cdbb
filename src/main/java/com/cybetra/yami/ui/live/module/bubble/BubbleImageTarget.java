/*
 * Glide target that puts a loaded bubble bitmap into its ImageView and resizes the row's
 * bubbleImage. The width is fixed at the value DensityUtils.dip2px gives for 42, and the height
 * follows the bitmap's aspect ratio. MyBubbleAdapter creates one of these for each bind.
 */
package com.cybetra.yami.ui.live.module.bubble;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.request.target.ImageViewTarget;
import com.cybetra.yami.common.utils.DensityUtils;

    class BubbleImageTarget extends ImageViewTarget<Bitmap>

    {

        final MyBubbleAdapter adapter;
        final MyBubbleAdapter.MyBubbleViewHolder holder;

        BubbleImageTarget(MyBubbleAdapter adapter, ImageView view,
                          MyBubbleAdapter.MyBubbleViewHolder holder) {
            super(view);
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        protected void setResource(@Nullable Bitmap resource) {
            // Nothing is set or resized when the bitmap, the view or the holder's image is
            // missing.
            if (resource == null || view == null || holder.bubbleImage == null) return;
            view.setImageBitmap(resource);
            int width = resource.getWidth();
            int height = resource.getHeight();
            int defaultSize = DensityUtils.dip2px(adapter.context, 42);
            float dw = (float) (width * 0.1);
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) holder.bubbleImage.getLayoutParams();
            // scale the height so the bubble keeps its aspect ratio at the fixed width
            float kii = (float) (defaultSize * 0.1) / dw;
            // The two 0.1 factors cancel, so kii is defaultSize / width. For a 200x80 bitmap and a
            // defaultSize of 126, kii = 12.6 / 20 = 0.63, so lp.height = (int) (80 * 0.63) = 50.
            lp.height = (int) (height * kii);
            lp.width = defaultSize;
            holder.bubbleImage.setLayoutParams(lp);
        }
    }
