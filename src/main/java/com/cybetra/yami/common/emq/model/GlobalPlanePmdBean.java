/*
 * Bean extending the IM library's BaseBean, used as the content of GlobalPlanePmdMQBean. It holds
 * an action time, an id, two names, a declaration text, a static icon string, a customer id and a
 * room id. Every field except roomId is private behind a getter and setter. roomId is public and
 * has no accessors.
 */
package com.cybetra.yami.common.emq.model;

import com.quatatec.lib_component_common.im.BaseBean;

public class GlobalPlanePmdBean extends BaseBean {
    private long actionTime;
    private String id;
    private String bridegroomName;
    private String brideName;
    private String loveDeclare;
    private String staticIcon;
    private String customerId;
    /**
     * Read and written directly as bean.roomId, because this class defines no getRoomId or
     * setRoomId.
     */
    public String roomId;


    public long getActionTime() {
        return actionTime;
    }

    public String getBrideName() {
        return brideName;
    }

    public String getBridegroomName() {
        return bridegroomName;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getId() {
        return id;
    }

    public String getLoveDeclare() {
        return loveDeclare;
    }

    public String getStaticIcon() {
        return staticIcon;
    }

    public void setActionTime(long actionTime) {
        this.actionTime = actionTime;
    }

    public void setBrideName(String brideName) {
        this.brideName = brideName;
    }

    public void setBridegroomName(String bridegroomName) {
        this.bridegroomName = bridegroomName;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLoveDeclare(String loveDeclare) {
        this.loveDeclare = loveDeclare;
    }

    public void setStaticIcon(String staticIcon) {
        this.staticIcon = staticIcon;
    }
}
