// Stand-in for draggableview (com.xiaosong.draggableview; not served): the container around a DraggableScrollView; a plain FrameLayout here.
package com.xiaosong.draggableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DraggableView extends FrameLayout {
    public DraggableView(Context context) {
        super(context);
    }

    public DraggableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraggableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
