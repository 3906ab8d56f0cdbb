package com.cybetra.yami.ui.live.adapter;

import com.cybetra.yami.ui.live.model.LiveAdvertisingBean;

import java.util.List;

/**
 * Receives the room's activity banners that ActivityBannerUtil fetched.
 */
public interface AdBannerLoadListener {
    void resultList(List<LiveAdvertisingBean> liveList);
}
