/*
 * Carries a popularity-ratio result: a success flag, a type, a recommend time and a percentage
 * kept as text. timestamp is public and has no accessors, while the other fields are private and
 * are reached through getters and setters.
 */
package com.cybetra.yami.ui.live.im.bean;

import com.cybetra.yami.common.base.BaseBean;

public class FullBall5MinGetPopularityRatioBean extends BaseBean {

    /**
     * Text, not a number, so a reader parses it before doing any arithmetic with it.
     */
    private String percentage;
    public long timestamp;
    private int recommendTime;
    private int type;
    private boolean success;

    public String getPercentage() {
        return percentage;
    }

    public int getRecommendTime() {
        return recommendTime;
    }

    public int getType() {
        return type;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setRecommendTime(int recommendTime) {
        this.recommendTime = recommendTime;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setType(int type) {
        this.type = type;
    }
}
