package com.cybetra.yami.contract.home.listener;

/**
 * A quick-start game of the board-game tab was tapped (HomeQuickStartAdapter): the type it maps
 * the module to (0 for "-1", else the module's itemType) and the module's urlType.
 */
public interface ItemActionListener {
    void onItemAction(int type, String urlType);
}
