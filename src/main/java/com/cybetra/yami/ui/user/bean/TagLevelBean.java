package com.cybetra.yami.ui.user.bean;

import java.util.List;

/**
 * One tag group (list row): its name, description and the tags of the group. check is "1" when the
 * user has chosen tags in the group. needShowInMatch marks groups still to be asked in matching.
 */
public class TagLevelBean extends TagMultIBean {
    private int id;
    private String name;
    private String description;
    private String check;
    private List<TagLevel1Bean> userTags;
    public transient boolean needShowInMatch;

    public TagLevelBean() {
        super(LIST_TYPE);
    }

    /** A group the user has not filled yet is asked in matching. */
    public void initShowFlagInMatch() {
        needShowInMatch = !"1".equals(check);
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getCheck() {
        return check;
    }

    public List<TagLevel1Bean> getUserTags() {
        return userTags;
    }
}
