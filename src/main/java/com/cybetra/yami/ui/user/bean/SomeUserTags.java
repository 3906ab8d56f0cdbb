/*
 * Pairs a group name with its list of TagLevel1Bean tags, both read through getters only.
 */
package com.cybetra.yami.ui.user.bean;

import com.cybetra.yami.common.base.BaseBean;
import java.util.List;

/**
 * A named tag group and its tags.
 */
public class SomeUserTags extends BaseBean {
    private String name;
    private List<TagLevel1Bean> userTags;

    public String getName() {
        return name;
    }

    public List<TagLevel1Bean> getUserTags() {
        return userTags;
    }
}
