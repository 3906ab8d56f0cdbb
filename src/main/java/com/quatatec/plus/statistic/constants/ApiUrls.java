/*
 * Collects the web page addresses the app opens, each formed by appending a fixed path to
 * EnvironmentConfig.h5Url, so one base setting moves every page between environments. Fields of an
 * interface are implicitly public static final, so callers read them as plain constants.
 */
package com.quatatec.plus.statistic.constants;

import com.quatatec.plus.statistic.debug.EnvironmentConfig;

public interface ApiUrls {
    /**
     * The concatenation runs once, when ApiUrls is initialized, unless h5Url is itself a
     * compile-time constant; either way a later change to h5Url does not reach these strings.
     */
    String REALNAME_AUTH_URL = EnvironmentConfig.h5Url + "/app/protocol/realnameAuth";
    String APPROVE_INDEX_URL = EnvironmentConfig.h5Url + "/app/approve/index";
    String ANCHOR_AUTH_URL = EnvironmentConfig.h5Url + "/app/approve/anchorAuth";
    String FANS_MEDAL_SETUP_URL = EnvironmentConfig.h5Url + "/app/fansMedal/setup";
    String NOBLE_URL = EnvironmentConfig.h5Url+"/app/noble";
    String SIGN_IN_URL = EnvironmentConfig.h5Url + "/app/signIn"; //签到

    //排行榜url地址
    String RANKING_LIST_URL_3 = EnvironmentConfig.h5Url + "/app/indexrankinglist?id=3";
    /**
     * The three ranking addresses share one page and differ only in the id query value.
     */
    String RANKING_LIST_URL_2 = EnvironmentConfig.h5Url + "/app/indexrankinglist?id=2";
    String RANKING_LIST_URL_1 = EnvironmentConfig.h5Url + "/app/indexrankinglist?id=1";

    //平台用户使用协议
    String PLATFORM_PROTOCOL_URL = EnvironmentConfig.h5Url + "/app/protocol/platform";
    //声音用户使用协议
    String SOUND_PROTOCOL_URL = EnvironmentConfig.h5Url + "/app/protocol/sound";
    //充值协议
    String RECHARGE_PROTOCOL_URL = EnvironmentConfig.h5Url + "/app/protocol/recharge";
    //用户隐私协议
    String USER_PRIVACY_URL = EnvironmentConfig.h5Url + "/app/protocol/userPrivacy";

    //钱包帮助中心
    String WALLET_HELP_URL = EnvironmentConfig.h5Url + "/app/help/wallethelp";
    //充值帮助中心
    String RECHARGE_HELP_URL = EnvironmentConfig.h5Url + "/app/help/recharge";
    //幸运奖励金和宝藏任务帮助页面
    String LUCKY_REWARD_HELP_URL = EnvironmentConfig.h5Url + "/app/help/luckyRewardTreaQuesHelp";
    //宝藏任务帮助页面
    String TREASURE_QUEST_HELP_URL = EnvironmentConfig.h5Url + "/app/help/treasureQuestHelp";
    //宝藏任务排行榜
    String TREASURE_QUEST_RANK_URL = EnvironmentConfig.h5Url + "/rank/treasureQuestRank";
    //领奖
    String DRAW_AWARD_URL = EnvironmentConfig.h5Url + "/app/drawAward";
    // 你说语音说明
    String YOU_SAY_RULE_URL = EnvironmentConfig.h5Url + "/app/protocol/youSayRule";
}
