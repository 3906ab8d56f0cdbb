/*
 * Fills each row of a BanChatListPopupView list from a UserCardInfoBean. A row shows the avatar
 * (loaded by the owner), nickname, admin badge, age, level with its background, sex label and ban
 * end time. Its remove button stores the bean in owner.selectedUser and sends a message with what
 * 2 and the bean to owner.handler.
 */
package com.cybetra.yami.ui.live.view;

import android.os.Message;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.util.List;

class UserCardAdapter extends BaseQuickAdapter<UserCardInfoBean, BaseViewHolder> {
    final BanChatListPopupView owner;

    /**
     * type is the row layout id, and userCardInfoBeans is the initial data list.
     */
    UserCardAdapter(BanChatListPopupView banChatListPopupView, int type, List<UserCardInfoBean> userCardInfoBeans) {
        super(type, userCardInfoBeans);
        this.owner = banChatListPopupView;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final UserCardInfoBean userCardInfoBean) {
        boolean ismale;
        DynamicImageView imageView = baseViewHolder.getView(R.id.img_avatar);
        this.owner.loadAvatar(userCardInfoBean, imageView);
        baseViewHolder.setText(R.id.txt_nickName, userCardInfoBean.nickName);
        // In BaseViewHolder.setGone, true means visible and false means gone. Level 0 hides the
        // badge, 9 shows icon_big_admin, and any other nonzero level shows icon_admin.
        int i = userCardInfoBean.manageLevel;
        if (i == 0) {
            baseViewHolder.setGone(R.id.iv_iden, false);
        } else {
            baseViewHolder.setGone(R.id.iv_iden, true);
            int resource = userCardInfoBean.manageLevel == 9 ? R.mipmap.icon_big_admin : R.mipmap.icon_admin;

            baseViewHolder.setImageResource(R.id.iv_iden, resource);
        }
        // The numbers are appended to "" so setText receives a String and not an int, which it
        // would take as a resource id.
        baseViewHolder.setText(com.huancai.shuangyu.R.id.tv_age, userCardInfoBean.age + "");
        baseViewHolder.setText(com.huancai.shuangyu.R.id.txt_level, userCardInfoBean.customerLevel + "");
        baseViewHolder.getView(R.id.ll_level).setBackgroundDrawable(UserViewUtils.getLevelBackground(userCardInfoBean.customerLevel));
        // Only sex 1 counts as male; every other value, 0 included, gets the female label and
        // icon.
        if (userCardInfoBean.sex == 1) {
            ismale = true;
        }else ismale = false;

        baseViewHolder.getView(R.id.ll_sex).setBackgroundResource(ismale ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
        baseViewHolder.setImageResource(R.id.img_sex, ismale ? R.drawable.man_icon : R.drawable.iv_woman_icon);
        baseViewHolder.setText(R.id.tv_time, "禁言至 " + userCardInfoBean.banEndTime);
        // A new listener is set on each bind, replacing the one on a recycled row, so a tap always
        // acts on this row's bean.
        baseViewHolder.getView(R.id.tv_remove).setOnClickListener(v -> {
            owner.selectedUser = userCardInfoBean;
            // Message.obtain takes a message from the system pool. The owner's handler picks the
            // action by what = 2.
            Message obtain = Message.obtain();
            obtain.what = 2;
            obtain.obj = userCardInfoBean;
            owner.handler.sendMessage(obtain);
        });
    }


}
