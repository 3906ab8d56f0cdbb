package com.cybetra.yami.config;

import com.cybetra.yami.ui.user.bean.HotChat3ListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The hot chat lines HomeSecondFragment shows when its list request answers none. No default lines are
 * given anywhere in the app, so the defaults are an empty list.
 */
public class HotChatDefaults {

    public static List<HotChat3ListBean> getDefaultList() {
        return new ArrayList<>();
    }
}
