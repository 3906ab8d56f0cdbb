/*
 * Binds each user on a room's silence list to a row. The row shows the silence time range, the
 * operator text, the avatar (loaded through fragment.loadAvatar) and the profile fields, and its
 * remove button is enabled only when canRelease is true. Tapping remove stores the bean in
 * fragment.selectedUser and posts a what=2 message with the bean to the fragment's handler.
 * SilentListMessageCallback maps what 2 to shutupUser and what 1 to unshutupUser.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.util.List;

class SilentListAdapter extends BaseQuickAdapter<UserCardInfoBean, BaseViewHolder> {
    final ChatRoomSilentLisFragment fragment;

    SilentListAdapter(ChatRoomSilentLisFragment fragment, int layoutResId, List data) {
        super(layoutResId,data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final UserCardInfoBean item) {
        TextView tv_remove = (TextView) helper.getView(R.id.tv_remove);
        // canRelease decides the colour, background and clickability; both branches set all three,
        // so a recycled row never keeps the other state.
        if(item.canRelease){
            tv_remove.setTextColor(mContext.getResources().getColor(R.color.color_FF2F31));
            tv_remove.setBackgroundResource(R.drawable.search_item_select);
            tv_remove.setClickable(true);
        }else{
            tv_remove.setTextColor(mContext.getResources().getColor(R.color.color_AEB0B3));
            tv_remove.setBackgroundResource(R.drawable.search_item_unselect);
            tv_remove.setClickable(false);
        }
        TextView txt_time = (TextView) helper.getView(R.id.txt_time);
        // The fixed label prefix is followed by timeRange exactly as the bean supplies it.
        txt_time.setText("禁言时间:  "+item.timeRange);

        // The status text is hidden on silenced rows.
        helper.getView(com.huancai.shuangyu.R.id.tv_status).setVisibility(View.GONE);

        // The description line is made visible and shows the bean's operate text.
        TextView txt_desc = (TextView) helper.getView(R.id.txt_desc);
        txt_desc.setVisibility(View.VISIBLE);
        txt_desc.setText(item.operate);

        DynamicImageView img_avatar = (DynamicImageView) helper.getView(R.id.img_avatar);
        // Avatar loading is done by the fragment, not by this adapter.
        fragment.loadAvatar(item,img_avatar);
        helper.setText(R.id.txt_nickName,item.nickName);
        // setGone with false hides the role icon on every silence row.
        helper.setGone(R.id.iv_iden, false);

        // Numbers are joined with "" so setText gets a String, not a resource id.
        helper.setText(com.huancai.shuangyu.R.id.tv_age,item.age+"");
        helper.setText(com.huancai.shuangyu.R.id.txt_level,item.customerLevel+"");
        helper.getView(R.id.ll_level).setBackgroundDrawable(UserViewUtils.getLevelBackground(item.customerLevel));
        // sex 1 picks the male label and icon; any other value picks the female ones.
        boolean flag_sex = item.sex == 1;
        helper.getView(R.id.ll_sex).setBackgroundResource(flag_sex ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
        helper.setImageResource(R.id.img_sex, flag_sex ? R.drawable.man_icon : R.drawable.iv_woman_icon);

        // viewState 0 gets the first label and every other value the second; only exactly 1 shows
        // the avatar overlay.
        helper.setText(com.huancai.shuangyu.R.id.tv_status, item.viewState==0?"在线":"离线");
        helper.setVisible(R.id.iv_img_avatar_bg, item.viewState==1?true:false);

        // Both branches set both colours, because rows are recycled.
        if(item.viewState == 0){
            helper.setTextColor(R.id.txt_nickName,fragment.getContext().getResources().getColor(R.color.color_262626));
            helper.setTextColor(com.huancai.shuangyu.R.id.tv_status,fragment.getContext().getResources().getColor(R.color.color_333333));
        }else{
            helper.setTextColor(R.id.txt_nickName,fragment.getContext().getResources().getColor(R.color.color_AEB0B3));
            helper.setTextColor(com.huancai.shuangyu.R.id.tv_status,fragment.getContext().getResources().getColor(R.color.color_AEB0B3));
        }
        // A new listener on each bind captures this row's item.
        helper.getView(R.id.tv_remove).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                fragment.selectedUser = item;
                Message msg = Message.obtain();
                // what=2 leads to the shutupUser branch in SilentListMessageCallback.
                msg.what = 2;
                msg.obj = item;
                fragment.handler.sendMessage(msg);
            }
        });
        // This line runs after setOnClickListener because that call makes the view clickable
        // again; without it a row with canRelease false would still respond to taps.
        tv_remove.setClickable(item.canRelease);
    }
}
