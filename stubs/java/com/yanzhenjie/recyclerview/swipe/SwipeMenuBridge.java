// Stand-in for SwipeRecyclerView (com.yanzhenjie.recyclerview.swipe; old support library only, and its com.yanzhenjie:loading is not served): the clicked menu button: its row, its side and position, and a way to close the menu.
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {
    public static final int RIGHT_DIRECTION = -1;

    private final SwipeMenuRecyclerView.SwipeMenuLayout layout;
    private final int direction;
    private final int position;
    private final int adapterPosition;

    SwipeMenuBridge(SwipeMenuRecyclerView.SwipeMenuLayout layout, int direction, int position, int adapterPosition) {
        this.layout = layout;
        this.direction = direction;
        this.position = position;
        this.adapterPosition = adapterPosition;
    }

    public int getDirection() {
        return direction;
    }

    /** The button's index in its menu. */
    public int getPosition() {
        return position;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public void closeMenu() {
        layout.smoothClose();
    }
}
