/*
 * Binds ranking rows where each CpRankBean holds a pair of users and a team score. An item whose
 * getItemType is 1 uses the item_cp_rank_top layout; any other item uses item_cp_rank_common. Both
 * layouts share the left and right avatars and the formatted score, which convert fills first. It
 * then branches on the row's view type: the top layout gets two separate nicknames, while the
 * common layout gets a joined title, a rank number and a background chosen by position. An avatar
 * tap goes to LeftAvatarClickListener or RightAvatarClickListener with that avatar's user.
 */
package com.cybetra.yami.ui.chatroom.adater;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.CircleImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.CpRankBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

public class CpRankAdapter extends BaseQuickAdapter<CpRankBean, BaseViewHolder> {
    String title = "";
    int rankType;

    public CpRankAdapter(String title,int rankType) {
        super(null);
        this.title = title;
        this.rankType = rankType;
        setMultiTypeDelegate(new MultiTypeDelegate<CpRankBean>() {
            @Override
            protected int getItemType(CpRankBean list) {
                // Folds every item type into two view types. 1 stays 1, and anything else, such as
                // 0 or 3, becomes 2.
                if(list.getItemType() == 1){
                    return 1;
                }else {
                    return 2;
                }
            }
        });
        this.getMultiTypeDelegate().registerItemType(1, R.layout.item_cp_rank_top)
                .registerItemType(2, R.layout.item_cp_rank_common);

    }

    @Override
    protected void convert(BaseViewHolder holder, CpRankBean item) {
        CircleImageView ivAvatarLeft = holder.getView(R.id.iv_avatar_left);
        CircleImageView ivAvatarRight = holder.getView(R.id.iv_avatar_right);
        TextView tv_heart_num = holder.getView(R.id.tv_heart_num);
        // The first user of the pair fills the left avatar and the second fills the right. A pair
        // with one user hides the right avatar.
        if(item.getCpList() != null && item.getCpList().size() > 0){
            CpRankBean.CpRankUser rankUser = item.getCpList().get(0);
            // Sex 0 gets one border color and any other value gets the other. The right avatar
            // below follows the same rule.
            if(rankUser.getSex() == 0){
                ivAvatarLeft.setBorderColor(0xFFFF5E95);
            }else {
                ivAvatarLeft.setBorderColor(0xFF31B3FF);
            }
            ImageLoader.loadCircle(ivAvatarLeft,rankUser.getHeadPortraitUrl());
            ivAvatarLeft.setOnClickListener(new LeftAvatarClickListener(this, rankUser));
            // With a single user, the right avatar is set INVISIBLE rather than GONE, so it keeps
            // its space and the layout does not shift.
            if(item.getCpList().size() > 1){
                rankUser = item.getCpList().get(1);
                if(rankUser.getSex() == 0){
                    ivAvatarRight.setBorderColor(0xFFFF5E95);
                }else {
                    ivAvatarRight.setBorderColor(0xFF31B3FF);
                }
                ImageLoader.loadCircle(ivAvatarRight,rankUser.getHeadPortraitUrl());
                ivAvatarRight.setOnClickListener(new RightAvatarClickListener(this, rankUser));
                ivAvatarRight.setVisibility(View.VISIBLE);
            }else {
                ivAvatarRight.setVisibility(View.INVISIBLE);
            }
        }
        tv_heart_num.setText(NumberFormatUtils.formatNumber(item.getTeamScore()));

        if (holder.getItemViewType() == 1) {
            TextView tv_nick_left = holder.getView(R.id.tv_nick_left);
            TextView tv_nick_right = holder.getView(R.id.tv_nick_right);
            if(item.getCpList() != null && item.getCpList().size() > 0){
                CpRankBean.CpRankUser rankUser = item.getCpList().get(0);
                String nickname = rankUser.getNickName();
                // Nicknames longer than 6 characters are cut to 6 plus "...". For example,
                // "abcdefgh" shows as "abcdef...". A lone user leaves the right nickname empty.
                tv_nick_left.setText(nickname.length() > 6 ? nickname.substring(0, 6) + "..." : nickname);
                if(item.getCpList().size() > 1){
                    rankUser = item.getCpList().get(1);
                    nickname = rankUser.getNickName();
                    tv_nick_right.setText(nickname.length() > 6 ? nickname.substring(0, 6) + "..." : nickname);
                }else {
                    tv_nick_right.setText("");
                }
            }
        } else {
            LinearLayout ll_root = holder.getView(R.id.ll_root);
            TextView tv_rank_num = holder.getView(R.id.tv_rank_num);
            TextView tv_title = holder.getView(com.huancai.shuangyu.R.id.tv_title);
            if(item.getCpList() != null && item.getCpList().size() > 0){
                CpRankBean.CpRankUser rankUser = item.getCpList().get(0);
                String nameStr = "";
                String nickname = rankUser.getNickName();
                // The title joins both names with "&", each cut to 4 characters plus "..." when
                // longer. For example, "abcdef" and "xy" give "abcd...&xy". A lone user gives
                // "abcd...&" with nothing after the ampersand.
                nameStr += nickname.length() > 4 ? nickname.substring(0, 4) + "..." : nickname;
                nameStr += "&";
                if(item.getCpList().size() > 1){
                    rankUser = item.getCpList().get(1);
                    nickname = rankUser.getNickName();
                    nameStr += nickname.length() > 4 ? nickname.substring(0, 4) + "..." : nickname;
                }
                tv_title.setText(nameStr);

            }

            // Only adapter position 1 gets the top-shaped background; every other common row gets
            // a flat fill.
            if (holder.getAdapterPosition() == 1) {
                ll_root.setBackgroundResource(R.drawable.shape_cp_rank_bg_top);
            } else {
                ll_root.setBackgroundColor(0xFFFFF0FC);
            }

            // The addition runs before the string concatenation, so position 3 shows "4", not
            // "31".
            tv_rank_num.setText(holder.getAdapterPosition() + 1 + "");
        }
    }
}
