/*
 * One hot-word entry: a numeric id and its text content.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class LiveHotWordsBean extends BaseBean {
    public long id;
    public String content;
}
