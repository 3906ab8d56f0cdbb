/*
 * Binds LiveRoomBean rows in the invite list of PartyPkInviteTypeFragment. Each row shows an
 * avatar, a title and "ID:" plus the room app id. The action label depends on chatCrossPkState:
 * state 0 shows an active invite button with a LiveRoomInviteClickListener bound to that row's
 * item, and states 1 to 4 show a greyed status with no click action.
 */
package com.cybetra.yami.ui.live.fragment;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.plus.statistic.gift2.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

/**
 * Keeps the owning fragment so the click listeners it creates can read the fragment's room fields
 * and presenter.
 */
class LiveRoomInviteAdapter extends BaseQuickAdapter<LiveRoomBean, BaseViewHolder> {
      final PartyPkInviteTypeFragment fragment;
      /**
       * layoutResId is handed to BaseQuickAdapter as the row layout.
       */
      LiveRoomInviteAdapter(PartyPkInviteTypeFragment fragment, int layoutResId){super(layoutResId);this.fragment = fragment;}

            @Override
            protected void convert(BaseViewHolder helper, LiveRoomBean item) {ImageLoader.loadImage((ImageView)helper.getView(R.id.iv_head), item.imgUrl, R.drawable.icon_default_head, R.drawable.icon_default_head, DensityUtils.dp2px(57));
        helper.setText(R.id.tv_name, item.title);
        // The ID view id comes from com.huancai.shuangyu.R, not from this package's R.
        helper.setText(com.huancai.shuangyu.R.id.tv_id, "ID:" + item.roomAppId);
        // Only state 0 makes a row invitable.
        if (item.chatCrossPkState == 0)
        {helper.setText(R.id.tv_opera, "邀请");
           helper.setTextColor(R.id.tv_opera, mContext.getResources().getColor(R.color.color_262626));
           helper.setBackgroundRes(R.id.tv_opera, R.drawable.shape_party_pk_invite_item_valid);
           // A fresh listener per bind captures this row's item, so a recycled row invites the
           // room it now shows.
           helper.getView(R.id.tv_opera).setOnClickListener(new LiveRoomInviteClickListener(this, item));}
        else
						{helper.getView(R.id.tv_opera).setOnClickListener(null);
         // There is no default branch, so a state outside 0 to 4 only loses its click action and
         // keeps whatever label, colour and background the recycled row last had.
         switch (item.chatCrossPkState){case 1:helper.setText(R.id.tv_opera, "主持离线");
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
          break;}}}}
