/*
 * Grid adapter for one emoji page. Each cell is an ImageView built in code that shows an
 * EmojiItem's drawable resource, sized so that four rows fill 203 dp.
 */
package com.quatatec.plus.statistic.emoji;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.im.emoji.EmojiItem;
import com.quatatec.plus.statistic.holder.ViewHolder;

import java.util.List;

/**
 * 填充具体的[EmojiItem]的列表实现
 */
class EmojiGridAdapter extends BaseQuickAdapter<EmojiItem, ViewHolder> {

    final EmojiPagerAdapter owner;

    EmojiGridAdapter(EmojiPagerAdapter owner, List<EmojiItem> emojis) {
        super(emojis);
        this.owner = owner;
    }

    @Override
    protected void convert(ViewHolder helper, EmojiItem item) {
        ((ImageView) helper.itemView).setImageResource(item.getResId());
    }

    @Override
    protected View getItemView(int resId, ViewGroup root) {
        // Cells are created in code rather than inflated, so resId is not used.
        ImageView view = new ImageView(mContext);
        view.setScaleType(ImageView.ScaleType.CENTER);
        // Row height is a quarter of 203 dp, which matches the four rows of seven per page; the
        // width fills the grid column.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(203.0F) / 4));
        return view;
    }
}
