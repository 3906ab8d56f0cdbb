/*
 * Sets a tag's text and a translucent background. Alpha 0x99 is forced onto the given RGB colour,
 * or onto FF474A when none is given.
 */
package com.quatatec.plus.statistic.avatar;

import android.graphics.Color;
import android.text.TextUtils;

import com.garrolia.pick.core.widget.radius.RadiusTextView;

public class TagStyler {

    public static void applyTagStyle(RadiusTextView rtvTag, String name, String color) {
        rtvTag.setText(TextUtils.isEmpty(name) ? "" : name);
        String bgColor;
        if (!TextUtils.isEmpty(color)) {
            // Example: "#FF474A" becomes "#99FF474A". A colour that already carries alpha ends up
            // with ten hex digits, so parseColor throws and the catch leaves the background as it
            // was.
            if (color.contains("#")) {
                bgColor = color.substring(1, color.length());
            } else {
                bgColor = color;
            }
            bgColor = "#99" + bgColor;
        } else {
            bgColor = "#99FF474A";
        }
        try {
            rtvTag.getDelegate().setBackgroundColor(Color.parseColor(bgColor));
        } catch (Exception e) {
            // 颜色格式无效时保留原背景
        }
    }
}
