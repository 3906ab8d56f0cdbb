/*
 * Reacts to rows of the personal home dynamic list as they enter and leave the window. When a row
 * leaves, any video view it holds (found by the fragment's videoViewId) is paused and handed to
 * CommunityDynamicUtils.restoreVideoCover. When a row arrives, its image is resized only if the
 * row's content container is tagged with an int array whose second entry is 3. The new size comes
 * from the adapter item at the index held in the first entry.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.common.utils.DisplayUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.community.utils.CommunityDynamicUtils;
import com.cybetra.yami.ui.community.widget.EmptyControlVideo;

/**
 * Handles list item views: a detached one pauses any video in the view, an attached one resizes image items.
 */
class DynamicItemViewListener implements RecyclerView.OnChildAttachStateChangeListener {
    final PersonalHomeDynamicFragment fragment;

    DynamicItemViewListener(PersonalHomeDynamicFragment fragmentParam) {
        this.fragment = fragmentParam;
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // The view id comes from the fragment, so rows without that view return null and are left
        // untouched.
        EmptyControlVideo videoView = view.findViewById(fragment.videoViewId);
        if (videoView != null) {
            videoView.onVideoPause();
            CommunityDynamicUtils.restoreVideoCover(videoView);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        View mView = view.findViewById(R.id.flContent);
        if (mView == null) {
            return;
        }
        ImageView imageView = view.findViewById(R.id.ivCv);
        Object tag = mView.getTag();
        if (tag == null) {
            return;
        }
        // Tag layout: index 0 is the item's position in adapter data and index 1 selects the row
        // kind; only 3 is resized, and any other tag is ignored.
        if (tag instanceof int[]) {
            int[] params = (int[]) tag;
            //按图片比例重新计算宽高
            if (params[1] == 3) {
                DynamicItemModel itemModel = fragment.adapter.getData().get(params[0]);

                // A height of 0 is MATCH_CONSTRAINT, so the final height follows from the width
                // and dimensionRatio set below.
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(DisplayUtils.dp2px(fragment.context, 140), 0);
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                double imgProportion = itemModel.imgProportion;
                // A proportion above 1, or exactly 0, gets the 140dp width; anything else, such as
                // 0.75, gets 232dp.
                if (imgProportion > 1.00) {
                    layoutParams.width = DisplayUtils.dp2px(fragment.context, 140);
                } else if (imgProportion == 0.00) {
                    layoutParams.width = DisplayUtils.dp2px(fragment.context, 140);
                } else {
                    layoutParams.width = DisplayUtils.dp2px(fragment.context, 232);
                }

                if (itemModel.imgProportion != 0.00) {
                    // For example, 0.75 gives "100:75.0", so a 232dp wide image is about 174dp
                    // tall; 1.5 gives a 140dp by 210dp image.
                    layoutParams.dimensionRatio = "100:" + itemModel.imgProportion * 100;
                } else {
                    layoutParams.dimensionRatio = "1:1";
                }

                imageView.setLayoutParams(layoutParams);
            }
        }
    }
}
