package com.cybetra.yami.ui.home.bean;

public class CrystalGuide {
    public String url;//指引文案
    /**
     * Arrow coordinates are whole ints. The class has no base class.
     */
    public int viewX;//指引箭头位置x坐标
    public int viewY;//指引箭头位置y坐标
}
