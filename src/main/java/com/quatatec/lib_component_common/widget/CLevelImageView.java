/*
 * An image view for a user's level badge: setUserLevel swaps in the drawable that
 * UserViewUtils.getLevelImage returns for that level.
 */
package com.quatatec.lib_component_common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.cybetra.yami.ui.user.utils.UserViewUtils;

/**
 * 用户等级图标
 */
public class CLevelImageView extends AppCompatImageView {

    /**
     * The layout-inflation constructor is the only one declared.
     */
    public CLevelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUserLevel(int level) {
        setImageDrawable(UserViewUtils.getLevelImage(level));
    }
}
