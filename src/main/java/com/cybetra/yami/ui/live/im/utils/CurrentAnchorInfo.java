package com.cybetra.yami.ui.live.im.utils;

import com.quatatec.lib_component_common.im.MessageUserBean;

/**
 * 当前主播信息
 */
public class CurrentAnchorInfo extends MessageUserBean {

}
