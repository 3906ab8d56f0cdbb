/*
 * Process-wide mutable holders for live category lists, tag strings and a 3000 millisecond timeout
 * (1000 × 3). Any code can read, change or replace them, with no synchronization.
 */
package com.quatatec.plus.statistic.data;

import com.cybetra.yami.ui.home.bean.CategoryBean;
import com.cybetra.yami.ui.home.bean.LiveCategoryBean;

import java.util.ArrayList;
import java.util.List;

public class LiveCache {
    public static List<LiveCategoryBean> liveCategories = new ArrayList<>();
    public static List<CategoryBean> categories = new ArrayList<>();
    public static List<String> tags = new ArrayList<>();
    public static long timeoutMillis = 1000L * 3;
}
