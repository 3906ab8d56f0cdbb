/*
 * Binds each UserCardInfoBean of a room's manager list to a row and wires that row's remove
 * button. convert fills in the avatar, nickname, role icon, age, level, sex and online state from
 * the bean. Tapping remove stores the bean in the fragment's selectedUser and posts a what=1
 * message carrying it to the fragment's handler; ManageMessageCallback turns what=1 into a
 * manageUser request. The fragment's handler, selectedUser and context are the shared state that
 * every bound row uses.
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

class ManageListAdapter extends BaseQuickAdapter<UserCardInfoBean, BaseViewHolder> {
    /**
     * Owning fragment; it supplies the handler, the selectedUser slot and the context used for
     * colours in every row.
     */
    final ChatRoomListManageFragment fragment;

    /**
     * data is a raw List, and convert receives each element as a UserCardInfoBean.
     */
    ManageListAdapter(ChatRoomListManageFragment fragment, int layoutResId, List data) {
        super(layoutResId,data);
        this.fragment = fragment;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final UserCardInfoBean item) {
        // The remove button is styled as enabled on every manager row; rows are recycled, so each
        // bind sets its style again.
        TextView tv_remove = (TextView) helper.getView(R.id.tv_remove);
        tv_remove.setTextColor(mContext.getResources().getColor(R.color.color_FF2F31));
        tv_remove.setBackgroundResource(R.drawable.search_item_select);
        tv_remove.setClickable(true);
        DynamicImageView img_avatar = (DynamicImageView) helper.getView(R.id.img_avatar);

        img_avatar.loadImage(item.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
        helper.setText(R.id.txt_nickName,item.nickName);
        TextView txt_time = (TextView) helper.getView(R.id.txt_time);
        // The time column is hidden for every manager row.
        txt_time.setVisibility(View.GONE);
        // For this holder, setGone with true makes the view visible, so the role icon is shown.
        helper.setGone(R.id.iv_iden, true);
        // manageLevel 9 gets the big-admin icon; any other value, 0 included, falls to default and
        // gets the regular admin icon.
        switch (item.manageLevel){
            default:
                helper.setImageResource(R.id.iv_iden,R.mipmap.icon_admin);
                break;
            case 9:
                helper.setImageResource(R.id.iv_iden,R.mipmap.icon_big_admin);
                break;
        }

        // Numbers are joined with "" so that setText gets a String, not an int that would be read
        // as a string resource id; age 23 becomes "23".
        helper.setText(com.huancai.shuangyu.R.id.tv_age,item.age+"");
        helper.setText(com.huancai.shuangyu.R.id.txt_level,item.customerLevel+"");
        helper.getView(R.id.ll_level).setBackgroundDrawable(UserViewUtils.getLevelBackground(item.customerLevel));
        // sex 1 picks the male label and icon; any other value, such as 0 or 2, picks the female
        // ones.
        boolean flag_sex = item.sex == 1;
        helper.getView(R.id.ll_sex).setBackgroundResource(flag_sex ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
        helper.setImageResource(R.id.img_sex, flag_sex ? R.drawable.man_icon : R.drawable.iv_woman_icon);

        // viewState 0 shows the first label and every other value shows the second; only exactly 1
        // shows the avatar overlay, so a value of 2 gets the second label but no overlay.
        helper.setText(com.huancai.shuangyu.R.id.tv_status, item.viewState==0?"在线":"离线");
        helper.setVisible(R.id.iv_img_avatar_bg, item.viewState==1?true:false);

        // Both branches set both colours so a recycled row never keeps the previous user's online
        // or offline colours.
        if(item.viewState == 0){
            helper.setTextColor(R.id.txt_nickName,fragment.getContext().getResources().getColor(R.color.color_262626));
            helper.setTextColor(com.huancai.shuangyu.R.id.tv_status,fragment.getContext().getResources().getColor(R.color.color_333333));
        }else{
            helper.setTextColor(R.id.txt_nickName,fragment.getContext().getResources().getColor(R.color.color_AEB0B3));
            helper.setTextColor(com.huancai.shuangyu.R.id.tv_status,fragment.getContext().getResources().getColor(R.color.color_AEB0B3));
        }
        // A new listener is set on every bind so that it captures this row's item, not a recycled
        // row's earlier one.
        helper.getView(R.id.tv_remove).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                fragment.selectedUser = item;
                // Message.obtain takes a message from the pool; what=1 selects the manageUser
                // branch of ManageMessageCallback.
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = item;
                fragment.handler.sendMessage(msg);
            }
        });
    }

}
