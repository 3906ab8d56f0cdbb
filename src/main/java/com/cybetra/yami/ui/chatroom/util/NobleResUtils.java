package com.cybetra.yami.ui.chatroom.util;

import com.cybetra.yami.R;

/**
 * Image resources of the room's number displays.
 */
public class NobleResUtils {
    private static final int[] DIGITS = {R.mipmap.icon_num0, R.mipmap.icon_num1, R.mipmap.icon_num2,
            R.mipmap.icon_num3, R.mipmap.icon_num4, R.mipmap.icon_num5, R.mipmap.icon_num6,
            R.mipmap.icon_num7, R.mipmap.icon_num8, R.mipmap.icon_num9};

    /**
     * The image of one decimal digit, 0 to 9.
     */
    public static int getDigitRes(int digit) {
        return DIGITS[digit];
    }
}
