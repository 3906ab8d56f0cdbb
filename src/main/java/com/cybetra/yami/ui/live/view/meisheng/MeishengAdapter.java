/*
 * Renders the dialog's grid from a flat list of MeishengMultiBean items and picks a layout from
 * each item's type: titles use their own layout, and common and hunxiang entries share one. When
 * attached to a RecyclerView it installs MeishengSpanSizeLookup, and each common or hunxiang bind
 * attaches a new click listener that holds this adapter.
 */
package com.cybetra.yami.ui.live.view.meisheng;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;

import java.util.List;

public class MeishengAdapter extends BaseMultiItemQuickAdapter<MeishengMultiBean, BaseViewHolder> {

    private Context mContext;
    /**
     * These ten values go to MediaEngine.setSpatialPosition from both click listeners. The array
     * is package-private so those listeners can read it.
     */
    int[] itemSpans = {15, 15, 15, 15, 15, 15, 15, 15, 15, 15};


    public MeishengAdapter(Context context, List<MeishengMultiBean> data) {
        super(data);
        mContext = context;
        // Common and hunxiang items share one layout, so their branches in convert differ only in
        // bean class and listener.
        addItemType(MeishengMultiBean.TITLE_TYPE, R.layout.item_meisheng_title_layout);
        addItemType(MeishengMultiBean.COMMON_TYPE, R.layout.item_meisheng_common_layout);
        addItemType(MeishengMultiBean.HUNXIANG_TYPE, R.layout.item_meisheng_common_layout);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        //为GridLayoutManager设置LookUp
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        // The cast requires a GridLayoutManager to be set before this adapter is attached;
        // MeishengDialogFragment.initView installs a 4-column one.
        layoutManager.setSpanSizeLookup(new MeishengSpanSizeLookup(this));
    }

    /**
     * The view type equals the bean's getItemType, so each branch can safely cast item to the
     * matching subclass.
     */
    @Override
    protected void convert(BaseViewHolder helper, MeishengMultiBean item) {
        if (helper.getItemViewType() == MeishengMultiBean.TITLE_TYPE) {
            MeishengTitleBean bean = (MeishengTitleBean) item;
            helper.setText(com.huancai.shuangyu.R.id.tv_title, bean.getTitle());
        } else if (helper.getItemViewType() == MeishengMultiBean.COMMON_TYPE) {
            MeishengCommonBean bean = (MeishengCommonBean) item;
            helper.setText(R.id.tv_name, bean.getName());
            // Styling checks default first, then select: a bean still marked default shows dimmed
            // white20 text even when selected, until a selection event clears every default flag.
            if (bean.isDefault()) {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.white20));
                helper.setBackgroundRes(R.id.rl_item, R.drawable.shape_meisheng_item_bg);
            } else if (bean.isSelect()) {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_262626));
                helper.setBackgroundRes(R.id.rl_item, R.drawable.shape_meisheng_select_bg);
            } else {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(R.id.rl_item, R.drawable.shape_meisheng_item_bg);
            }
            // item and bean are the same object: one is passed typed as the base class for Hawk
            // and the event, the other typed for getType.
            helper.itemView.setOnClickListener(new CommonItemClickListener(this, item, bean));
        } else if (helper.getItemViewType() == MeishengMultiBean.HUNXIANG_TYPE) {
            MeishengHunxiangBean bean = (MeishengHunxiangBean) item;
            helper.setText(R.id.tv_name, bean.getName());
            if (bean.isDefault()) {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.white20));
                helper.setBackgroundRes(R.id.rl_item, R.drawable.shape_meisheng_item_bg);
            } else if (bean.isSelect()) {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_262626));
                helper.setBackgroundRes(R.id.rl_item, R.drawable.shape_meisheng_select_bg);
            } else {
                helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.white));
                helper.setBackgroundRes(R.id.rl_item, R.drawable.shape_meisheng_item_bg);
            }
            helper.itemView.setOnClickListener(new HunxiangItemClickListener(this, item, bean));
        }

    }

}
