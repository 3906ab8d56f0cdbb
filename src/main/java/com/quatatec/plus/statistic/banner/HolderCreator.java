package com.quatatec.plus.statistic.banner;

/**
 * Makes a new page holder for a banner.
 */
public interface HolderCreator<VH> {

    VH create();
}
