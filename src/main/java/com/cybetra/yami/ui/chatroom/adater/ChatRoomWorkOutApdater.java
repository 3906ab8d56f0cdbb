/*
 * Binds a list of UserCardInfoBean entries as user rows and a footer. It uses the same layouts and
 * remove-button rules as the defriend list, but adds each user's kick time to the description. The
 * row type comes from each item's getItemType, so beans must report TYPE_ITEM or TYPE_FOOT to be
 * bound. Remove taps hand the row's item to the OnRemoveListener set through setOnRemoveListener.
 */
package com.cybetra.yami.ui.chatroom.adater;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.core.base.ViewHolder;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;
import com.cybetra.yami.ui.user.widget.GenderLevelView;

import java.util.List;

public class ChatRoomWorkOutApdater extends BaseMultiItemQuickAdapter<UserCardInfoBean, ViewHolder> {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOT = -1;

    private Context mContext;
    private OnRemoveListener removeListener;

    public ChatRoomWorkOutApdater(Context context, List<UserCardInfoBean> data) {
        super(data);
        this.mContext = context;
        addItemType(TYPE_ITEM, R.layout.item_live_room_manage2);
        addItemType(TYPE_FOOT, R.layout.item_dy_foot);
    }

    @Override
    protected void convert(ViewHolder helper, final UserCardInfoBean item) {
        switch (item.getItemType()) {
            case TYPE_ITEM:
                TextView tvRemove = helper.getView(R.id.tv_remove);
                // Only users with canRelease get the active style and a tap handler. The handler
                // checks removeListener when tapped, so a missing listener simply ignores the tap.
                if (item.canRelease) {
                    tvRemove.setTextColor(mContext.getResources().getColor(R.color.color_009FFF));
                    tvRemove.setBackgroundResource(R.drawable.search_item_select_new);
                    tvRemove.setClickable(true);
                    tvRemove.setOnClickListener(v -> {
                        if (removeListener != null) {
                            removeListener.onRemove(item);
                        }

                    });
                } else {
                    tvRemove.setTextColor(mContext.getResources().getColor(R.color.color_AEB0B3));
                    tvRemove.setBackgroundResource(R.drawable.search_item_unselect);
                    // Turning clicks off keeps a handler left from an earlier binding of a reused
                    // view from firing.
                    tvRemove.setClickable(false);
                }
                TextView txt_desc = helper.getView(R.id.txt_desc);
                    txt_desc.setVisibility(View.VISIBLE);
                    // operate and timeRange are joined with the kick-time label. For example,
                    // operate "Removed" and timeRange "24h" give "Removed 踢出时间:24h".
                    txt_desc.setText(item.operate +" 踢出时间:" + item.timeRange);

                DynamicImageView img_avatar = helper.getView(R.id.img_avatar);
                img_avatar.loadImage(item.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
                helper.setText(R.id.txt_nickName, item.nickName);
                helper.setGone(R.id.iv_iden, false);

                GenderLevelView genderLevelView = helper.getView(R.id.gender_level_view);
                genderLevelView.setData(item.sex,item.age,item.customerLevel);

                // The avatar background view is shown only when viewState is 1.
                helper.setVisible(R.id.iv_img_avatar_bg,item.viewState==1);
                break;
            case TYPE_FOOT:
                View motivationView = helper.getView(R.id.MotivationView);
                // The footer row has no item data and is only painted white.
                motivationView.setBackgroundColor(mContext.getResources().getColor(R.color.white));

                break;
        }

    }


    private void loadAvatar(UserCardInfoBean user, ImageView view) {
        ImageLoader.loadImage(view, user.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
    }


    public void setOnRemoveListener(OnRemoveListener listener) {
        this.removeListener = listener;
    }

    public interface OnRemoveListener {
        void onRemove(UserCardInfoBean user);
    }

}
