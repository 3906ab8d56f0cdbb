/*
 * Toggles a tag in SpecialInfoTagsDialogFragment when its tv_tag child is tapped. It updates the
 * bean's check flag, the fragment's selectArray and selectedTagIds together, then redraws only
 * that grid item.
 */
package com.cybetra.yami.ui.community.widget.special_info;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.quatatec.plus.statistic.gift2.ToastUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.bean.TagLevel1Bean;

class TagItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final SpecialInfoTagsDialogFragment fragment;

    TagItemClickListener(SpecialInfoTagsDialogFragment specialInfoTagsDialogFragment) {
        this.fragment = specialInfoTagsDialogFragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_tag) {
            // position indexes tagLevel1List directly, so that list must be the one the adapter
            // shows.
            TagLevel1Bean data = this.fragment.tagLevel1List.get(position);
            if (data.getCheck() == 1) {
                this.fragment.selectArray--;
                data.setCheck(0);
                this.fragment.selectedTagIds.remove(data.getId());
            } else if (this.fragment.selectArray >= 5) {
                ToastUtils.show("最多只能选择5个标签");
                return;
            } else {
                this.fragment.selectArray++;
                data.setCheck(1);
                this.fragment.selectedTagIds.add(data.getId());
            }
            this.fragment.tagAdapter.notifyItemChanged(position);
        }
    }
}
