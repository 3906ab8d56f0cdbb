package com.cybetra.yami.ui.home.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A skill parameter with its choices; selectType 2 allows several.
 */
public class SkillParam implements Serializable {
    public String paramName;
    public int selectType;
    public ArrayList<SkillParamDetails> paramDetails;
}
