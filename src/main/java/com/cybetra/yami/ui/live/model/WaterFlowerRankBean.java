package com.cybetra.yami.ui.live.model;

import java.util.List;

/**
 * A row of the flower-watering ranking: the user and the prizes they got.
 */
public class WaterFlowerRankBean {

    public long customerId;

    public String nickName;

    public String headPortraitUrl;

    public List<Prize> prizes;

    public static class Prize {

        public String prizeUrl;

        public int amount;
    }
}
