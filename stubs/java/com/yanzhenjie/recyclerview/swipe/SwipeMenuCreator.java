// Stand-in for SwipeRecyclerView (com.yanzhenjie.recyclerview.swipe; old support library only, and its com.yanzhenjie:loading is not served): fills the left and right menus of a row.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
