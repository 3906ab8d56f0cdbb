// Stand-in for draggableview (com.xiaosong.draggableview; not served): the scrolling content of a DraggableView; a plain NestedScrollView here.
package com.xiaosong.draggableview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class DraggableScrollView extends NestedScrollView {
    public DraggableScrollView(Context context) {
        super(context);
    }

    public DraggableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraggableScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
