package com.cybetra.yami.ui.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.bean.CrystalGiftListBean;
import com.quatatec.lib_component_common.util.ImageLoader;

import java.util.List;

/**
 * The gift carousel of a crystal draw (CrystalLotteryFragment): each gift's icon and price, the
 * dearest one marked.
 */
public class CrystalLotteryGiftAdapter extends BaseQuickAdapter<CrystalGiftListBean, BaseViewHolder> {

    public CrystalLotteryGiftAdapter(List<CrystalGiftListBean> data) {
        super(R.layout.item_crystal_lottery_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CrystalGiftListBean item) {
        ImageLoader.loadImage((ImageView) helper.getView(R.id.crystal_gift_icon), item.staticIcon);
        helper.setText(R.id.crystal_gift_price, item.giftPrice + "鱼翅");
        helper.setGone(R.id.crystal_gift_highest, item.isHighest);
    }
}
