package com.cybetra.yami.ui.home.adapter.banner;

import com.quatatec.plus.statistic.banner.FloorBannerHolder;

/**
 * The page of a floor banner in the second live list: the floor banner page this version shows in
 * its live list (FloorBannerHolder), under the name the second list uses.
 */
public class BannerPageHolder extends FloorBannerHolder {
}
