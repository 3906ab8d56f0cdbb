/*
 * Binds SkillIMVO items to list rows by loading each item's icon URL into the row's logo image,
 * falling back to a default image.
 */
package com.cybetra.yami.ui.msg.widget.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.image.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.msg.bean.SkillIMVO;

//技能适配器
public class MessageOrderSkillAdapter extends BaseQuickAdapter<SkillIMVO, BaseViewHolder> {

    public MessageOrderSkillAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SkillIMVO item) {
        // Only the icon is bound, and the layout given to the constructor must contain
        // product_logo_iv.
        ImageView mlogo = (ImageView) helper.getView(R.id.product_logo_iv);
        String logo = item.icon;
        ImageLoader2.load(mlogo, logo, R.drawable.default_image);
    }
}
