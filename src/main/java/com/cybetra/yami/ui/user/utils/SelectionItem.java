/*
 * Mutable list-row model holding a label, an enabled flag, and a selected flag that starts false.
 */
package com.cybetra.yami.ui.user.utils;

public class SelectionItem {

    public boolean selected;
    public String label;
    public boolean enabled;

    public SelectionItem(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }
}
