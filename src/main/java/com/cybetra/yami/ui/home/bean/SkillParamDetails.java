package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;

/**
 * One choice of a skill parameter.
 */
public class SkillParamDetails implements Serializable {
    public String skillParamItemDetailId;
    public String skillParamItemDetailName;
}
