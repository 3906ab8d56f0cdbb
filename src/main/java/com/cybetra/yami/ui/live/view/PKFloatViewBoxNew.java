package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garrolia.pick.core.image.ImageLoader;
import com.cybetra.yami.common.base.BasePresenter2;
import com.cybetra.yami.ui.live.model.TreasureBoxAwardUnclaimedBoxBean;

/**
 * The PK float of the room's top activity strip: the icon of the treasure box not yet claimed
 * (UpdateTopPkFloatBean's payload), shown while the strip's bean says it is visible.
 */
public class PKFloatViewBoxNew extends RelativeLayout {
    private final ImageView ivBox;
    private BasePresenter2 baseView;
    private TreasureBoxAwardUnclaimedBoxBean boxBean;

    public PKFloatViewBoxNew(Context context) {
        this(context, null);
    }

    public PKFloatViewBoxNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        ivBox = new ImageView(context);
        addView(ivBox, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setBaseView(BasePresenter2 baseView) {
        this.baseView = baseView;
    }

    public void setData(TreasureBoxAwardUnclaimedBoxBean boxBean) {
        this.boxBean = boxBean;
        if (boxBean != null) {
            ImageLoader.load(ivBox, boxBean.getBoxIcon());
        }
    }

    /**
     * 1 shows the float, any other value hides it.
     */
    public void setViewVisble(int vivble) {
        setVisibility(vivble == 1 ? VISIBLE : GONE);
    }
}
