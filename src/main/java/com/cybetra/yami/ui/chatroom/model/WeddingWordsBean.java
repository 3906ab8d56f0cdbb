/*
 * Holds one text declaration and its int id, reached through plain getters and setters.
 */
package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class WeddingWordsBean extends BaseBean {
    private String declaration;
    /**
     * Reads 0 when unset.
     */
    private int id;

    public String getDeclaration() {
        return declaration;
    }

    public int getId() {
        return id;
    }

    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    public void setId(int id) {
        this.id = id;
    }
}
