/*
 * Carries two advertisement lists and an app version as public fields with no accessors. Each list
 * stays null unless it is filled.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;

import java.util.List;

public class MessageADBean extends BaseBean {

    public List<LiveAdvertisingBean> moniAds;
    public List<LiveAdvertisingBean> yamiAds;
    public String appVersion;
}
