package com.cybetra.yami.common.utils;


/**
 * Click tracking of the egg game's smash buttons (1, 10 or 100 eggs at once).
 */
public class SmashEggsTracker {

    public static void trackSmashEggs(int count, String sourcePage) {
        TrackingHelper.trackClickEvent("smash_eggs_" + count + "_click", "砸蛋" + count + "次", sourcePage, "smash_eggs_page");
    }
}
