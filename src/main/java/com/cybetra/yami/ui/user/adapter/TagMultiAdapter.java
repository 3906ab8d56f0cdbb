/*
 * Renders a mixed list of tag section headers (view type 1) and tag groups (view type 2), casting
 * each item to the bean class for its view type. A group row shows the group name. It also shows
 * either the names of its checked tags separated by spaces, when the group is marked "1", or the
 * group description. A header row sets its title and picks an icon and description visibility from
 * the tag type.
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

public class TagMultiAdapter extends BaseMultiItemQuickAdapter<TagMultIBean, BaseViewHolder> {
    public TagMultiAdapter(List<TagMultIBean> data) {
        super(data);
        // The type each bean reports must match these keys: type 1 items are cast to TagTitleBean
        // and type 2 items to TagLevelBean in convert.
        addItemType(1, R.layout.item_tag_title_layout);
        addItemType(2, R.layout.item_tag_list_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, TagMultIBean item) {

        if (holder.getItemViewType() == 2) {
            TagLevelBean tagLevelBean = (TagLevelBean) item;
            TextView tvName = holder.getView(R.id.tv_name);
            TextView tvContent = holder.getView(com.huancai.shuangyu.R.id.tv_content);

            // getCheck must not be null here, because equals is called on its result.
            if(tagLevelBean.getCheck().equals("1")){
                StringBuilder sb = new StringBuilder() ;
                for(int i=0;i<tagLevelBean.getUserTags().size();i++){
                    if(tagLevelBean.getUserTags().get(i).getCheck()==1){
                        // Only tags whose check is 1 are added. For example, checked tags A and B
                        // give "A B ", with a trailing space.
                        sb.append(tagLevelBean.getUserTags().get(i).getName());
                        sb.append(" ");
                    }
                }
                tvContent.setText(sb);
            }else{
                tvContent.setText(tagLevelBean.getDescription());
            }


            tvName.setText(tagLevelBean.getName());

        } else if (holder.getItemViewType() == 1) {
            TagTitleBean tagTitleBean = (TagTitleBean) item;
            ImageView imageView = holder.getView(R.id.iv_title);
            TextView tvTitle = holder.getView(com.huancai.shuangyu.R.id.tv_title);
            TextView tvDes = holder.getView(com.huancai.shuangyu.R.id.tv_des);

            tvTitle.setText(tagTitleBean.getTagTitle());
            // Type 3 hides the description and uses ic_tag_title_hobbit. Type 1 also hides it but
            // uses ic_tag_title_mine. Any other type shows the description with ic_tag_title_mine.
            if (tagTitleBean.getTagType() == 3) {
                tvDes.setVisibility(View.GONE);
                imageView.setImageResource(R.drawable.ic_tag_title_hobbit);
            } else {
                if (tagTitleBean.getTagType() == 1) {
                    tvDes.setVisibility(View.GONE);
                } else {
                    tvDes.setVisibility(View.VISIBLE);
                }
                imageView.setImageResource(R.drawable.ic_tag_title_mine);
            }

        }
    }

}
