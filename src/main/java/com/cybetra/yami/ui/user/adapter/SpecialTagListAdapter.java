/*
 * Renders a mixed list of section titles (view type 1) and tag groups (view type 2) from
 * TagMultIBean items; the constructor registers one layout for each type. convert casts according
 * to the view type, so an item of type 1 must be a TagTitleBean and an item of type 2 must be a
 * TagLevelBean. Items of any other view type get nothing bound.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.user.bean.TagLevelBean;
import com.cybetra.yami.ui.user.bean.TagMultIBean;
import com.cybetra.yami.ui.user.bean.TagTitleBean;

import java.util.List;

public class SpecialTagListAdapter extends BaseMultiItemQuickAdapter<TagMultIBean, BaseViewHolder> {


    public SpecialTagListAdapter(List<TagMultIBean> data) {
        super(data);

        addItemType(1, R.layout.item_tag_title_layout);
        addItemType(2, R.layout.item_tag_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagMultIBean item) {
        if (helper.getItemViewType() == 2) {
            TagLevelBean tagLevelBean = (TagLevelBean) item;
            TextView tvName = helper.getView(R.id.tv_name);
            TextView tvContent = helper.getView(R.id.tv_content);
            // When the group's check string is "1", the content lists the names of user tags whose
            // check is 1, each followed by a space. For example, tags A (checked), B (unchecked)
            // and C (checked) give "A C ". Otherwise the group's description is shown.
            if (tagLevelBean.getCheck().equals("1")) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < tagLevelBean.getUserTags().size(); i++) {
                    if (tagLevelBean.getUserTags().get(i).getCheck() == 1) {
                        stringBuilder.append(tagLevelBean.getUserTags().get(i).getName()).append(" ");
                    }

                }
                tvContent.setText(stringBuilder);
            } else {
                tvContent.setText(tagLevelBean.getDescription());
            }
            tvName.setText(tagLevelBean.getName());
        } else if (helper.getItemViewType() == 1) {
            TagTitleBean tagTitleBean = (TagTitleBean) item;

            ImageView ivTitle = helper.getView(R.id.iv_title);
            TextView tvTitle = helper.getView(R.id.tv_title);
            TextView tvDes = helper.getView(R.id.tv_des);
            tvTitle.setText(tagTitleBean.getTagTitle());
            // Tag type 3 uses the hobbit icon with no description. Type 1 uses the mine icon with
            // no description. Every other type uses the mine icon and shows the description.
            if (tagTitleBean.getTagType() == 3) {
                tvDes.setVisibility(View.GONE);
                ivTitle.setImageResource(R.drawable.ic_tag_title_hobbit);
            } else {
                if (tagTitleBean.getTagType() == 1) {
                    tvDes.setVisibility(View.GONE);
                } else {
                    tvDes.setVisibility(View.VISIBLE);
                }
                ivTitle.setImageResource(R.drawable.ic_tag_title_mine);
            }

        }
    }


}
