/*
 * Compound view for a medal badge. It inflates a badge layout into itself and exposes setters for
 * the badge background and the name text. The text size, and whether to start with the
 * bg_medal_not_have background, come from XML attributes that are read once in the constructor.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;

public class MedalSignView extends FrameLayout {
    private Context context;
    //medal item
    private View itemView;
    private LinearLayout rootLayout;
    private TextView nameView;
    private int textSize;
    private boolean showNotHaveBg;

    public MedalSignView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.MedalSignView);
        // Attributes are read by index: 0 is the text size, defaulting to 12dp converted to
        // pixels, and 1 is showNotHaveBg, defaulting to false.
        textSize = (int) typedArray.getDimension(0, DensityUtils.dp2px(12));
        showNotHaveBg = typedArray.getBoolean(1, false);
        typedArray.recycle();
        itemView = LayoutInflater.from(context).inflate(R.layout.layout_item_medal, this);
        rootLayout = itemView.findViewById(R.id.layout_root);
        nameView = itemView.findViewById(R.id.text_name);
        // getDimension already yields pixels, so the size is applied with COMPLEX_UNIT_PX; the
        // default scaled-pixel unit would scale it a second time.
        nameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        if (showNotHaveBg) {
            setMedalBg(ContextCompat.getDrawable(this.context, R.mipmap.bg_medal_not_have));
        }
    }

    public void setMedalBg(Drawable backgroud) {
        rootLayout.setBackground(backgroud);
    }

    public void setNickName(String nickName) {
        nameView.setText(nickName);
    }
}
