package com.quatatec.plus.statistic.preview;

import java.util.List;

/**
 * A previewed picture was double-tapped.
 */
public interface OnPreviewDoubleClickListener {
    void onDoubleClick(List<String> imageUrls, int position);
}
