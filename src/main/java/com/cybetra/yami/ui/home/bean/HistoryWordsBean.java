/*
 * Keeps search history keywords as a serializable list.
 */
package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * description：搜索历史关键词
 */
public class HistoryWordsBean implements Serializable {
    /**
     * Starts as an empty list when the object is constructed.
     */
    public List<String> list = new ArrayList<>();
}
