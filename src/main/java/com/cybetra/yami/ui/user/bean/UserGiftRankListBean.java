/*
 * Models one user's ranking entry with score, gap to the previous entry, online state and naming
 * relation, plus nested top entries and ranking-period constants. Several strings default to empty
 * text, and topHeadsRanking starts as an empty list.
 */
package com.cybetra.yami.ui.user.bean;

import com.quatatec.lib_component_common.im.NamingRelationBean;
import com.cybetra.yami.common.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class UserGiftRankListBean extends BaseBean {
        public String customerId;//用户ID
        public String uid;//用户UID
        public String roomId;//用户当时所在房间ID
        /**
         * These strings start as empty text, so display code gets an empty string rather than null
         * unless null is assigned.
         */
        public String headImgUrl = "";//用户头像
        public String capacity = "";//用户性别 1=帅哥，0=美女
        public String userName = "";//用户昵称
        public String score;//用户勋章积分
        public String hisStr = ""; //上次榜单：剩sex件衬衫未领取
        public String diff;//距离上一位差距
        /**
         * Boxed Long, so it stays null when absent.
         */
        public Long seconds;
        public NamingRelationBean namingRelation;//命名关系
        public int liveState;//0=下麦，1=上麦
        public List<UserGiftRankListBean> topHeadsRanking = new ArrayList<>();
        //数据类型扩展
        public int itemType = 1;

        /**
         * Period codes where ALL is 4 and MONTH is 5, so the values do not run in order of period
         * length; compare against the constants, not by size.
         */
        public static class RankingType {
              public static final int HOUR = 1;//时榜
              public static final int DAY = 2;//日榜
              public static final int WEEK = 3;//周榜
              public static final int ALL = 4;//总榜
              public static final int MONTH = 5;//月榜
        }
}
