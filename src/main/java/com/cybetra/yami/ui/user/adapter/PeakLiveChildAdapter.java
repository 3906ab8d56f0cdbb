/*
 * Binds a live ranking list with four row kinds. Type 0 is a top row with three podium slots; each
 * slot shows an entry, its MVP avatar and name, a live indicator and, for slots two and three, the
 * gap to the slot above. Type 1 is a ranked row from rank 4 down, type 2 is an empty-state row,
 * and type 3 is a footer with nothing to bind. convert dispatches on the view type, and the podium
 * hands each slot to bindRankItem or bindEmptyRankItem depending on how many top entries exist.
 * Two flags shape the top row: preListState, set at construction, and rewardRankState, which can
 * be changed later through its setter.
 */
package com.cybetra.yami.ui.user.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.common.utils.UserInfoUtils;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;

import java.math.BigDecimal;
import java.util.List;

public class PeakLiveChildAdapter extends BaseMultiItemQuickAdapter<PeakRankListBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime: 0 shows the pre_list view in the top row, and any other
     * value hides it.
     */
    private int preListState;

    /**
     * Each PeakRankListBean must report one of these four type codes as its item type, because
     * convert matches them again as literals.
     */
    public PeakLiveChildAdapter(List<PeakRankListBean> data, int preListState) {
        super(data);
        this.preListState = preListState;
        addItemType(0, R.layout.item_peak_live_top);
        addItemType(1, R.layout.item_peak_live_ranking_child);
        addItemType(2, R.layout.item_peak_empty);
        addItemType(3, R.layout.item_peak_footer);
    }

    @Override
    protected void convert(final BaseViewHolder helper, PeakRankListBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                DynamicImageView userAvatarLive = (DynamicImageView)helper.itemView.findViewById(com.huancai.shuangyu.R.id.user_avatar);
                DynamicImageView userAvatarLive2 = (DynamicImageView)helper.itemView.findViewById(R.id.user_avatar_2);
                DynamicImageView userAvatarLive3 = (DynamicImageView)helper.itemView.findViewById(R.id.user_avatar_3);

                SVGAImageView stateLiveIv = (SVGAImageView) helper.itemView.findViewById(R.id.state_iv);
                SVGAImageView stateLiveIv2 = (SVGAImageView) helper.itemView.findViewById(R.id.state_iv_2);
                SVGAImageView stateLiveIv3 = (SVGAImageView) helper.itemView.findViewById(R.id.state_iv_3);
                //头像占位
                DynamicImageView iconHpMvp = helper.itemView.findViewById(R.id.mvp_avatar);
                DynamicImageView iconHpMvp2 = helper.itemView.findViewById(R.id.mvp_avatar_2);
                DynamicImageView iconHpMvp3 = helper.itemView.findViewById(R.id.mvp_avatar_3);

                // rewardRankState starts at 0, so the reward entry and view_top stay hidden until
                // setRewardRankState(1) is called.
                if(rewardRankState == 1){
                    helper.setGone(R.id.view_top, true);
                    helper.setGone(R.id.reward_rank, true);
                }else {
                    helper.setGone(R.id.reward_rank, false);
                    helper.setGone(R.id.view_top, false);
                }
                if(preListState == 0){
                    helper.setGone(R.id.pre_list, true);
                }else {
                    helper.setGone(R.id.pre_list, false);
                }
                // All eight tappable views are registered as child clicks, so one listener
                // receives them and tells them apart by view id.
                helper.addOnClickListener(com.huancai.shuangyu.R.id.user_avatar);
                helper.addOnClickListener(R.id.user_avatar_2);
                helper.addOnClickListener(R.id.user_avatar_3);
                helper.addOnClickListener(R.id.mvp_avatar);
                helper.addOnClickListener(R.id.mvp_avatar_2);
                helper.addOnClickListener(R.id.mvp_avatar_3);
                helper.addOnClickListener(R.id.reward_rank);
                helper.addOnClickListener(R.id.pre_list);

                // The number of top entries fills the slots in order. Any size other than 1, 2 or
                // 3, including zero, leaves all three as placeholders. No reset happens first:
                // bindRankItem itself makes the avatar, MVP views and names visible again after a
                // placeholder binding has hidden them.
                switch (item.topHeadsRanking.size()){
                    default:
                        bindEmptyRankItem(helper, userAvatarLive, R.id.mvp_avatar, R.id.iv_mvp, com.huancai.shuangyu.R.id.user_name_tv, R.id.mvp_name_tv,0);
                        bindEmptyRankItem(helper, userAvatarLive2, R.id.mvp_avatar_2, R.id.iv_mvp_2, R.id.user_name_tv_2, R.id.mvp_name_tv_2,R.id.tv_disparity_2);
                        bindEmptyRankItem(helper, userAvatarLive3, R.id.mvp_avatar_3, R.id.iv_mvp_3, R.id.user_name_tv_3, R.id.mvp_name_tv_3,R.id.tv_disparity_3);
                        break;
                    case 1:
                        bindRankItem(helper, item, userAvatarLive, stateLiveIv, iconHpMvp, 0, com.huancai.shuangyu.R.id.user_name_tv, R.id.mvp_name_tv,0);
                        bindEmptyRankItem(helper, userAvatarLive2, R.id.mvp_avatar_2, R.id.iv_mvp_2, R.id.user_name_tv_2, R.id.mvp_name_tv_2,R.id.tv_disparity_2);
                        bindEmptyRankItem(helper, userAvatarLive3, R.id.mvp_avatar_3, R.id.iv_mvp_3, R.id.user_name_tv_3, R.id.mvp_name_tv_3,R.id.tv_disparity_3);
                        break;
                    case 2:
                        bindRankItem(helper, item, userAvatarLive, stateLiveIv, iconHpMvp,0, com.huancai.shuangyu.R.id.user_name_tv, R.id.mvp_name_tv,0);
                        bindRankItem(helper, item, userAvatarLive2, stateLiveIv2, iconHpMvp2,1, R.id.user_name_tv_2, R.id.mvp_name_tv_2,R.id.tv_disparity_2);
                        bindEmptyRankItem(helper, userAvatarLive3, R.id.mvp_avatar_3, R.id.iv_mvp_3, R.id.user_name_tv_3, R.id.mvp_name_tv_3,R.id.tv_disparity_3);
                        break;
                    case 3:
                        bindRankItem(helper, item, userAvatarLive, stateLiveIv,iconHpMvp, 0, com.huancai.shuangyu.R.id.user_name_tv, R.id.mvp_name_tv,0);
                        bindRankItem(helper, item, userAvatarLive2, stateLiveIv2, iconHpMvp2,1, R.id.user_name_tv_2, R.id.mvp_name_tv_2, R.id.tv_disparity_2);
                        bindRankItem(helper, item, userAvatarLive3, stateLiveIv3,iconHpMvp3, 2, R.id.user_name_tv_3, R.id.mvp_name_tv_3,R.id.tv_disparity_3);
                        break;
                }
                break;
            case 1:

                // Ranks 1 to 3 are on the podium, so the layout position plus 3 gives the rank:
                // position 1 shows 4.
                helper.setText(com.huancai.shuangyu.R.id.user_rank_tv,""+(helper.getLayoutPosition()+3));
                ViewUtils.styleRankNumber((TextView) helper.itemView.findViewById(com.huancai.shuangyu.R.id.user_rank_tv));
                SVGAImageView ivLiveState = helper.itemView.findViewById(R.id.state_tv);
                ImageView userAvatarFrame = (ImageView)helper.itemView.findViewById(R.id.user_avatar_frame);
                SVGAImageView svgaImageView =  helper.itemView.findViewById(com.huancai.shuangyu.R.id.svga);
                DynamicImageView userAvatarLive2_1 = (DynamicImageView) helper.itemView.findViewById(com.huancai.shuangyu.R.id.user_avatar);
                DynamicImageView mvpAvatar = helper.itemView.findViewById(R.id.mvp_avatar);
                helper.addOnClickListener(com.huancai.shuangyu.R.id.user_avatar);
                helper.addOnClickListener(R.id.mvp_avatar);
                //直播榜
                HeadFrameLoader.loadHeadFrame(mContext, item.headFrame,item.headFrameNewUrl, userAvatarFrame,svgaImageView);
                userAvatarLive2_1.loadImage(item.headImgUrl,R.mipmap.icon_peak_rank_default_hp,R.mipmap.icon_peak_rank_default_hp,90);
                // A liveState of 1 starts a looping asset animation built by a new parser on each
                // bind. Any other value makes the view INVISIBLE, so it keeps its space in the
                // row.
                if (item.liveState == 1) {
                    ivLiveState.setVisibility(View.VISIBLE);
                    ParserSvga parserSvga = new ParserSvga(mContext);
                    parserSvga.setLoops(Integer.MAX_VALUE);
                    parserSvga.playAssetLooped("svga/peak_living_status_svga.svga", ivLiveState);
                } else {
                    ivLiveState.setVisibility(View.INVISIBLE);
                }

                // mysteryStatus is a boxed Integer, so the null check must come first; comparing a
                // null with 1 would throw on unboxing. A status of 1 replaces the MVP's own avatar
                // and nickname with the ones from UserInfoUtils.
                if (item.mysteryStatus != null && item.mysteryStatus == 1) {
                    mvpAvatar.loadImage(UserInfoUtils.getMysteryAvatarUrl(mContext),R.mipmap.icon_peak_rank_default_mvp_hp,R.mipmap.icon_peak_rank_default_mvp_hp,72);
                    helper.setText(R.id.mvp_name_tv,UserInfoUtils.getMysteryNickName(mContext));
                }else {
                    mvpAvatar.loadImage(item.mvpHeadImgUrl,R.mipmap.icon_peak_rank_default_mvp_hp,R.mipmap.icon_peak_rank_default_mvp_hp,72);
                    helper.setText(R.id.mvp_name_tv,item.mvpNickName);
                }
                helper.setText(com.huancai.shuangyu.R.id.user_name_tv,item.nickName);
                // diff arrives as a string. Null or empty clears the gap text, and a
                // non-numeric value makes Double.parseDouble throw NumberFormatException. It uses
                // the same scale as scores: 25000 shows "距上一名差:2.5w".
                if (!TextUtils.isEmpty(item.diff)) {
                    //直播榜
                    double diff = Double.parseDouble(item.diff);
                    // Rounding happens before the threshold is applied again, so 9999.6 shows
                    // 10000 as a whole number rather than 1.0w. 150000000 shows 1.5亿.
                    if (diff < 10000) {
                        helper.setText(com.huancai.shuangyu.R.id.tv_disparity,"距上一名差:"+ (int) Math.round(diff));
                    } else if (10000 <= diff && diff < 100000000) {
                        BigDecimal bigDecimal = new BigDecimal(diff / 10000.0);
                        double score = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        helper.setText(com.huancai.shuangyu.R.id.tv_disparity,"距上一名差:"+score+"w");
                    } else {
                        BigDecimal bigDecimal = new BigDecimal(diff / 100000000.0);
                        double score = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        helper.setText(com.huancai.shuangyu.R.id.tv_disparity,"距上一名差:"+score+"亿");
                    }
                } else {
                    helper.setText(com.huancai.shuangyu.R.id.tv_disparity, "");
                }

                break;
            case 2:
                // The message depends on the podium list of the first data element, not on this
                // row. When that list has no entries one message is shown; otherwise the podium
                // placeholder text appears.
                if(getData().get(0).topHeadsRanking.isEmpty()){
                    helper.setText(R.id.tv_empty,"暂无榜单排名哦～");

                }else {
                    helper.setText(R.id.tv_empty,"虚位以待");

                }
                break;

            default:
                break;
        }

    }

    /**
     * Controls the reward entry on the top row: 1 shows it together with view_top, and any other
     * value hides both.
     */
    private int rewardRankState ;
    /**
     * notifyDataSetChanged rebinds every row, because the flag reaches the top row's views only
     * through convert.
     */
    public void setRewardRankState(int rewardRankState) {
        this.rewardRankState = rewardRankState;
        notifyDataSetChanged();
    }

    /**
     * Fills podium slot rankIndex from item.topHeadsRanking; the caller's switch ensures the list
     * is long enough. liveStateTvRes receives the MVP nickname. Visibility is set back to shown
     * here because bindEmptyRankItem hides the MVP avatar, icon and name, and a recycled holder
     * may still carry that state.
     */
    private void bindRankItem(BaseViewHolder helper, PeakRankListBean item, DynamicImageView userAvatarLive, SVGAImageView stateLiveIv,
                              DynamicImageView iconHpMvp,int rankIndex, int userNameTvRes, int liveStateTvRes, int disparityTvRes) {
        userAvatarLive.loadImage(item.topHeadsRanking.get(rankIndex).headImgUrl,R.mipmap.icon_peak_rank_default_hp,R.mipmap.icon_peak_rank_default_hp,126);

        // The same boxed-Integer guard as in ranked rows applies: a mystery status of 1 replaces
        // the MVP avatar and name.
        if (item.topHeadsRanking.get(rankIndex).mysteryStatus != null && item.topHeadsRanking.get(rankIndex).mysteryStatus == 1) {
            iconHpMvp.loadImage(UserInfoUtils.getMysteryAvatarUrl(mContext),R.mipmap.icon_peak_rank_default_mvp_hp,R.mipmap.icon_peak_rank_default_mvp_hp,72);
            helper.setText(liveStateTvRes,UserInfoUtils.getMysteryNickName(mContext));
        }else {
            iconHpMvp.loadImage(item.topHeadsRanking.get(rankIndex).mvpHeadImgUrl,R.mipmap.icon_peak_rank_default_mvp_hp,R.mipmap.icon_peak_rank_default_mvp_hp,72);
            helper.setText(liveStateTvRes,item.topHeadsRanking.get(rankIndex).mvpNickName);

        }
        userAvatarLive.setVisibility(View.VISIBLE);
        iconHpMvp.setVisibility(View.VISIBLE);
        // The MVP icon id comes from rankIndex: 0 gives iv_mvp, 1 gives iv_mvp_2, and any other
        // index gives iv_mvp_3.
        helper.setVisible(rankIndex == 0 ? R.id.iv_mvp : rankIndex == 1 ? R.id.iv_mvp_2 : R.id.iv_mvp_3, true);
        helper.setVisible(liveStateTvRes, true);
        helper.setVisible(userNameTvRes, true);

        // The podium's live indicator uses a different asset from the ranked row. A slot that is
        // not live is made INVISIBLE and keeps its space.
        if (item.topHeadsRanking.get(rankIndex).liveState == 1) {
            stateLiveIv.setVisibility(View.VISIBLE);
            ParserSvga parserSvga = new ParserSvga(mContext);
            parserSvga.setLoops(Integer.MAX_VALUE);
            parserSvga.playAssetLooped("svga/svg_living_bg.svga", stateLiveIv);
        } else {
            stateLiveIv.setVisibility(View.INVISIBLE);
        }

        helper.setText(userNameTvRes, item.topHeadsRanking.get(rankIndex).nickName);
        // 0 marks the first slot, which has no gap view. An empty diff hides the view.
        if(disparityTvRes != 0){
            if (!TextUtils.isEmpty(item.topHeadsRanking.get(rankIndex).diff)) {
                // The gap view is shown explicitly, because an earlier bind on this holder may
                // have hidden it.
                helper.setVisible(disparityTvRes, true);
                //直播榜

                double diff = Double.parseDouble(item.topHeadsRanking.get(rankIndex).diff);
                // The prefix is shorter than in ranked rows but the scale is the same: 25000 shows
                // 2.5w and 150000000 shows 1.5亿.
                if (diff < 10000) {
                    helper.setText(disparityTvRes, "距上名差:" + (int) Math.round(diff));
                } else if (10000 <= diff && diff < 100000000) {
                    BigDecimal bigDecimal = new BigDecimal(diff / 10000.0);
                    double score = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    helper.setText(disparityTvRes, "距上名差:" + score + "w");
                } else {
                    BigDecimal bigDecimal = new BigDecimal(diff / 100000000.0);
                    double score = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    helper.setText(disparityTvRes, "距上名差:" + score + "亿");
                }
            } else {
                helper.setVisible(disparityTvRes, false);
            }
        }
    }

    /**
     * Turns a podium slot into a placeholder: loads a null URL, writes the placeholder name, and
     * hides the MVP avatar, icon and name. The animation view is found from the mvpAvatar id:
     * mvp_avatar maps to state_iv, mvp_avatar_2 to state_iv_2, and any other id to state_iv_3. A
     * gap id of 0 is skipped, just as in bindRankItem.
     */
    private void bindEmptyRankItem(BaseViewHolder helper,DynamicImageView userAvatarLive, int mvpAvatar, int ivMvp, int userNameTvRes, int liveStateTvRes, int disparityTv) {
        userAvatarLive.loadImage((String)null,R.mipmap.icon_peak_rank_default_hp,R.mipmap.icon_peak_rank_default_hp,126);

        helper.setText(userNameTvRes, "虚位以待");
        helper.setVisible(mvpAvatar, false);
        helper.setVisible(ivMvp, false);
        helper.setVisible(liveStateTvRes, false);
        SVGAImageView stateLiveIv = helper.getView(mvpAvatar == R.id.mvp_avatar ? R.id.state_iv : mvpAvatar == R.id.mvp_avatar_2 ? R.id.state_iv_2 : R.id.state_iv_3);
        // The animation is stopped before the view is hidden, which ends any loop that
        // bindRankItem started on this recycled holder.
        stateLiveIv.stopAnimation();
        stateLiveIv.setVisibility(View.INVISIBLE);
        if(disparityTv != 0){
            helper.setVisible(disparityTv, false);
        }
    }
}
