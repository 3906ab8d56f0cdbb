/*
 * Holds one integer x, y position as public mutable fields.
 */
package com.cybetra.yami.ui.home.module.matching;

public class MatchingPoint {
    public int x;
    public int y;

    public MatchingPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
