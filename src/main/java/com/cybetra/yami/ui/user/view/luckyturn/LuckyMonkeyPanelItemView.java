/*
 * One prize cell of the lucky-turn panel. It inflates view_panel_item and keeps its background,
 * name and image views. setFocus swaps the background between the selected and unselected
 * drawables, and setItemData fills in the bonus's image and name.
 */
package com.cybetra.yami.ui.user.view.luckyturn;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.bean.LuckyConfigBean;
import com.quatatec.plus.statistic.util5.ImageLoader;

public class LuckyMonkeyPanelItemView extends LinearLayout implements LuckyMonkeyItem {

	private TextView nameText;
	private ImageView iconView;
	private LinearLayout  background;

	public LuckyMonkeyPanelItemView(Context context) {
		this(context, null);
	}

	public LuckyMonkeyPanelItemView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public LuckyMonkeyPanelItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		inflate(context, R.layout.view_panel_item, this);

        background = findViewById(R.id.item_bg);
		nameText = findViewById(R.id.item_name);
		iconView = findViewById(R.id.item_image);
	}

	@Override
	public void setFocus(boolean focus) {
		// Guards against a layout without item_bg, in which case highlighting does nothing.
		if (background != null) {
			background.setBackgroundResource(focus ? R.drawable.ic_lucky_turn_select : R.drawable.ic_lucky_turn_unselect);
		}
	}

    @Override
    public void setItemData(LuckyConfigBean.Bonus bonus) {
		// The image is loaded from the bonus's gift URL through ImageLoader. The bonus must be
		// non-null, and both views must have been found in the layout.
		ImageLoader.load(iconView,bonus.getGiftUrl());
		nameText.setText(bonus.getName());
    }
}
