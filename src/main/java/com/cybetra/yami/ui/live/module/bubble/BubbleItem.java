/*
 * One fans-medal bubble color entry shown by the panel's color list.
 */
package com.cybetra.yami.ui.live.module.bubble;

public class BubbleItem {
    public int index;
    public String colorHex;
    public boolean unlocked;
    public boolean selected;
}
