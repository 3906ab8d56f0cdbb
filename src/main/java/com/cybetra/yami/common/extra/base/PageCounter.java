/*
 * Holds a zero-based page index for paged loading. It starts at START_PAGE, reset returns it
 * there, and increment adds one; for example, reset followed by two increments gives 2.
 */
package com.cybetra.yami.common.extra.base;

public class PageCounter {

    public static final int START_PAGE = 0;
    public static final int PAGE_SIZE_SMALL = 20;
    public static final int PAGE_SIZE_LARGE = 40;
    private int count;

    PageCounter() {
        reset();
    }

    void reset() {
        count = START_PAGE;
    }

    /**
     * 0 based
     */
    int getCount() {
        return count;
    }

    void increment() {
        count = count + 1;
    }
}
