/*
 * Top-level group for an expandable adapter list, holding a category name and the CategoryBean
 * children returned by getSubItems.
 */
package com.cybetra.yami.ui.home.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SkillCategoryBean extends AbstractExpandableItem<CategoryBean> implements MultiItemEntity {
    public String skillCategoryName;

    public List<CategoryBean> skills;

    @Override
    public List<CategoryBean> getSubItems() {
        // Returns the skills list itself, which is null if never assigned.
        return skills;
    }

    @Override
    public int getItemType() {
        // Fixed type 1 for every instance.
        return 1;
    }

    @Override
    public int getLevel() {
        // Level 0 puts this group at the top of the hierarchy.
        return 0;
    }
}
