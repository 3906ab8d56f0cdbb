/*
 * Fills rows for the users in a game room. Each row shows an avatar, a nickname, the age on a
 * badge coloured by sex, and a state label. A remove button appears only for users the item marks
 * as removable, and its taps go to the adapter's child-click listener.
 */
package com.cybetra.yami.ui.game.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.bean.GameRoomUserBean;

import java.util.List;

public class GameRoomUserListAdapter extends BaseQuickAdapter<GameRoomUserBean, BaseViewHolder> {


    public GameRoomUserListAdapter(List<GameRoomUserBean> data) {
        super(R.layout.item_game_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameRoomUserBean item) {
        DynamicImageView imageView = helper.getView(R.id.image_icon);
        imageView.loadImage(item.headPortraitUrl, R.drawable.icon_default_head, R.drawable.icon_default_head, 200);
        helper.setText(com.huancai.shuangyu.R.id.text_name, item.nickName);
        // state 0 hides the label, 1 shows "已准备" in color_FFA92C, and 2 shows "娱乐中" in
        // color_2CB0FF.
        switch (item.state) {
            case 0:
                helper.setGone(com.huancai.shuangyu.R.id.tv_state, false);
                break;
            case 1:
                helper.setGone(com.huancai.shuangyu.R.id.tv_state, true);
                helper.setText(com.huancai.shuangyu.R.id.tv_state, "已准备");
                helper.setTextColor(com.huancai.shuangyu.R.id.tv_state, mContext.getResources().getColor(R.color.color_FFA92C));
                break;
            case 2:
                helper.setGone(com.huancai.shuangyu.R.id.tv_state, true);
                helper.setText(com.huancai.shuangyu.R.id.tv_state, "娱乐中");
                helper.setTextColor(com.huancai.shuangyu.R.id.tv_state, mContext.getResources().getColor(R.color.color_2CB0FF));
                break;

        }

        // Concatenating with "" passes a String, so the int age is not read as a string resource
        // id.
        helper.setText(R.id.text_level, "" + item.age);
        View leval = helper.getView(R.id.text_level);
        // sex 1 gets the male badge, and any other value gets the female one.
        leval.setBackgroundResource(item.sex == 1 ? R.drawable.user_item_male : R.drawable.user_item_female);
        TextView tvRemove = (TextView) helper.getView(R.id.tvRemove);
        // The click is registered on every row, but a GONE view cannot be tapped, so only
        // removable rows report it.
        tvRemove.setVisibility(item.isCanRemove ? View.VISIBLE : View.GONE);
        helper.addOnClickListener(R.id.tvRemove);
    }
}
