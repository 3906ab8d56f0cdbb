package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A skill's parameters and the choice ids already saved.
 */
public class SkillParamInfoBean implements Serializable {
    public List<String> choose;
    public List<SkillParam> skillParam;
}
