/*
 * Message payload with an int drop type and three strings: a box id, a record string and an icon
 * string. Each is exposed through a plain getter and setter; nothing is parsed or checked, so the
 * record is kept as one raw string.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * 标题: MessagePkDropBoxBean
 * <p>
 * 描述: PK盲盒
 **/
public class MessagePkDropBoxBean extends BaseBean {

    /**
     * 盲盒类型
     */
    private int dropType;

    /**
     * 盲盒ID
     */
    private String boxId;
    /**
     * 中奖记录
     */
    private String dropBoxRecord;
    /**
     * 盲盒图标
     */
    private String boxIcon;

    public String getBoxIcon() {
        return boxIcon;
    }

    public String getBoxId() {
        return boxId;
    }

    public String getDropBoxRecord() {
        return dropBoxRecord;
    }

    public int getDropType() {
        return dropType;
    }

    public void setBoxIcon(String boxIcon) {
        this.boxIcon = boxIcon;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public void setDropBoxRecord(String dropBoxRecord) {
        this.dropBoxRecord = dropBoxRecord;
    }

    public void setDropType(int dropType) {
        this.dropType = dropType;
    }
}
