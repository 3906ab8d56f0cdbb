/*
 * Binds one ranked user per list row: a rank badge or number chosen from the row's layout
 * position, a shortened nickname, an avatar, and up to three gift tiles taken in order from the
 * user's output list. Rows are recycled, so the nickname is cleared and every gift tile hidden
 * before data fills them again. Count text and rank badges come from SupplyBoxRankUtils. A click
 * on the row goes to a RankItemClickListener built from this adapter and the bound item.
 */
package com.cybetra.yami.ui.chatroom.view.fragment.journeygame.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.core.utils.UrlUtils;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.EggBean;
import com.cybetra.yami.ui.live.model.EggUserBean;

public final class SupplyBoxGameRankAdapter extends BaseQuickAdapter<EggUserBean, BaseViewHolder> {


    /**
     * The layout resource id is handed straight to the base adapter, which inflates it for every
     * row.
     */
    public SupplyBoxGameRankAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, EggUserBean item) {
        // With a null holder nothing is bound at all.
        if (helper != null) {
            // the first three ranks show an image, the rest show their number
            if (helper.getLayoutPosition() > 2) {
                helper.setVisible(R.id.tvRankText, true);
                helper.setVisible(R.id.ivRankImage, false);
                // Ranks are 1-based, so layout position 5 shows "6".
                helper.setText(R.id.tvRankText, String.valueOf(helper.getLayoutPosition() + 1));
            } else {
                helper.setVisible(R.id.tvRankText, false);
                helper.setVisible(R.id.ivRankImage, true);
                // Positions 0 to 2 take their badge from SupplyBoxRankUtils.getRankIcon, keyed by
                // that same position.
                helper.setImageResource(R.id.ivRankImage, SupplyBoxRankUtils.getRankIcon(helper.getLayoutPosition()));
            }
            // Clearing first stops a recycled row from keeping the previous user's name.
            helper.setText(R.id.ivNickText, "");
            if (item != null) {
                String userName = item.getUserName();
                if (userName != null) {
                    // With a null item or name this text stays empty, as cleared above.
                    helper.setText(R.id.ivNickText, UrlUtils.truncate(userName, 6));
                }
            }
            DynamicImageView imgAvatar = helper.getView(R.id.img_avatar);
            // A null item passes a null URL, and the default user drawable is given for both
            // fallback arguments.
            imgAvatar.loadImage(item != null ? item.getHeadUrl() : null, R.drawable.iv_default_user, R.drawable.iv_default_user);
            // In this holder setGone(id, false) hides the view, so all three tiles start hidden
            // and only the ones with data are shown again below.
            helper.setGone(R.id.fl_gift_01, false);
            helper.setGone(R.id.fl_gift_02, false);
            helper.setGone(R.id.fl_gift_03, false);
            if (item != null) {
                // index counts list entries; only entries 0, 1 and 2 fill a tile, and a fourth or
                // later entry is passed over with no effect.
                int index = 0;
                Iterable<EggBean> outPutUserInfoList = item.getOutPutUserInfoList();
                if (outPutUserInfoList != null) {
                    for (EggBean eggBean : outPutUserInfoList) {
                        if (index != 0) {
                            if (index != 1) {
                                if (index == 2) {
                                    //第三个
                                    helper.setGone(R.id.fl_gift_03, true);
                                    ImageView ivImg = helper.getView(R.id.img_gift_03);
                                    ImageLoader.load(ivImg, eggBean.getGiftIconUrl());
                                    helper.setText(R.id.gift_count_03, SupplyBoxRankUtils.formatCount(eggBean.getNum()));
                                }
                            } else {
                                //第二个
                                helper.setGone(R.id.fl_gift_02, true);
                                ImageView ivImg = helper.getView(R.id.img_gift_02);
                                ImageLoader.load(ivImg, eggBean.getGiftIconUrl());
                                helper.setText(R.id.gift_count_02, SupplyBoxRankUtils.formatCount(eggBean.getNum()));
                            }
                        } else {
                            //第一个
                            helper.setGone(R.id.fl_gift_01, true);
                            ImageView ivImg = helper.getView(R.id.img_gift_01);
                            ImageLoader.load(ivImg, eggBean.getGiftIconUrl());
                            helper.setText(R.id.gift_count_01, SupplyBoxRankUtils.formatCount(eggBean.getNum()));
                        }
                        index++;
                    }
                }
            }
            // A new listener is made on each bind so that it holds the item now shown in this
            // recycled row.
            helper.itemView.setOnClickListener(new RankItemClickListener(this, item));
        }
    }
}
