/*
 * Fills rows for a game room's managed users. Each row shows an avatar, a nickname, the age on a
 * badge coloured by sex, and an online label. Taps on the avatar and the delete button are
 * reported through the adapter's child-click listener.
 */
package com.cybetra.yami.ui.game.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.home.bean.GameRoomUserManagerBean;

import java.util.List;

public class GameRoomManagerUserListAdapter extends BaseQuickAdapter<GameRoomUserManagerBean, BaseViewHolder> {


    public GameRoomManagerUserListAdapter(List<GameRoomUserManagerBean> data) {
        super(R.layout.item_game_manager_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameRoomUserManagerBean item) {
        DynamicImageView imageView = helper.getView(R.id.image_icon);
        imageView.loadImage(item.headPortraitUrl, R.drawable.icon_default_head, R.drawable.icon_default_head, 200);
        helper.setText(com.huancai.shuangyu.R.id.text_name, item.nickName);
        // setGone(id, true) shows the view and false hides it. A non-zero viewState hides the
        // label; 0 shows "在线" in color_2CB0FF.
        if (item.viewState != 0) {
            helper.setGone(com.huancai.shuangyu.R.id.tv_state, false);
        } else {
            helper.setGone(com.huancai.shuangyu.R.id.tv_state, true);
            helper.setText(com.huancai.shuangyu.R.id.tv_state, "在线");
            helper.setTextColor(com.huancai.shuangyu.R.id.tv_state, mContext.getResources().getColor(R.color.color_2CB0FF));
        }

        // Concatenating with "" passes a String, so the int age is not taken as a string resource
        // id.
        helper.setText(R.id.text_level, "" + item.age);
        View leval = helper.getView(R.id.text_level);
        // sex 1 gets the male badge, and any other value gets the female one.
        leval.setBackgroundResource(item.sex == 1 ? R.drawable.user_item_male : R.drawable.user_item_female);

        // Registers these child views so that the host's item-child click listener receives taps
        // on them.
        helper.addOnClickListener(R.id.image_icon);
        helper.addOnClickListener(R.id.tv_del);
    }
}
