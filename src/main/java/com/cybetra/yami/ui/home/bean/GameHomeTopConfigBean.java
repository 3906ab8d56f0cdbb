/*
 * Holds two lists of the same nested module type, one under modules and one under gameList. Each
 * entry carries display text, icon and tag URLs, ordering and a biz type.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

/**
 * CP/PK 顶部ICON配置
 */
public class GameHomeTopConfigBean extends BaseBean {

    public List<GameConfigModule> modules;
    public List<GameConfigModule> gameList;

    public static class GameConfigModule extends BaseBean {

        public String id;
        public String title;
        public String iconUrl;
        public String tagUrl;
        public String description;
        public String itemType;
        public String sortSeq;
        /**
         * A boxed Double, so it stays null when no ratio is set, unlike the primitive bizType,
         * which defaults to 0.
         */
        public Double lengthWidthRatio;
        public int bizType;
    }
}
