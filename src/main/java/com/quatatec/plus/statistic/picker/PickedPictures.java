package com.quatatec.plus.statistic.picker;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture paths of the last confirmed picker result.
 */
public class PickedPictures {
    private static final List<String> paths = new ArrayList<>();

    /** Replaces the kept paths; null keeps none. */
    public static synchronized void setPaths(List<String> picked) {
        paths.clear();
        if (picked != null) {
            paths.addAll(picked);
        }
    }
}
