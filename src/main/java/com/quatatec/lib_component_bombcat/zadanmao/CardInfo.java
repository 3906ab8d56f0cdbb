/*
 * Serializable card record with an id, a type key and a selection flag; toString shows the type's
 * display name from BombCatConstants' map instead of the raw key.
 */
package com.quatatec.lib_component_bombcat.zadanmao;

import com.quatatec.plus.statistic.bombcat2.BombCatConstants;

import java.io.Serializable;

public class CardInfo implements Serializable {

    public String id;

    public String type;
    public boolean select;


    @Override
    public String toString() {
        return "CardInfo{" +
                "id='" + id + '\'' +
                ", type='" + BombCatConstants.INSTANCE.getCardTypeToNameMap().get(type) + '\'' +
                '}';
    }

    /**
     * Leaves id null and select false.
     */
    public CardInfo(String type) {
        this.type = type;
    }

    public CardInfo(String id, String type) {
        this.id = id;
        this.type = type;
    }
}
