/*
 * Lists user rows on the item_live_room_manage layout plus a footer row, using
 * BaseMultiItemQuickAdapter. Each UserCardInfoBean's getItemType picks layout and binding: type 0
 * is a user row and type -1 the item_dy_foot footer. A user row shows avatar, nickname, age,
 * level, sex and the operate text, with the time row hidden. A remove button forwards taps to the
 * OnRemoveListener registered through setListener.
 */
package com.cybetra.yami.ui.chatroom.adater;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.holder.ViewHolder;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.util.List;

public class ManageUserAdapter extends BaseMultiItemQuickAdapter<UserCardInfoBean, ViewHolder> {
    private Context mContext;
    public static final int TYPE_MANAGE = 0;
    public static final int TYPE_FOOT = -1;
    /**
     * Looked up at tap time inside the click lambda, so registering it after binding still works.
     * While it is null, taps are ignored.
     */
    private OnRemoveListener listener;

    public ManageUserAdapter(Context mContext, List<UserCardInfoBean> data) {
        super(data);
        this.mContext = mContext;
        addItemType(TYPE_MANAGE, R.layout.item_live_room_manage);
        addItemType(TYPE_FOOT, R.layout.item_dy_foot);
    }

    @Override
    protected void convert(ViewHolder holder, UserCardInfoBean item) {
        switch (item.getItemType()) {
            case TYPE_MANAGE:
                TextView textRemove = holder.getView(R.id.tv_remove);
                // The enabled state is red with the select background. The disabled state is grey
                // and non-clickable, which is what blocks taps on a recycled view still holding an
                // earlier lambda.
                if (item.canRelease){
                    textRemove.setTextColor(mContext.getResources().getColor(R.color.color_FF2F31));
                    textRemove.setBackgroundResource(R.drawable.search_item_select);
                    textRemove.setClickable(true);
                    textRemove.setOnClickListener(v -> {
                        if (listener != null) {
                            listener.onRemove(item);
                        }
                    });
                }else {

                    textRemove.setTextColor(mContext.getResources().getColor(R.color.color_AEB0B3));
                    textRemove.setBackgroundResource(R.drawable.search_item_unselect);
                    textRemove.setClickable(false);
                }

                TextView tv_time = holder.getView(R.id.txt_time);
                // This list shows no time, so the row's time text is hidden on every bind.
                tv_time.setVisibility(View.GONE);
                // The status label is hidden here, so the status text and colours set below stay
                // invisible unless this line changes.
                TextView tv_onLineStatus =  holder.getView(com.huancai.shuangyu.R.id.tv_status);
                tv_onLineStatus.setVisibility(View.GONE);
                TextView tv_desc = holder.getView(R.id.txt_desc);
                tv_desc.setVisibility(View.VISIBLE);
                tv_desc.setText(item.operate);
                DynamicImageView imgAvatar =  holder.getView(R.id.img_avatar);
                imgAvatar.loadImage(item.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
                holder.setText(R.id.txt_nickName, item.nickName);
                holder.setGone(R.id.iv_iden, false);
                holder.setText(com.huancai.shuangyu.R.id.tv_age, item.age+"");
                holder.setText(com.huancai.shuangyu.R.id.txt_level, item.customerLevel + "");
                holder.getView(R.id.ll_level).setBackgroundDrawable(UserViewUtils.getLevelBackground(item.customerLevel));
                // Sex 1 selects the male label and icon; 0 or any other value selects the female
                // ones.
                boolean isMale = item.sex==1;
                holder.getView(R.id.ll_sex).setBackgroundResource(isMale ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
                holder.setImageResource(R.id.img_sex, isMale ? R.drawable.man_icon : R.drawable.iv_woman_icon);
                // viewState 0 reads as online with dark colours and anything else as offline in
                // grey. The avatar overlay is visible only for viewState 1.
                holder.setText(com.huancai.shuangyu.R.id.tv_status, item.viewState == 0 ? "在线" : "离线");
                holder.setVisible(R.id.iv_img_avatar_bg, item.viewState == 1);

                if (item.viewState == 0) {
                    holder.setTextColor(R.id.txt_nickName, mContext.getResources().getColor(R.color.color_262626));
                    holder.setTextColor(com.huancai.shuangyu.R.id.tv_status, mContext.getResources().getColor(R.color.color_333333));
                } else {
                    holder.setTextColor(R.id.txt_nickName, mContext.getResources().getColor(R.color.color_AEB0B3));
                    holder.setTextColor(com.huancai.shuangyu.R.id.tv_status, mContext.getResources().getColor(R.color.color_AEB0B3));
                }

                break;
            case TYPE_FOOT:
                // Footer rows only paint their MotivationView white.
                holder.getView(R.id.MotivationView).setBackgroundColor(mContext.getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Loads the avatar through ImageLoader using the man icon for both placeholder and error.
     */
    private void loadAvatar(UserCardInfoBean item, ImageView imgAvatar) {
        ImageLoader.loadWithPlaceholderAndSize(imgAvatar, item.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
    }

    /**
     * Receives the bean of the row whose enabled remove button was tapped.
     */
    public interface OnRemoveListener{
        void onRemove(UserCardInfoBean infoBean);
    }

    public void setListener(OnRemoveListener listener) {
        this.listener = listener;
    }
}
