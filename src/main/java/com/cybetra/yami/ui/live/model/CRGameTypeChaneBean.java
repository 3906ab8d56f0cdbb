package com.cybetra.yami.ui.live.model;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * Extends the BaseBean from lib_component_common.im, not com.cybetra.yami.common.base.
 */
public class CRGameTypeChaneBean extends BaseBean {

    public int gameMode;
    public int gameType;
    public int member;
}
