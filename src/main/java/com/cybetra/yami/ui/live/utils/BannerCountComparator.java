/*
 * Orders gift banners by bannerCount from highest to lowest; moveSameMsgToFront uses it for its
 * sort.
 */
package com.cybetra.yami.ui.live.utils;

import com.quatatec.lib_component_common.im.MessageGiftBannerBean;

import java.util.Comparator;

final class BannerCountComparator implements Comparator<MessageGiftBannerBean> {
    @Override
    public int compare(MessageGiftBannerBean f, MessageGiftBannerBean s) {
        return s.bannerCount - f.bannerCount;
    }
}
