/*
 * Five display switches, all false by default, so a new instance hides nothing until a flag is
 * set.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class HideAnimaInfo extends BaseBean{

    public boolean hide_mini_gift = false;
    public boolean hide_message = false;
    public boolean hide_big_gift = false;
    public boolean hide_car = false;
    public boolean hide_danmu = false;
}
