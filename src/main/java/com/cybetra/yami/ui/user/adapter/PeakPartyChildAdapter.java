/*
 * Binds a party ranking list of four row types through BaseMultiItemQuickAdapter: a header with
 * three podium slots (type 0), ranked rows (type 1), an empty-state message (type 2) and a footer
 * (type 3) left as inflated. Rows show a room title in the name view, and an MVP avatar and name
 * that switch to UserInfoUtils' mystery avatar and name when mysteryStatus is 1. They also show a
 * gap label derived from the diff string. Two int flags drive the header's controls: preListState
 * is fixed at construction, and topState is changed through setTopState, which rebinds every row.
 * bindTopRank and bindEmptySlot fill or blank header slots and undo each other's visibility
 * changes on reused views.
 */
package com.cybetra.yami.ui.user.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.common.utils.UserInfoUtils;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;

import java.math.BigDecimal;
import java.util.List;

public class PeakPartyChildAdapter extends BaseMultiItemQuickAdapter<PeakRankListBean, BaseViewHolder> {
    /**
     * Stays 0 until setTopState is called. Only the value 1 is tested, in the header's view_top
     * and reward_rank branch.
     */
    private int topState;
    /**
     * Set once by the constructor. Only 0 is tested, when the header picks the setGone argument
     * for pre_list.
     */
    private int preListState;

    public PeakPartyChildAdapter(List<PeakRankListBean> data,int state) {
        super(data);
        this.preListState = state;
        addItemType(0, R.layout.item_peak_party_top);
        addItemType(1, R.layout.item_peak_party_ranking_child);
        addItemType(2, R.layout.item_peak_empty);
        addItemType(3, R.layout.item_peak_footer);

    }

    /**
     * Dispatches on the view type. Type 3 has no case, so the footer gets no binding.
     */
    @Override
    protected void convert(BaseViewHolder helper, PeakRankListBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                DynamicImageView imgUrl = helper.getView(com.huancai.shuangyu.R.id.user_avatar);
                DynamicImageView imgUrl2 = helper.getView(R.id.user_avatar_2);
                DynamicImageView imgUrl3 = helper.getView(R.id.user_avatar_3);

                DynamicImageView imgUrlMvp = helper.getView(R.id.mvp_avatar);
                DynamicImageView imgUrlMvp2 = helper.getView(R.id.mvp_avatar_2);
                DynamicImageView imgUrlMvp3 = helper.getView(R.id.mvp_avatar_3);

                SVGAImageView ivStateTv = helper.getView(R.id.state_tv);
                SVGAImageView ivStateTv2 = helper.getView(R.id.state_tv_2);
                SVGAImageView ivStateTv3 = helper.getView(R.id.state_tv_3);

                // Registers the six avatars plus reward_rank and pre_list as child-click targets,
                // so the host's child-click listener tells them apart by view id.
                helper.addOnClickListener(com.huancai.shuangyu.R.id.user_avatar);
                helper.addOnClickListener(R.id.user_avatar_2);
                helper.addOnClickListener(R.id.user_avatar_3);
                helper.addOnClickListener(R.id.mvp_avatar);
                helper.addOnClickListener(R.id.mvp_avatar_2);
                helper.addOnClickListener(R.id.mvp_avatar_3);
                helper.addOnClickListener(R.id.reward_rank);
                helper.addOnClickListener(R.id.pre_list);

                // topState 1 passes true to setGone for both view_top and reward_rank, and any
                // other value passes false, so the two views always switch together.
                if (topState == 1) {
                    helper.setGone(R.id.view_top, true);
                    helper.setGone(R.id.reward_rank, true);
                } else {
                    helper.setGone(R.id.reward_rank, false);
                    helper.setGone(R.id.view_top, false);
                }

                // pre_list gets true from setGone only when preListState is 0; every other value
                // passes false.
                if (preListState == 0) {
                    helper.setGone(R.id.pre_list, true);
                } else {
                    helper.setGone(R.id.pre_list, false);
                }

                // Sizes 1 to 3 fill that many slots in order and blank the rest, while 0 or above
                // 3 blanks all three. The first slot passes 0 as its gap-label id, so its label is
                // never touched.
                switch (item.topHeadsRanking.size()) {
                    case 1:
                        bindTopRank(helper, item, imgUrl, ivStateTv, imgUrlMvp, 0, com.huancai.shuangyu.R.id.user_name_tv, R.id.mvp_name_tv, 0);
                        bindEmptySlot(helper, imgUrl2, R.id.mvp_avatar_2, R.id.user_name_tv_2, R.id.mvp_name_tv_2, R.id.iv_mvp_2, R.id.tv_disparity_2);
                        bindEmptySlot(helper, imgUrl3, R.id.mvp_avatar_3, R.id.user_name_tv_3, R.id.mvp_name_tv_3, R.id.iv_mvp_3, R.id.tv_disparity_3);
                        break;
                    case 2:
                        bindTopRank(helper, item, imgUrl, ivStateTv, imgUrlMvp, 0, com.huancai.shuangyu.R.id.user_name_tv, R.id.mvp_name_tv, 0);
                        bindTopRank(helper, item, imgUrl2, ivStateTv2, imgUrlMvp2, 1, R.id.user_name_tv_2, R.id.mvp_name_tv_2, R.id.tv_disparity_2);
                        bindEmptySlot(helper, imgUrl3, R.id.mvp_avatar_3, R.id.user_name_tv_3, R.id.mvp_name_tv_3, R.id.iv_mvp_3, R.id.tv_disparity_3);
                        break;
                    case 3:
                        bindTopRank(helper, item, imgUrl, ivStateTv, imgUrlMvp, 0, com.huancai.shuangyu.R.id.user_name_tv, R.id.mvp_name_tv, 0);
                        bindTopRank(helper, item, imgUrl2, ivStateTv2, imgUrlMvp2, 1, R.id.user_name_tv_2, R.id.mvp_name_tv_2, R.id.tv_disparity_2);
                        bindTopRank(helper, item, imgUrl3, ivStateTv3, imgUrlMvp3, 2, R.id.user_name_tv_3, R.id.mvp_name_tv_3, R.id.tv_disparity_3);
                        break;
                    default:
                        bindEmptySlot(helper, imgUrl, R.id.mvp_avatar, com.huancai.shuangyu.R.id.user_name_tv, R.id.mvp_name_tv, R.id.iv_mvp, 0);
                        bindEmptySlot(helper, imgUrl2, R.id.mvp_avatar_2, R.id.user_name_tv_2, R.id.mvp_name_tv_2, R.id.iv_mvp_2, R.id.tv_disparity_2);
                        bindEmptySlot(helper, imgUrl3, R.id.mvp_avatar_3, R.id.user_name_tv_3, R.id.mvp_name_tv_3, R.id.iv_mvp_3, R.id.tv_disparity_3);
                        break;

                }
                break;
            case 1:
                // The rank number is the layout position plus 3, so the first ranked row, at
                // position 1, reads "4".
                helper.setText(com.huancai.shuangyu.R.id.user_rank_tv, helper.getLayoutPosition() + 3 + "");
                // 设置字体
                ViewUtils.setTypeface(helper.itemView.findViewById(com.huancai.shuangyu.R.id.user_rank_tv));
                ImageView imgHf = helper.itemView.findViewById(R.id.user_avatar_frame);
                DynamicImageView imgAvatar = helper.itemView.findViewById(com.huancai.shuangyu.R.id.user_avatar);
                DynamicImageView imgMvpAvatar = helper.itemView.findViewById(R.id.mvp_avatar);
                SVGAImageView ivState = helper.itemView.findViewById(R.id.state_tv);
                helper.addOnClickListener(com.huancai.shuangyu.R.id.user_avatar);
                helper.addOnClickListener(R.id.mvp_avatar);
                // These rows always hide the avatar frame view, and no frame is loaded for them.
                helper.setVisible(R.id.user_avatar_frame, false);

                // A non-null URL uses the four-argument loadImage and a null one uses the
                // three-argument overload. Both fall back to the same default image.
                if (item.imgUrl != null) {
                    imgAvatar.loadImage(item.imgUrl, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 200);
                } else {
                    imgAvatar.loadImage(item.imgUrl, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu);
                }
                // liveState 1 shows the partying animation, looped Integer.MAX_VALUE times with a
                // new ParserSvga on each bind. Any other value makes the view INVISIBLE.
                if (item.liveState == 1) {
                    ivState.setVisibility(View.VISIBLE);
                    ParserSvga svga = new ParserSvga(mContext);
                    svga.setLoops(Integer.MAX_VALUE);
                    svga.playAsset("svga/peak_partying_status_svga.svga", ivState);
                } else {
                    ivState.setVisibility(View.INVISIBLE);
                }
                // mysteryStatus is boxed, so the null check must come first to avoid a
                // NullPointerException on unboxing. Only the value 1 swaps in the mystery avatar
                // and name from UserInfoUtils.
                if (item.mysteryStatus != null && item.mysteryStatus == 1) {
                    imgMvpAvatar.loadImage(UserInfoUtils.getMysteryAvatar(mContext), R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 72);
                    helper.setText(R.id.mvp_name_tv, UserInfoUtils.getMysteryName(mContext));
                } else {
                    imgMvpAvatar.loadImage(item.mvpHeadImgUrl, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 72);
                    helper.setText(R.id.mvp_name_tv, item.mvpNickName);
                }

                // The row's name view shows item.roomTitle.
                helper.setText(com.huancai.shuangyu.R.id.user_name_tv, item.roomTitle);
                // A null or empty diff clears the label. Any other value must parse as a
                // number, or parseDouble throws NumberFormatException. The thresholds match the
                // score format: "25000" shows "距上一名差:2.5w" and "150000000" shows "距上一名差:1.5亿".
                if (!TextUtils.isEmpty(item.diff)) {
                    if (Double.parseDouble(item.diff) < 10000) {
                        helper.setText(com.huancai.shuangyu.R.id.tv_disparity, "距上一名差:" + ((int) Math.round(Double.parseDouble(item.diff))));
                    } else if (10000 <= Double.parseDouble(item.diff) && Double.parseDouble(item.diff) < 100000000) {
                        helper.setText(com.huancai.shuangyu.R.id.tv_disparity, "距上一名差:" + (new BigDecimal(Double.parseDouble(item.diff) / 10000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "w");
                    } else {
                        helper.setText(com.huancai.shuangyu.R.id.tv_disparity, "距上一名差:" + (new BigDecimal(Double.parseDouble(item.diff) / 100000000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "亿");
                    }
                } else {
                    helper.setText(com.huancai.shuangyu.R.id.tv_disparity, "");
                }
                break;
            case 2:
                // This reads the first list item's top entries, so getData() must be non-empty. No
                // entries gives the no-ranking message; otherwise it shows the vacancy text also
                // used by blank slots.
                if (getData().get(0).topHeadsRanking.isEmpty()) {
                    helper.setText(R.id.tv_empty, "暂无榜单排名哦～");
                } else {
                    helper.setText(R.id.tv_empty, "虚位以待");
                }
                break;
        }
    }

    /**
     * Stores the flag and calls notifyDataSetChanged, which rebinds the rows so the header's
     * topState branch is evaluated again. An unchanged value still triggers the full rebind.
     */
    public void setTopState(int topState) {
        this.topState = topState;
        notifyDataSetChanged();
    }

    /**
     * Fills slot index from topHeadsRanking.get(index), so index must be below the list size. The
     * MVP icon id is chosen from index, and anything other than 0 or 1 maps to the third slot.
     */
    private void bindTopRank(BaseViewHolder helper, PeakRankListBean item, DynamicImageView imgUrl, SVGAImageView ivTv,
                             DynamicImageView imgUrlMvp, int index, int uTvNameTv, int uTvMvpName, int tvDisparity) {
        // bindEmptySlot may have hidden the MVP avatar, MVP icon and MVP name on this reused
        // header, and these calls restore them. The live state and the gap label are set
        // explicitly further down.
        imgUrl.setVisibility(View.VISIBLE);
        imgUrlMvp.setVisibility(View.VISIBLE);
        helper.setVisible(uTvMvpName, true);
        helper.setVisible(uTvNameTv, true);
        helper.setVisible(index == 0 ? R.id.iv_mvp : index == 1 ? R.id.iv_mvp_2 : R.id.iv_mvp_3, true);
        // The slot avatar uses the three-argument loadImage, whatever the URL.
        imgUrl.loadImage(item.topHeadsRanking.get(index).imgUrl, R.mipmap.icon_peak_rank_default_hp, R.mipmap.icon_peak_rank_default_hp);
        // Same mysteryStatus rule as the ranked row: null or any value other than 1 shows the
        // entry's own MVP avatar and name.
        if (item.topHeadsRanking.get(index).mysteryStatus != null && item.topHeadsRanking.get(index).mysteryStatus == 1) {
            imgUrlMvp.loadImage(UserInfoUtils.getMysteryAvatar(mContext), R.mipmap.icon_peak_rank_default_mvp_hp, R.mipmap.icon_peak_rank_default_mvp_hp, 72);
            helper.setText(uTvMvpName, UserInfoUtils.getMysteryName(mContext));
        } else {
            imgUrlMvp.loadImage(item.topHeadsRanking.get(index).mvpHeadImgUrl, R.mipmap.icon_peak_rank_default_mvp_hp, R.mipmap.icon_peak_rank_default_mvp_hp, 72);
            helper.setText(uTvMvpName, item.topHeadsRanking.get(index).mvpNickName);
        }

        if (item.topHeadsRanking.get(index).liveState == 1) {
            ivTv.setVisibility(View.VISIBLE);
            ParserSvga svga = new ParserSvga(mContext);
            svga.setLoops(Integer.MAX_VALUE);
            svga.playAsset("svga/peak_partying_status_svga.svga", ivTv);
        } else {
            ivTv.setVisibility(View.INVISIBLE);
        }
        helper.setText(uTvNameTv, item.topHeadsRanking.get(index).roomTitle);
        // A tvDisparity of 0 means this slot has no gap label. Otherwise the label is shown only
        // when diff is non-empty and hidden when it is empty; a non-empty diff must parse as a number.
        if (tvDisparity != 0) {
            if (!TextUtils.isEmpty(item.topHeadsRanking.get(index).diff)) {
                helper.setVisible(tvDisparity, true);
                // The thresholds match the ranked row's: a diff of "9999.6" shows "距上名差:10000",
                // and "12345" shows "距上名差:1.23w".
                if (Double.parseDouble(item.topHeadsRanking.get(index).diff) < 10000) {
                    helper.setText(tvDisparity, "距上名差:" + ((int) Math.round(Double.parseDouble(item.topHeadsRanking.get(index).diff))));
                } else if (10000 <= Double.parseDouble(item.topHeadsRanking.get(index).diff) && Double.parseDouble(item.topHeadsRanking.get(index).diff) < 100000000) {
                    helper.setText(tvDisparity, "距上名差:" + (new BigDecimal(Double.parseDouble(item.topHeadsRanking.get(index).diff) / 10000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "w");
                } else {
                    helper.setText(tvDisparity, "距上名差:" + (new BigDecimal(Double.parseDouble(item.topHeadsRanking.get(index).diff) / 100000000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "亿");
                }
            } else {
                helper.setVisible(tvDisparity, false);
            }
        }
    }

    /**
     * Turns a header slot into a placeholder. The null URL shows the default avatar, and the MVP
     * avatar, MVP icon, MVP name and live state are hidden by id. A tvDisparity of 0 skips the gap label.
     */
    private void bindEmptySlot(BaseViewHolder helper, DynamicImageView imgUrl2, int mvpAvatar2, int uTvNameTw2, int uTvMvpName2, int ivMvp, int tvDisparity) {
        // The user avatar stays visible with the default image. Only the MVP avatar is hidden,
        // through its id, since no DynamicImageView for it is passed in.
        imgUrl2.loadImage(null, R.mipmap.icon_peak_rank_default_hp, R.mipmap.icon_peak_rank_default_hp, 126);
        helper.setText(uTvNameTw2, "虚位以待");
        helper.setVisible(mvpAvatar2, false);
        helper.setVisible(ivMvp, false);
        helper.setVisible(uTvMvpName2, false);
        // The state view is picked from the MVP avatar id: mvp_avatar maps to state_tv,
        // mvp_avatar_2 to state_tv_2, and any other id to state_tv_3.
        helper.setVisible(mvpAvatar2 == R.id.mvp_avatar ? R.id.state_tv : mvpAvatar2 == R.id.mvp_avatar_2 ? R.id.state_tv_2 : R.id.state_tv_3, false);
        if (tvDisparity != 0) {
            helper.setVisible(tvDisparity, false);
        }
    }

}
