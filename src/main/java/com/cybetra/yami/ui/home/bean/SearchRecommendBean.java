/*
 * Groups three search-suggestion lists; each starts as an empty ArrayList, so it is empty rather
 * than null until it is filled.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class SearchRecommendBean extends BaseBean {

    public List<SearchHotVoice> hotVoice = new ArrayList<>();
    public List<SearchHotAnchor> hotAnchor = new ArrayList<>();
    public List<SearchWord> searchWords = new ArrayList<>();
}
