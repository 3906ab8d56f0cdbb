/*
 * Shows treasure entries through BaseQuickAdapter, using three registered layouts chosen by
 * TreasureTypeDelegate. Each bind sets rounded backgrounds and the position-based connector lines.
 * It then fills name, count, tail numbers and amount, loads the avatar, wires the start button to
 * a TreasureEntryClickListener, and picks a box image from the parsed amount.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.common.utils.ScreenUtils;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.TreasureListModel;
import com.cybetra.yami.ui.community.utils.DrawableUtils;

public class TreasureAdapter extends BaseQuickAdapter<TreasureListModel.TreasureVO, BaseViewHolder> {
    public TreasureAdapter() {
        // Starts with no data. The delegate is set before the three item types 0, 1 and 2 are
        // registered, because the registrations are made on the delegate that getMultiTypeDelegate
        // returns.
        super(null);

        setMultiTypeDelegate(new TreasureTypeDelegate(this));
        getMultiTypeDelegate().registerItemType(0, R.layout.item_expedition0)
                .registerItemType(1, R.layout.item_expedition1)
                .registerItemType(2, R.layout.item_expedition2);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasureListModel.TreasureVO item) {
        // A treasureAmounts that is not a plain integer gets the default background below.
        int t = 0;
        try {
            // A null amount also lands in the catch, because Integer.valueOf throws
            // NumberFormatException for null.
            t = Integer.valueOf(item.treasureAmounts);
        } catch (NumberFormatException ignored) {
        }
        final ImageView ivItemBg = helper.getView(R.id.ivItemBg);
        final TextView tvGameCount = helper.getView(R.id.tvGameCount);
        final TextView tvGameNumber = helper.getView(R.id.tvGameNumber);
        final View layExpeditionInfo = helper.getView(R.id.lay_exepdition_info);

        // Backgrounds are rebuilt on every bind with 10dp corners: the two text pills share one
        // colour, and the info block uses another.
        tvGameCount.setBackground(DrawableUtils.createSolidRoundRectFromHex("#667a3e03", ScreenUtils.dpToPx(mContext, 10)));
        tvGameNumber.setBackground(DrawableUtils.createSolidRoundRectFromHex("#667a3e03", ScreenUtils.dpToPx(mContext, 10)));
        layExpeditionInfo.setBackground(DrawableUtils.createSolidRoundRectFromHex("#946f3000", ScreenUtils.dpToPx(mContext, 10)));
        View line0 = helper.getView(R.id.iv_expedition_line_left);
        View line1 = helper.getView(R.id.iv_expedition_line_right);
        // Uses getAdapterPosition, so the lines match the holder's current place in the list.
        updateLineVisibility(helper.getAdapterPosition(), line0, line1);

        helper.setText(R.id.tvName, item.nickName);
        helper.setText(R.id.tvGameCount, "次数" + item.treasureNum);
        String sb = "尾号" + item.devilSign;
        // With exactly two comma-separated parts, such as "3,7", the two values are joined by the
        // connecting word. Any other count, including no comma at all, shows the raw devilSign.
        // devilSign must not be null, because split is called on it.
        String[] organs = item.devilSign.split(",");
        if (organs.length == 2) {
            sb = "尾号" + organs[0] + "和" + organs[1];
        }
        helper.setText(R.id.tvGameNumber, sb);
        // The amount is shown as the raw string, even when it did not parse.
        helper.setText(R.id.tvMoney, item.treasureAmounts);
        ImageLoader.loadWithPlaceholderAndSize((ImageView) helper.getView(com.huancai.shuangyu.R.id.icon_avatar),item.headPortraitUrl,R.mipmap.icon_man, R.mipmap.icon_man);
        helper.setOnClickListener(R.id.tvStart, new TreasureEntryClickListener(this, item));
        // Only 1000, 2000, 5000 and 10000 select levels 1 to 4. Any other amount, including the 0
        // left by a failed parse, uses the level-1 image.
        switch (t) {
            case 1000:
                ivItemBg.setImageResource(R.mipmap.icon_box_select_level1);
                break;
            case 2000:
                ivItemBg.setImageResource(R.mipmap.icon_box_select_level2);
                break;
            case 5000:
                ivItemBg.setImageResource(R.mipmap.icon_box_select_level3);
                break;
            case 10000:
                ivItemBg.setImageResource(R.mipmap.icon_box_select_level4);
                break;
            default:
                ivItemBg.setImageResource(R.mipmap.icon_box_select_level1);
                break;

        }
    }

    /**
     * 根据位置更新线条的可见性
     */
    private void updateLineVisibility(int position, View line0, View line1) {
        // The left line hides on the first row and the right line on the last, so lines join only
        // neighbouring rows. With three rows, for example, row 0 shows right only, row 1 shows
        // both, and row 2 shows left only.
        if (position == 0) {
            // 第一项
            if (getItemCount() == 1) {
                // 只有一项
                line0.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);
            } else {
                // 多于一项
                line0.setVisibility(View.GONE);
                line1.setVisibility(View.VISIBLE);
            }
        } else if (position == getItemCount() - 1) {
            // 最后一项
            line0.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
        } else {
            // 中间项
            line0.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
        }
    }

    public interface OnSelectListener {
        void onSelect(String number);
    }

    OnSelectListener listener;

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
