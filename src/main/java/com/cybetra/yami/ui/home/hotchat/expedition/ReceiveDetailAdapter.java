/*
 * Binds the rows of one treasure record's receive list. Each row shows the nickname, shortened by
 * StringUtils.truncateByWidth with a limit of 5, joined with the amount, or shows a no-record
 * placeholder. Its text color comes from treasureResult, using resources from the owning record
 * adapter's fragment.
 */
package com.cybetra.yami.ui.home.hotchat.expedition;

import android.content.res.Resources;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.util5.StringUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.TreasureDetailModel;

class ReceiveDetailAdapter extends BaseQuickAdapter<TreasureDetailModel.TreasureDetailVO, BaseViewHolder> {
    final TreasureRecordAdapter owner;

    ReceiveDetailAdapter(TreasureRecordAdapter recordAdapter, int resId) {
        super(resId);
        this.owner = recordAdapter;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TreasureDetailModel.TreasureDetailVO treasureDetailVO) {
        // The placeholder appears only when both fields are empty; a row with just one empty field
        // still uses the joined format.
        if (TextUtils.isEmpty(treasureDetailVO.nickName) && TextUtils.isEmpty(treasureDetailVO.amount)) {
            baseViewHolder.setText(R.id.definite_tv, "无探险记录");
        } else {
            baseViewHolder.setText(R.id.definite_tv, StringUtils.truncateByWidth(treasureDetailVO.nickName, 5) + "：" + treasureDetailVO.amount + "音符");
        }

        // A treasureResult of 2 gets the color_FF5D00 color; any other value, including 0, gets
        // color_262626.
        if (treasureDetailVO.treasureResult == 2) {
            baseViewHolder.setTextColor(R.id.definite_tv, owner.fragment.getResources().getColor(R.color.color_FF5D00));
        } else {
            baseViewHolder.setTextColor(R.id.definite_tv, owner.fragment.getResources().getColor(R.color.color_262626));
        }
    }
}
