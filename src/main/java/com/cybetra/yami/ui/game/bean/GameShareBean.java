/*
 * Public-field data holder for a game share: icon, title, content text and link.
 */
package com.cybetra.yami.ui.game.bean;

import com.cybetra.yami.common.base.BaseBean;

public class GameShareBean extends BaseBean {

    public String shareIcon;
    public String shareTitle;
    public String shareContent;
    public String shareLinkUrl;

}
