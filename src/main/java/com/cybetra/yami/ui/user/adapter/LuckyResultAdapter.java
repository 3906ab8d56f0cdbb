/*
 * Lays out drawn awards as cells of fixed height, each showing an image, a name and a ×count
 * badge, and widens the cell when there is only one result.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.user.bean.DrawAwardBean;

public class LuckyResultAdapter extends BaseQuickAdapter<DrawAwardBean.Bonuz, BaseViewHolder> {
    /**
     * Both sizes are converted from dp once, when the adapter is constructed.
     */
    private int itemWidth = DensityUtils.dp2px(137);//默认宽
    private int itemHeight = DensityUtils.dp2px(90);//默认高

    public LuckyResultAdapter( ) {
        super(R.layout.item_lucky_result_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, DrawAwardBean.Bonuz item) {
        //个数
        TextView tvSingleNum = helper.getView(R.id.tv_single_num);
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        layoutParams.height = itemHeight;
        // A single result is shown as one double-width cell (2 × 137 dp) with the count badge
        // hidden; with two or more results each cell is 137 dp wide and shows its count. The
        // height is 90 dp in every case.
        if (getItemCount() == 1) {
            tvSingleNum.setVisibility(View.GONE);
            layoutParams.width = itemWidth * 2;
        } else {
            tvSingleNum.setVisibility(View.VISIBLE);
            layoutParams.width = itemWidth;
        }
        //图片
        ImageLoader.load(((ImageView) helper.getView(R.id.iv_single_award)), item.getBonusUrl());
        // The count text is set even when the badge is hidden, e.g. num 3 gives ×3.
        tvSingleNum.setText("×" + item.getNum());
        helper.setText(R.id.tv_name, item.getName());
    }
}
