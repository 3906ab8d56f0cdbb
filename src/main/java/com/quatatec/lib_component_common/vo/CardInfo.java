/*
 * Public id, type and select fields; the one-argument constructor leaves id null, and select
 * starts false.
 */
package com.quatatec.lib_component_common.vo;

import java.io.Serializable;

public class CardInfo implements Serializable {
    public String id;
    public String type;
    public boolean select;

    public CardInfo(String type) {
        this.type = type;
    }

    public CardInfo(String id, String type) {
        this.id = id;
        this.type = type;
    }

}
