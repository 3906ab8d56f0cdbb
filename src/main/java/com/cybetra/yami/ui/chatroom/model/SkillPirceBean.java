package com.cybetra.yami.ui.chatroom.model;

import java.io.Serializable;

/**
 * One price of an order skill: the amount and the unit it is charged per.
 */
public class SkillPirceBean implements Serializable {

    private double skillPrice;
    private String serviceUnit;

    public double getSkillPrice() {
        return skillPrice;
    }

    public String getServiceUnit() {
        return serviceUnit;
    }
}
