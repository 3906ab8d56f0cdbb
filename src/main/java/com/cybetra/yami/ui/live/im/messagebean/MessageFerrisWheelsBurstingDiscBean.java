/*
 * Message payload with private fields behind plain getters and setters: burst status and time, a
 * ferris wheel type, a StageStatusBean, a customer level, and stage text and status. Nothing is
 * computed here; each setter stores its argument as given.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.ui.user.bean.StageStatusBean;

public class MessageFerrisWheelsBurstingDiscBean extends BaseBean {

    private int burstStatus;
    /**
     * Boxed Long, so it stays null when absent, unlike the int fields, which default to 0.
     * Unboxing a null result from getBurstDisTime throws NullPointerException.
     */
    private Long burstDisTime;
    private int ferrisWheelType;
    /**
     * Nested object that is stored and returned by reference, not copied.
     */
    private StageStatusBean roomStatusVO;
    private int customerLevel;
    private String stageContent;
    private int stageStatus;


    public Long getBurstDisTime() {
        return burstDisTime;
    }

    public int getBurstStatus() {
        return burstStatus;
    }

    public int getCustomerLevel() {
        return customerLevel;
    }

    public int getFerrisWheelType() {
        return ferrisWheelType;
    }

    public StageStatusBean getRoomStatusVO() {
        return roomStatusVO;
    }

    public String getStageContent() {
        return stageContent;
    }

    public int getStageStatus() {
        return stageStatus;
    }

    public void setBurstDisTime(Long burstDisTime) {
        this.burstDisTime = burstDisTime;
    }

    public void setBurstStatus(int burstStatus) {
        this.burstStatus = burstStatus;
    }

    public void setCustomerLevel(int customerLevel) {
        this.customerLevel = customerLevel;
    }

    public void setFerrisWheelType(int ferrisWheelType) {
        this.ferrisWheelType = ferrisWheelType;
    }

    public void setRoomStatusVO(StageStatusBean roomStatusVO) {
        this.roomStatusVO = roomStatusVO;
    }

    public void setStageContent(String stageContent) {
        this.stageContent = stageContent;
    }

    public void setStageStatus(int stageStatus) {
        this.stageStatus = stageStatus;
    }
}
