package com.cybetra.yami.ui.home.adapter;

/** Builds the pages of the ZuiHao flipper: the rows of the gift headline flipper, one per GiftItem. */
public class GiftItemViewBinder extends GiftRankViewFactory {
}
