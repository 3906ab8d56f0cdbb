/*
 * Renders treasure entries in a multi-type list with five row layouts keyed by item type 0 to 4.
 * For a non-empty item, convert fills the count, tail-number and amount text and moves the amount
 * block when a long amount would not fit. It then loads the avatar, picks a box image by amount
 * tier, and puts a click handler built from this adapter and the item on the start view. An empty
 * item hides all of its views instead.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.image.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.model.TreasureListModel;

import java.util.List;

public class WealthExpeditionAdapter extends BaseMultiItemQuickAdapter<TreasureListModel.TreasureVO, BaseViewHolder> {

    ItemClickListener listener;

    public WealthExpeditionAdapter(List<TreasureListModel.TreasureVO> data) {
        super(data);

        // Each TreasureVO's item type must be one of these five keys so the adapter can find the
        // row's layout.
        addItemType(0, R.layout.item_expedition0);
        addItemType(1, R.layout.item_expedition1);
        addItemType(2, R.layout.item_expedition2);
        addItemType(3, R.layout.item_expedition3);
        addItemType(4, R.layout.item_expedition4);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasureListModel.TreasureVO item) {
        ImageView bgV = helper.getView(R.id.ivItemBg);
        ImageView startV = helper.getView(R.id.tvStart);
        ImageView avatarV = helper.getView(com.huancai.shuangyu.R.id.icon_avatar);
        LinearLayout countLay = helper.getView(R.id.lay_count);
        LinearLayout moneyLay = helper.getView(R.id.lay_money);

        // Rows are recycled, so both branches set the visibility of all five views; a reused empty
        // slot would otherwise keep showing stale content.
        if (item.isEmpty) {
            bgV.setVisibility(View.GONE);
            startV.setVisibility(View.GONE);
            avatarV.setVisibility(View.GONE);
            countLay.setVisibility(View.GONE);
            moneyLay.setVisibility(View.GONE);

        }else {
            bgV.setVisibility(View.VISIBLE);
            startV.setVisibility(View.VISIBLE);
            avatarV.setVisibility(View.VISIBLE);
            countLay.setVisibility(View.VISIBLE);
            moneyLay.setVisibility(View.VISIBLE);

            // treasureAmounts must be a plain decimal integer string, or Integer.valueOf throws;
            // the parsed value only drives the image switch below.
            int treasureAmounts = Integer.valueOf(item.treasureAmounts);
            helper.setText(R.id.tvGameCount, "次数" + item.treasureNum);

            String tx = "尾号" + item.devilSign;
            // For example, "3,7" gives "尾号3和7" and "5" gives "尾号5"; three or more parts keep the
            // raw comma string.
            String[] strs = item.devilSign.split(",");

            if (strs.length == 2) {
                tx = "尾号" + strs[0] + "和" + strs[1];
            }
            helper.setText(R.id.tvGameNumber, tx);
            helper.setText(R.id.tvMoney, item.treasureAmounts);

            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) moneyLay.getLayoutParams();
            // In types 1 and 3, an amount longer than four characters (for example "10000")
            // anchors the block to the parent's right edge with no left margin. "5000" stays
            // left-anchored to ivItemBg with a 44dp margin. Both branches set all four fields
            // because the params object is reused across binds.
            if ((helper.getItemViewType() == 1 || helper.getItemViewType() == 3) && item.treasureAmounts.length() > 4) {
                params.topToTop = R.id.ivItemBg;
                params.leftToLeft = ConstraintLayout.LayoutParams.UNSET;
                params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                params.leftMargin = 0;
            } else {
                params.topToTop = R.id.ivItemBg;
                params.leftToLeft = R.id.ivItemBg;
                params.rightToRight = ConstraintLayout.LayoutParams.UNSET;
                params.leftMargin = DensityUtils.dp2px(44);
            }
            moneyLay.setLayoutParams(params);
            ImageLoader.loadImage(avatarV, item.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);

            // A new handler is made on every bind, so a tap acts on the item currently bound to
            // this row.
            View.OnClickListener onClickListener = new WealthExpeditionClickListener(this, item);

            // 1000, 2000, 5000 and 10000 map to levels 1 to 4; any other amount, such as 3000 or
            // 20000, shows level 5.
            switch (treasureAmounts) {
                case 1000:
                    bgV.setImageResource(R.mipmap.icon_box_select_level1);
                    break;
                case 2000:
                    bgV.setImageResource(R.mipmap.icon_box_select_level2);
                    break;
                case 5000:
                    bgV.setImageResource(R.mipmap.icon_box_select_level3);
                    break;
                case 10000:
                    bgV.setImageResource(R.mipmap.icon_box_select_level4);
                    break;
                default:
                    bgV.setImageResource(R.mipmap.icon_box_select_level5);
                    break;
            }
            helper.setOnClickListener(R.id.tvStart, onClickListener);
        }
    }

    /**
     * Replaces any earlier callback.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void onSelect(String name);
    }
}
