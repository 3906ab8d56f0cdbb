package com.cybetra.yami.ui.home.hotchat;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the gift ranking.
 */
public class GiftRankListReusltBean implements Serializable {
    public List<GiftRankItemBean> waters;
}
