/*
 * Binds each user row with avatar, name, room-status icon, gender badge, age and a check mark
 * whose selected state comes from the caller's selectedUsers map. Tapping the check mark only
 * reports the bound user to OnSelectListener. The mark changes only after the map is updated and
 * the row rebinds.
 */
package com.cybetra.yami.ui.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecyclerAdapter;
import com.cybetra.yami.ui.user.bean.AttentionAndFansBean;

import java.util.Map;

public class InviteFriendAdapter extends BaseRecyclerAdapter<AttentionAndFansBean> implements
        View.OnClickListener {

    private OnSelectListener selectListener;
    /**
     * Held by reference from setSelectedUsers, keyed by customerId and read at bind time; while
     * null, every check mark is unselected.
     */
    private Map<String, AttentionAndFansBean> selectedUsers;

    @Override
    public void onClick(View v) {
        // The tag is set on iv_check in convert; a view without it does nothing.
        final AttentionAndFansBean dataBean = (AttentionAndFansBean) v.getTag(R.id.tags);
        if (dataBean != null && selectListener != null) {
            selectListener.onSelect(dataBean);
        }
    }

    public interface OnSelectListener {
        void onSelect(AttentionAndFansBean itemBean);
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public void setSelectedUsers(Map<String, AttentionAndFansBean> selectedUsers) {
        this.selectedUsers = selectedUsers;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_invite_friend_layout;
    }

    @Override
    protected void convert(int position, View itemView, AttentionAndFansBean itemBean) {
        ImageView iv_head = itemView.findViewById(R.id.iv_head);
        TextView tv_name = itemView.findViewById(R.id.tv_name);
        LinearLayout genderLayout = itemView.findViewById(R.id.gender_ly);
        ImageView mSaleLabelIV = itemView.findViewById(R.id.sale_label_iv);
        TextView tv_age = itemView.findViewById(com.huancai.shuangyu.R.id.tv_age);
        ImageView iv_status = itemView.findViewById(R.id.iv_status);
        ImageView iv_check = itemView.findViewById(R.id.iv_check);
        ImageView ivOnline = itemView.findViewById(R.id.ivOnline);
        ivOnline.setVisibility(itemBean.onlineState == 1 ? View.VISIBLE : View.GONE);
        ImageLoader2.loadImageWithPlaceholder(iv_head, itemBean.headPortraitUrl, R.mipmap.icon_man);
        tv_name.setText(itemBean.nickName);
        // roomType 1, 2 and 3 each set a status icon; any other value clears it, so a recycled row
        // does not keep an old icon.
        if (itemBean.roomType == 1){
            iv_status.setImageResource(R.drawable.icon_user_status_live);
        }else if (itemBean.roomType == 2){
            iv_status.setImageResource(R.drawable.icon_user_status_party);
        }else if (itemBean.roomType == 3){
            iv_status.setImageResource(R.drawable.icon_user_status_draw_game);
        }else {
            iv_status.setImageDrawable(null);
        }
        // Only sex "1" gets the first badge style; any other value, null included, gets the other.
        boolean isGender = TextUtils.equals("1", itemBean.sex);
        genderLayout.setBackgroundResource(isGender ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
        mSaleLabelIV.setImageResource(isGender ? R.drawable.man_icon : R.drawable.iv_woman_icon);
        // An empty or null age is shown as "0".
        if (TextUtils.isEmpty(itemBean.age)) {
            tv_age.setText("0");
        } else {
            tv_age.setText(itemBean.age);
        }
        iv_check.setSelected(selectedUsers != null && selectedUsers.containsKey(itemBean.customerId));
        iv_check.setOnClickListener(this);
        iv_check.setTag(R.id.tags, itemBean);
    }
}
