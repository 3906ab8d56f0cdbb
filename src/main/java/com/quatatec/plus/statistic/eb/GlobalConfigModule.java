package com.quatatec.plus.statistic.eb;

/**
 * The app's global configuration module; a configuration adds its options through the builder.
 */
public class GlobalConfigModule {

    /** Collects the options of the global configuration. */
    public static class Builder {
    }
}
