package com.cybetra.yami.ui.live.model;

/**
 * A new gift put up for the egg or flower game: its picture, name and price.
 */
public class RecommendVO {

    public String icon;

    public String prizeName;

    public long prizePrice;
}
