/*
 * Holds a default search word and a url, both starting empty rather than null.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class SearchWordsBean extends BaseBean {

    public String defaultWord = "";
    public String url = "";//定量标签URL
}
