package com.cybetra.yami.ui.home.adapter.holder;

import com.quatatec.plus.statistic.banner.FloorBannerHolder;

/**
 * The page of a floor banner in the second party list: the floor banner page this version shows in
 * its lists (FloorBannerHolder), under the name the second list uses.
 */
public class BannerPageHolder extends FloorBannerHolder {
}
