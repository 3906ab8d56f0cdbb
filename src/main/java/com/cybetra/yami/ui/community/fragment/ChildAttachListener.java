/*
 * Adjusts rows of the dynamic list as they attach to or detach from the window. On detach it
 * pauses any video player found under the fragment's videoViewId and restores its cover. On attach
 * it resizes the ivCv cover image of rows whose flContent tag marks type 3. That tag is an int
 * array of data position and type, and the position indexes the fragment adapter's data list.
 */
package com.cybetra.yami.ui.community.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.model.DynamicItemModel;
import com.cybetra.yami.ui.community.utils.CommunityDynamicUtils;
import com.cybetra.yami.ui.community.widget.EmptyControlVideo;

class ChildAttachListener implements RecyclerView.OnChildAttachStateChangeListener {
    final DynamicListFragment fragment;

    ChildAttachListener(DynamicListFragment dynamicListFragment) {
        this.fragment = dynamicListFragment;
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // Rows without a player under that id return null here and are skipped.
        EmptyControlVideo emptyControlVideo = (EmptyControlVideo) view.findViewById(this.fragment.videoViewId);
        if (emptyControlVideo != null) {
            emptyControlVideo.onVideoPause();
            CommunityDynamicUtils.restoreVideoCover(emptyControlVideo);
        }
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        View contentView = view.findViewById(R.id.flContent);
        if (contentView != null) {
            ImageView imageView = (ImageView) view.findViewById(R.id.ivCv);
            Object tag = contentView.getTag();
            // tag 为 {数据下标, 类型}，类型 3 时按图片比例调整封面尺寸
            if (tag != null && (tag instanceof int[])) {
                int[] positionAndType = (int[]) tag;
                // The position from the tag is used directly as an index into adapter data, so the
                // tag must match the current list.
                if (positionAndType[1] == 3) {
                    DynamicItemModel dynamicItemModel = this.fragment.adapter.getData().get(positionAndType[0]);
                    // Height 0 with a dimensionRatio lets ConstraintLayout derive the height from
                    // the width. Both constraints pin the image to the parent's left and top
                    // edges.
                    ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(DensityUtils.dp2px(this.fragment.context, 140), 0);
                    layoutParams.leftToLeft = 0;
                    layoutParams.topToTop = 0;
                    // Example: proportion 0.75 gives 232dp width with "100:75.0", so about 174dp
                    // high; proportion 1.5 gives 140dp width and 210dp height; proportion 0 gives
                    // a 140dp square through "1:1".
                    if (dynamicItemModel.imgProportion > 1.0d) {
                        layoutParams.width = DensityUtils.dp2px(this.fragment.context, 140);
                    } else if (dynamicItemModel.imgProportion == 0.0d) {
                        layoutParams.width = DensityUtils.dp2px(this.fragment.context, 140);
                    } else {
                        layoutParams.width = DensityUtils.dp2px(this.fragment.context, 232);
                    }
                    if (dynamicItemModel.imgProportion != 0.0d) {
                        layoutParams.dimensionRatio = "100:" + (dynamicItemModel.imgProportion * 100.0d);
                    } else {
                        layoutParams.dimensionRatio = "1:1";
                    }
                    imageView.setLayoutParams(layoutParams);
                }
            }
        }
    }
}
