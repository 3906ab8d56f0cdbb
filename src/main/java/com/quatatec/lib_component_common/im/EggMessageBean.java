/*
 * Pairs an int category id with a String payload that is kept unparsed. The fields are public, so
 * the accessors are only one way to reach them.
 */
package com.quatatec.lib_component_common.im;

import java.io.Serializable;

/*砸金蛋消息*/
public class EggMessageBean implements Serializable {
    public int categoryId;
    public String data;

    public int getCategoryId() {
        return categoryId;
    }

    public String getData() {
        return data;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setData(String data) {
        this.data = data;
    }

}
