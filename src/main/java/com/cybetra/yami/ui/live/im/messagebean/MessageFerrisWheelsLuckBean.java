/*
 * Message payload with two boxed Long values and an int ferris wheel type, each behind a plain
 * getter and setter.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

public class MessageFerrisWheelsLuckBean extends BaseBean {
    /**
     * 爆灯幸运值
     */
    private Long burstDisLuckyValue;

    /**
     * 大转盘幸运值
     */
    private Long luckValue;

    /**
     * Unlike the two Long fields above, this int cannot be null and reads as 0 when unset.
     */
    private int ferrisWheelType;

    public Long getBurstDisLuckyValue() {
        return burstDisLuckyValue;
    }

    public int getFerrisWheelType() {
        return ferrisWheelType;
    }

    public Long getLuckValue() {
        return luckValue;
    }

    public void setBurstDisLuckyValue(Long burstDisLuckyValue) {
        this.burstDisLuckyValue = burstDisLuckyValue;
    }

    public void setFerrisWheelType(int ferrisWheelType) {
        this.ferrisWheelType = ferrisWheelType;
    }

    public void setLuckValue(Long luckValue) {
        this.luckValue = luckValue;
    }

}
