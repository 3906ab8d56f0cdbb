package com.cybetra.yami.ui.main.adapter;

import com.quatatec.lib_component_common.util.StringUtils;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

/**
 * Texts of the hot FM room cards (HotFmListAdapter): the hot value in units of 万 (w), as the live
 * room header shows it, and the nickname as the other lists show it.
 */
final class TextFormatUtils {

    private TextFormatUtils() {
    }

    static String formatHotValue(String hotValue) {
        try {
            return NumberFormatUtils.formatHotValue(Long.parseLong(hotValue));
        } catch (NumberFormatException e) {
            return StringUtils.nullToEmpty(hotValue);
        }
    }

    static String formatNickName(String nickName) {
        return StringUtils.formatNickName(nickName);
    }
}
