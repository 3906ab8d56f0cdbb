package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;
import java.util.Map;

/**
 * One skill of a voice actor, as the skill page shows it: the owner, the skill and its price, the
 * voice and text introductions, when orders are taken and the skill's parameters.
 */
public class UserSkillInfoBean extends BaseBean {
    public String customerId;
    public String appId;
    public String nickName;
    public String headPortraitUrl;
    /**
     * 1 when the viewer follows the owner.
     */
    public int attentionStatus;
    public String skillId;
    public String skillItemId;
    public String customerSkillItemId;
    public String skillName;
    public String skillClassifyCode;
    public String skillParamDetail;
    public String skillPrice;
    public String speedPrice;
    public String serviceUnit;
    public String serviceContent;
    public int serviceNum;
    public String skillCertifyImg;
    public String voiceIntroduce;
    public int voiceIntroduceTime;
    public String textIntroduce;
    /**
     * Day name ("monday" ... "sunday") to "1" for the days orders are taken.
     */
    public Map<String, String> weekData;
    public String orderStartTime;
    public String orderEndTime;
    /**
     * "1" when orders are taken automatically.
     */
    public String autoReceiveStatus;
    public List<SkillParam> skillParam;

    public static class SkillParam {
        public String title;
        public String[] content;
    }
}
