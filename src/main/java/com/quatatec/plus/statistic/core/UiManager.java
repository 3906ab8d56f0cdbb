package com.quatatec.plus.statistic.core;


/**
 * Holds the looks of the one-tap login pages: portrait, landscape or one for both.
 */
public class UiManager {
    private static final UiManager instance = new UiManager();
    private UiConfig portraitConfig;
    private UiConfig landscapeConfig;
    private UiConfig config;

    public static UiManager getInstance() {
        return instance;
    }

    public void setConfigs(UiConfig portraitConfig, UiConfig landscapeConfig, UiConfig config) {
        this.portraitConfig = portraitConfig;
        this.landscapeConfig = landscapeConfig;
        this.config = config;
    }

    public void setConfig(UiConfig config) {
        setConfigs(null, null, config);
    }
}
