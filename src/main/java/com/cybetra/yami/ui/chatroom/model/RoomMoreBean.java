package com.cybetra.yami.ui.chatroom.model;

import com.cybetra.yami.common.base.BaseBean;

public class RoomMoreBean extends BaseBean {

    public int icon;

    public String name;
    public int position;
    public int selectIcon;
    public boolean isSelect;
    /**
     * Neither constructor sets it, so it starts false.
     */
    public boolean isShowRedPoint;
    /** The red point image of the entries that show their own (the more panel's game entries). */
    public int redPointResId;
    /** The entertainment entry's animation, shown in place of its icon when it is a .svga file. */
    public String gameSvgaUrl;
    /** Whether the room's play entries are open (the exchange mall's "get more" buttons follow them). */
    public boolean isBreakEggShow;
    public boolean isFlowerShow;
    public boolean isSupplyBoxShow;
    public boolean isCrystalShow;
    public boolean isFerrisWheelShow;
    /** The live room and the chat room the exchange mall's exchanges are made in. */
    public String liveRoomId;
    public String roomId;

    /**
     * The field and the getter share the name isSelect; the setter is setSelect.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Leaves selectIcon at 0 and isSelect false.
     */
    public RoomMoreBean(int icon, String name, int position) {
        this(icon, 0, name, position, false);
    }

    public RoomMoreBean(int icon, int selectIcon, String name, int position, boolean isSelect) {
        this.icon = icon;
        this.selectIcon = selectIcon;
        this.name = name;
        this.position = position;
        this.isSelect = isSelect;
    }
}
