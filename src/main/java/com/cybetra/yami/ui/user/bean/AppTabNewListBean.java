/*
 * Describes one tab entry: its id, type, name, modify time and two icon values, one for the
 * checked state and one for the unchecked state. All six fields are Strings and are stored and
 * returned without checks.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

public class AppTabNewListBean extends BaseBean {

    private String id;
    /**
     * A String, so compare it with equals rather than ==.
     */
    private String type;
    /**
     * checkedIcon and noCheckedIcon are separate values, and choosing between them by selection
     * state is left to the caller.
     */
    private String checkedIcon;
    private String name;
    /**
     * Kept as text; the bean does no date parsing.
     */
    private String modifyTime;
    private String noCheckedIcon;

    public String getCheckedIcon() {
        return checkedIcon;
    }

    public String getId() {
        return id;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getName() {
        return name;
    }

    public String getNoCheckedIcon() {
        return noCheckedIcon;
    }

    public String getType() {
        return type;
    }

    public void setCheckedIcon(String checkedIcon) {
        this.checkedIcon = checkedIcon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoCheckedIcon(String noCheckedIcon) {
        this.noCheckedIcon = noCheckedIcon;
    }

    public void setType(String type) {
        this.type = type;
    }
}
