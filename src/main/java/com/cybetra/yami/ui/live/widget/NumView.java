/*
 * Shows a numeric string as a row of digit images. setData clears the row and adds one ImageView
 * per character. applyDigitImage picks each digit's drawable and sizes its view, so every digit
 * gets the same height while each width follows that digit's own width-to-78 ratio. Characters
 * that are not digits collapse to zero size.
 */
package com.cybetra.yami.ui.live.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;

public class NumView extends LinearLayout {

    private final Context context;
    LinearLayout lineNums;
    View digitContainerRoot;

    public NumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        digitContainerRoot = LayoutInflater.from(this.getContext()).inflate(com.cybetra.yami.R.layout.layout_nums, this);
        lineNums = (LinearLayout) digitContainerRoot.findViewById(com.cybetra.yami.R.id.line_nums);
    }

    /**
     * 设置数字图片
     *
     * @param digitImageView
     */
    public int applyDigitImage(String num, ImageView digitImageView, int height) {
        int image, width = 0;
        // The cast assumes the view already sits in a LinearLayout. setData therefore adds each
        // ImageView to the row before calling this method, so that the row supplies LinearLayout
        // params.
        LinearLayout.LayoutParams layoutParam = (LinearLayout.LayoutParams) digitImageView.getLayoutParams();
        image = R.mipmap.icon_num0;
        if (TextUtils.equals(num.trim(), "0")) {
            image = R.mipmap.icon_num0;
            height = DensityUtils.dip2px(getContext(), height);
            // The height passes through DensityUtils.dip2px, then the width is scaled by the
            // digit's ratio. For example, if dip2px turns 20 into 40, then 40*54/78 gives 27px,
            // with the integer division truncating.
            width = height * 54 / 78;
        } else if (TextUtils.equals(num.trim(), "1")) {
            image = R.mipmap.icon_num1;
            height = DensityUtils.dip2px(getContext(), height);
            width = height * 42 / 78;
        } else if (TextUtils.equals(num.trim(), "2")) {
            image = R.mipmap.icon_num2;
            height = DensityUtils.dip2px(getContext(), height);
            width = height * 57 / 78;
        } else if (TextUtils.equals(num.trim(), "3")) {
            image = R.mipmap.icon_num3;
            height = DensityUtils.dip2px(getContext(), height);
            width = height * 54 / 78;
        } else if (TextUtils.equals(num.trim(), "4")) {
            image = R.mipmap.icon_num4;
            height = DensityUtils.dip2px(getContext(), height);
            width = height * 57 / 78;
        } else if (TextUtils.equals(num.trim(), "5")) {
            image = R.mipmap.icon_num5;
            height = DensityUtils.dip2px(getContext(), height);
            width = height * 54 / 78;
        } else if (TextUtils.equals(num.trim(), "6")) {
            image = R.mipmap.icon_num6;
            height = DensityUtils.dip2px(getContext(), height);
            width = height * 51 / 78;
        } else if (TextUtils.equals(num.trim(), "7")) {
            image = R.mipmap.icon_num7;
            height = DensityUtils.dip2px(getContext(), height);
            width = height * 57 / 78;
        } else if (TextUtils.equals(num.trim(), "8")) {
            image = R.mipmap.icon_num8;
            height = DensityUtils.dip2px(getContext(), height);
            width = height * 57 / 78;
        } else if (TextUtils.equals(num.trim(), "9")) {
            image = R.mipmap.icon_num9;
            height = DensityUtils.dip2px(getContext(), height);
            width = height * 51 / 78;
        } else {
            // A character that is not a digit, such as a comma or a space (which trims to empty),
            // gets zero width and height, so it takes no room while still being given the
            // icon_num0 image.
            height = 0;
        }
        //修改控件宽高
        layoutParam.width = width;
        layoutParam.height = height;
        digitImageView.setLayoutParams(layoutParam);
        return image;
    }

    public void setData(String data, int height) {
        // Clearing first makes each call replace the row instead of appending to it; an empty
        // string leaves the row empty.
        lineNums.removeAllViews();
        for (int i = 0; i < data.length(); i++) {
            ImageView imageView = new ImageView(getContext());
            lineNums.addView(imageView);
            // Each character is turned into its own string so applyDigitImage can compare it with
            // the digit literals.
            imageView.setImageResource(applyDigitImage(data.charAt(i) + "", imageView, height));
        }
    }
}
