/*
 * Pairing notice holding a list of matched couples and a list of selection entries for the guild
 * room owner.
 */
package com.cybetra.yami.ui.live.im.messagebean;

import com.quatatec.lib_component_common.im.BaseBean;
import com.cybetra.yami.ui.live.model.CRSelectInfoBean;

import java.io.Serializable;
import java.util.List;

/** 用户配对通知
 */
public class MessageUserMateBean extends BaseBean {


    /** 配对成功用户列表
     */
    public List<MatchInfo> matchList;

    /** 公会房主选择列表
     */
    public List<CRSelectInfoBean> selectList;

    /**
     * A static nested class, so entries can be built without an outer bean. loveValue and stage
     * are strings, so a stage arrives as text such as "1" and not as a number.
     */
    public static class MatchInfo implements Serializable{
        public String date;

        public String femaleCustomerId;

        public String femaleHeadPortraitUrl;

        public String femaleNickName;

        public String loveValue;

        public String maleCustomerId;

        public String maleHeadPortraitUrl;

        public String maleNickName;

        /** 恋爱阶段: 0配对成功 1心动期 2稳定期 3高涨期 */
        public String stage;

        public String content;
    }


}
