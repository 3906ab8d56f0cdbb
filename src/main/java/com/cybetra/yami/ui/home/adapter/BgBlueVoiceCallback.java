package com.cybetra.yami.ui.home.adapter;

import com.cybetra.yami.ui.home.bean.DavListInfoBean;

/**
 * The voice of a skill card started from its blue button: the same as the play button's
 * (BgPlayVoiceCallback).
 */
class BgBlueVoiceCallback extends BgPlayVoiceCallback {

    BgBlueVoiceCallback(UserSkillPageAdapter2 adapter, DavListInfoBean item, DavListInfoBean infoBean) {
        super(adapter, item, infoBean);
    }
}
