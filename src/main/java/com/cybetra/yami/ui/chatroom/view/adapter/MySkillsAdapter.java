package com.cybetra.yami.ui.chatroom.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.skill;

import java.util.List;

/**
 * The skills of MySkillsDialog: each row shows the skill's name and is drawn selected while it is picked.
 */
public class MySkillsAdapter extends BaseQuickAdapter<skill, BaseViewHolder> {

    public MySkillsAdapter(List<skill> data) {
        super(R.layout.item_my_skills, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, skill item) {
        helper.setText(R.id.tv_skill_name, item.skillName);
        helper.getView(R.id.tv_skill_name).setSelected(item.selected);
    }
}
