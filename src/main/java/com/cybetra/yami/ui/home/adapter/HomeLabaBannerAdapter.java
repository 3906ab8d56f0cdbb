/*
 * Binds gift-send records to banner slides. Each slide shows the sender, the receiver, the gift
 * icon and a count, and gets a click listener that holds the adapter and the record. The sender's
 * avatar and nickname are replaced with mystery ones from `UserInfoUtils` when the record's
 * mystery status is 1.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.UserInfoUtils;
import com.cybetra.yami.common.widget.youbanner.adapter.BannerAdapter;
import com.cybetra.yami.common.widget.youbanner.util.BannerViewUtils;
import com.cybetra.yami.ui.home.hotchat.GiftRankItemBean;

import java.util.List;

public class HomeLabaBannerAdapter extends BannerAdapter<GiftRankItemBean, HomeLabaBannerAdapter.ViewHolder2> {
    Context context;
    /**
     * The list goes to the banner base class; the context is kept for the mystery-user lookups in
     * `onBindBannerView`.
     */
    public HomeLabaBannerAdapter(List<GiftRankItemBean> list, Context context) {
        super(list);
        this.context = context;

    }

    /**
     * All slides use the same item layout, whatever `viewType` is passed.
     */
    @Override
    public HomeLabaBannerAdapter.ViewHolder2 onCreateBannerHolder(ViewGroup parent, int viewType) {

        HomeLabaBannerAdapter.ViewHolder2 viewHolder = new HomeLabaBannerAdapter.ViewHolder2(
                BannerViewUtils.getView(parent, R.layout.item_home_recommend_second_laba_item));

        return viewHolder;
    }

    @Override
    public void onBindBannerView(HomeLabaBannerAdapter.ViewHolder2 holder, GiftRankItemBean data, int position, int size) {
        // 送礼物的用户头像和昵称，神秘人状态时使用神秘人的头像和昵称
        if(data.getSenderMysteryStatus() != null && data.getSenderMysteryStatus() == 1 ) {
            holder.avatarLeft.loadImage(UserInfoUtils.getMysteryHeadUrl(context) ,R.mipmap.iv_launcher,R.mipmap.iv_launcher);
            holder.sendNickName.setText(""+UserInfoUtils.getMysteryNickName(context));
        }else {
            holder.avatarLeft.loadImage(data.getSendHeadPortraitUrl() ,R.mipmap.iv_launcher,R.mipmap.iv_launcher);
            holder.sendNickName.setText(  data.getSendNickName());
        }

        // 收到礼物的用户头像
        holder.avatarRight.loadImage(  data.getReceiveHeadPortraitUrl(),R.mipmap.iv_launcher,R.mipmap.iv_launcher);
        // 收到礼物的用户昵称
        holder.receiveNickName .setText(  data.getReceiveNickName());

        // Example: a gift number of 5 gives "x5".
        final String giftCount = String.format("x%s", data.getGiftNum());
        // 礼物的数量
        holder.giftNum .setText( giftCount);
        // 礼物的静态图标
        ImageLoader.loadWithPlaceholder(holder.giftIcon, data.getGiftStaticIcon() , R.mipmap.iv_launcher, R.mipmap.iv_launcher);

       // A new listener is attached on each bind, so a recycled slide acts on the record it now
       // shows, not on an earlier one.
       holder.itemView.setOnClickListener(new LabaBannerClickListener(this, data));
    }

    /**
     * Looks up the slide's views once per holder, so binding only sets their contents.
     */
    class ViewHolder2 extends RecyclerView.ViewHolder{
           public DynamicImageView avatarLeft;
           public DynamicImageView avatarRight;
           public TextView sendNickName;
           public TextView receiveNickName;
           public TextView giftNum;
        public ImageView giftIcon;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            avatarLeft = itemView.findViewById(com.huancai.shuangyu.R.id.iv_left_user_head);
            sendNickName = itemView.findViewById(R.id.sendNickName);
            avatarRight = itemView.findViewById(R.id.iv_right_user_head);
            receiveNickName = itemView.findViewById(R.id.receiveNickName);
            giftIcon = itemView.findViewById(R.id.giftStaticIcon);
            giftNum = itemView.findViewById(R.id.giftNum);

        }
    }


}
