package com.cybetra.yami.ui.live.widget.pk;

/**
 * The room's PK state shared by its float views: whether the water-flower float is hidden.
 */
public class PkManager {
    private static final PkManager INSTANCE = new PkManager();

    private boolean flowerHidden = true;

    public static PkManager getInstance() {
        return INSTANCE;
    }

    public void setFlowerHidden(boolean flowerHidden) {
        this.flowerHidden = flowerHidden;
    }
}
