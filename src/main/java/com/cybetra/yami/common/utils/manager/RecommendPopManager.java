package com.cybetra.yami.common.utils.manager;

/**
 * The recommendation popups' manager, as HomeSecondFragment calls it: it closes the recommendation popup a
 * page shows when the recommendations are not for a new user. No page in the app shows a popup through it, so
 * there is none to close.
 */
public class RecommendPopManager {
    private static final RecommendPopManager INSTANCE = new RecommendPopManager();

    public static RecommendPopManager getInstance() {
        return INSTANCE;
    }

    public void dismiss() {
    }
}
