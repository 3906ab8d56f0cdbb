/*
 * Binds PartyPKCollectRoomInfo rows in the collected-rooms invite list of
 * PartyPkInviteCollectFragment. A row shows an avatar, a title and "ID:" plus the room app id.
 * getInvitable decides the action: invitable rows get an active invite button bound to a
 * PartyPkInviteClickListener for that item. Any other row gets a greyed label chosen by getState,
 * with no click action.
 */
package com.cybetra.yami.ui.live.fragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.fragment.dialog.PartyPKCollectRoomInfo;

/**
 * Keeps the owning fragment so each PartyPkInviteClickListener can reach its room id, room name,
 * presenter and time setting.
 */
class PartyPkCollectAdapter extends BaseQuickAdapter<PartyPKCollectRoomInfo, BaseViewHolder> {
      final PartyPkInviteCollectFragment fragment;
      /**
       * layoutResId is passed to BaseQuickAdapter as the row layout.
       */
      PartyPkCollectAdapter(PartyPkInviteCollectFragment fragment, int layoutResId){super(layoutResId);this.fragment = fragment;}

            @Override
            protected void convert(BaseViewHolder helper, PartyPKCollectRoomInfo item) {ImageLoader.loadImage((ImageView)helper.getView(R.id.iv_head), item.getImgUrl(), R.drawable.icon_default_head, R.drawable.icon_default_head, DensityUtils.dp2px(57));
        helper.setText(R.id.tv_name, item.getTitle());
        // The ID view id comes from com.huancai.shuangyu.R, not this package's R.
        helper.setText(com.huancai.shuangyu.R.id.tv_id, "ID:" + item.getRoomAppId());
        // Invitability comes from getInvitable alone; getState is read only to label rows that
        // cannot be invited.
        if (item.getInvitable())
        {helper.setText(R.id.tv_opera, "邀请");
           helper.setTextColor(R.id.tv_opera, mContext.getResources().getColor(R.color.color_262626));
           helper.setBackgroundRes(R.id.tv_opera, R.drawable.shape_party_pk_invite_item_valid);
           // A new listener per bind ties the button to the item now shown in the recycled row.
           helper.getView(R.id.tv_opera).setOnClickListener(new PartyPkInviteClickListener(this, item));}
        else
						{helper.getView(R.id.tv_opera).setOnClickListener(null);
         // Rows are recycled, so the listener is cleared to stop a reused row from keeping an
         // earlier item's invite action. States outside 1 to 4 get an empty disabled label.
         int state = item.getState();
         // Every branch, default included, sets the label, grey colour and invalid background, so
         // a reused row never keeps an earlier row's look.
         switch (state){case 1:helper.setText(R.id.tv_opera, "主持离线");
          helper.setTextColor(R.id.tv_opera, mContext.getResources().getColor(R.color.color_AEB0B3));
          helper.setBackgroundRes(R.id.tv_opera, R.drawable.shape_party_pk_invite_item_invalid);
          break;
         case 2:helper.setText(R.id.tv_opera, "厅战中");
          helper.setTextColor(R.id.tv_opera, mContext.getResources().getColor(R.color.color_AEB0B3));
          helper.setBackgroundRes(R.id.tv_opera, R.drawable.shape_party_pk_invite_item_invalid);
          break;
         case 3:helper.setText(R.id.tv_opera, "匹配中");
          helper.setTextColor(R.id.tv_opera, mContext.getResources().getColor(R.color.color_AEB0B3));
          helper.setBackgroundRes(R.id.tv_opera, R.drawable.shape_party_pk_invite_item_invalid);
          break;
         case 4:helper.setText(R.id.tv_opera, "加密中");
          helper.setTextColor(R.id.tv_opera, mContext.getResources().getColor(R.color.color_AEB0B3));
          helper.setBackgroundRes(R.id.tv_opera, R.drawable.shape_party_pk_invite_item_invalid);
          break;
         default:helper.setText(R.id.tv_opera, "");
          helper.setTextColor(R.id.tv_opera, mContext.getResources().getColor(R.color.color_AEB0B3));
          helper.setBackgroundRes(R.id.tv_opera, R.drawable.shape_party_pk_invite_item_invalid);
          break;}}}}
