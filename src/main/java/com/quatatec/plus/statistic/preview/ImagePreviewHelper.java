/*
 * Writes into each ImageViewInfo the on-screen rectangle of the grid child at the same index, so a
 * preview can start from where each thumbnail sits.
 */
package com.quatatec.plus.statistic.preview;

import android.graphics.Rect;
import android.view.View;

import com.cybetra.yami.common.widget.nine.NineGridImageView;
import com.cybetra.yami.common.widget.nine.bean.ImageViewInfo;

import java.util.List;

/** Fills the preview images' on-screen bounds from the thumbnails of a nine-grid. */
public class ImagePreviewHelper {

    public static void computeBounds(NineGridImageView<?> gridView, List<ImageViewInfo> infos) {
        for (int i = 0; i < infos.size(); i++) {
            Rect bounds = new Rect();
            // An info past the grid's child count keeps an empty Rect. For example, 12 infos over
            // 9 children leave infos 9 to 11 with zero bounds.
            View child = i < gridView.getChildCount() ? gridView.getChildAt(i) : null;
            if (child != null) {
                child.getGlobalVisibleRect(bounds);
            }
            infos.get(i).bounds = bounds;
        }
    }
}
