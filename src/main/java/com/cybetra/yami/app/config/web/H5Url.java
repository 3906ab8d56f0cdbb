/*
 * Constants for the web page addresses the app opens, each built by appending a path, and for some
 * a query, to EnvironmentConfig.H5_HOST. They are computed once when this class is initialised, so
 * each one holds the host value current at that moment, and nothing here rebuilds them afterwards.
 */
package com.cybetra.yami.app.config.web;

import com.quatatec.plus.statistic.debug.EnvironmentConfig;

/**
 * Addresses of the H5 pages the app opens, all under the H5 host of the environment setting.
 */
public class H5Url {
    public static final String PEAK_LIVE = EnvironmentConfig.H5_HOST + "/peak/live";
    public static final String PEAK_PARTY = EnvironmentConfig.H5_HOST + "/peak/party";
    public static final String PEAK_SHENHAO = EnvironmentConfig.H5_HOST + "/peak/shenhao";
    public static final String PEAK_ORDER = EnvironmentConfig.H5_HOST + "/peak/order";
    /**
     * The three ranking addresses share one path and differ only in their type query value.
     */
    public static final String RANKING_URL_TYPE_5 = EnvironmentConfig.H5_HOST + "/ranking?type=5";
    public static final String RANKING_URL_TYPE_6 = EnvironmentConfig.H5_HOST + "/ranking?type=6";
    public static final String RANKING_URL_TYPE_7 = EnvironmentConfig.H5_HOST + "/ranking?type=7";
    public static final String QGBD_URL = EnvironmentConfig.H5_HOST + "/qgbd";
    public static final String QGDS_URL = EnvironmentConfig.H5_HOST + "/qgds";
    public static final String QQMS_URL = EnvironmentConfig.H5_HOST + "/qqms";
    public static final String CRYSTAL_REGULATION = EnvironmentConfig.H5_HOST + "/crystal/regulation";
    public static final String LIVE_AGREEMENT = EnvironmentConfig.H5_HOST + "/agreement/live";
    public static final String USER_AGREEMENT = EnvironmentConfig.H5_HOST + "/agreement/user";
    public static final String PRIVACY_POLICY = EnvironmentConfig.H5_HOST + "/agreement/privacy";
    /**
     * Each privacy policy variant adds a channel query parameter to the same path, while
     * PRIVACY_POLICY has none.
     */
    public static final String PRIVACY_POLICY_JRTT = EnvironmentConfig.H5_HOST + "/agreement/privacy?channel=jrtt";
    public static final String PRIVACY_POLICY_YINGYONGBAO = EnvironmentConfig.H5_HOST + "/agreement/privacy?channel=yingyongbao";
    public static final String PRIVACY_POLICY_XIAOMI = EnvironmentConfig.H5_HOST + "/agreement/privacy?channel=xiaomi";
    public static final String PRIVACY_POLICY_HUAWEI = EnvironmentConfig.H5_HOST + "/agreement/privacy?channel=huawei";
    public static final String PROTOCOL_HELP_PK_AWARD = EnvironmentConfig.H5_HOST + "/protocol/help/pk-award";
    public static final String GAME_RULE = EnvironmentConfig.H5_HOST + "/game/rule";
    public static final String PRIVILEGE_TIPS = EnvironmentConfig.H5_HOST + "/privilege/tips";
}
