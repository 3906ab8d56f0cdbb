package com.quatatec.plus.statistic.eb;

/**
 * The app's global configuration module; a configuration adds its options through the builder.
 */
public class o {

    /** Collects the options of the global configuration. */
    public static class a {
    }
}
