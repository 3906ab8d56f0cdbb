package com.cybetra.yami.common.scheme.ui.browserHelp;

/** Values handed to the page's JavaScript. */
class ChatJsApi {

    /** The value escaped for a single-quoted JavaScript string; null gives "". */
    static String toJsString(String value) {
        if (value == null) {
            return "";
        }
        return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
    }
}
