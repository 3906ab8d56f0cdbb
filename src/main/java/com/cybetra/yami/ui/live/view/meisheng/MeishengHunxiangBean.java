/*
 * Data for one hunxiang tile: its display name, the value HunxiangItemClickListener passes to
 * MediaEngine.setMode, and default and select flags that MeishengAdapter checks in that order to
 * style the tile.
 */
package com.cybetra.yami.ui.live.view.meisheng;

public class MeishengHunxiangBean extends MeishengMultiBean {

    private String name;
    private int type;
    private boolean isDefault;
    private boolean isSelect;

    MeishengHunxiangBean() {
        super(HUNXIANG_TYPE);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
