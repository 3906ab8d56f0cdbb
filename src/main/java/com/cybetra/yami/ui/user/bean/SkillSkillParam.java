package com.cybetra.yami.ui.user.bean;

import java.io.Serializable;

/**
 * The skill an order is placed for, handed from the skill page to the order screen.
 */
public class SkillSkillParam implements Serializable {
    public String skillPrice;
    public String skillName;
    public String serviceContent;
    public int serviceNum;
    public String appId;
    public String skillId;
    public String customerId;
    public String serviceUnit;
    public String skillClassifyCode;
    public String speedPrice;
    /**
     * 2 when the order starts from the page's recommended list.
     */
    public int isFormRecommend;
    public String logSourcePage;
}
