/*
 * Tag with a String id, a name and an int check flag, all with plain accessors.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

public class TagLevel1Bean extends BaseBean {

    private String id;
    private String name;
    /**
     * setCheck accepts any int, not only the two values listed.
     */
    private int check;// 0 没有被选中  1被选中

    public int getCheck() {
        return check;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
