/*
 * Binds a consumption ranking list with four row kinds. Type 0 is a top row with three podium
 * slots filled from the item's topHeadsRanking. Type 1 is one ranked row from rank 4 down, type 2
 * is an empty-state row, and type 3 is a footer with nothing to bind. convert dispatches on the
 * holder's view type, and the podium hands each slot to bindRankItem or bindEmptyRankItem
 * depending on how many top entries exist. Progress bars in both row kinds are scaled against the
 * total score of the first element in the adapter data, so that element must exist and have a
 * non-zero score.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;
import com.cybetra.yami.ui.user.bean.RankList;

import java.math.BigDecimal;
import java.util.List;

public class PeakConsumeChildAdapter extends BaseMultiItemQuickAdapter<RankList, BaseViewHolder> {

    /**
     * Each RankList must report one of these four type codes as its item type, because convert
     * matches the same codes again as literals.
     */
    public PeakConsumeChildAdapter(List<RankList> data) {
        super(data);
        addItemType(0, R.layout.item_peak_consume_top);
        addItemType(1, R.layout.item_peak_consume_ranking_child);
        addItemType(2, R.layout.item_peak_empty);
        addItemType(3, R.layout.item_peak_footer);
    }

    @Override
    protected void convert(final BaseViewHolder helper, RankList item) {
        // Holders are recycled, so each branch rewrites every view it uses instead of relying on
        // layout defaults.
        switch (helper.getItemViewType()) {
            case 0:
                DynamicImageView userAvatar = (DynamicImageView)helper.itemView.findViewById(com.huancai.shuangyu.R.id.user_avatar);
                DynamicImageView userAvatar2 = (DynamicImageView)helper.itemView.findViewById(R.id.user_avatar_2);
                DynamicImageView userAvatar3 = (DynamicImageView)helper.itemView.findViewById(R.id.user_avatar_3);

                SVGAImageView stateIv = (SVGAImageView) helper.itemView.findViewById(R.id.state_iv);
                SVGAImageView stateIv2 = (SVGAImageView) helper.itemView.findViewById(R.id.state_iv_2);
                SVGAImageView stateIv3 = (SVGAImageView) helper.itemView.findViewById(R.id.state_iv_3);

                ProgressBar progressBar = (ProgressBar)helper.itemView.findViewById(R.id.progress_bar);
                ProgressBar progressBar2 = (ProgressBar)helper.itemView.findViewById(R.id.progress_bar_2);
                ProgressBar progressBar3 = (ProgressBar)helper.itemView.findViewById(R.id.progress_bar_3);
                // Registering child clicks sends taps on the three podium avatars to the adapter's
                // item-child click listener, which tells the slots apart by view id.
                helper.addOnClickListener(com.huancai.shuangyu.R.id.user_avatar);
                helper.addOnClickListener(R.id.user_avatar_2);
                helper.addOnClickListener(R.id.user_avatar_3);
                // The podium is reset before binding: animations are stopped and hidden, and
                // counts, star icons and bars are shown again. A recycled holder may still carry
                // an earlier live animation or the hidden state left by bindEmptyRankItem, and
                // bindRankItem restarts animations only for entries in a room.
                stateIv.stopAnimation();
                stateIv.setVisibility(View.GONE);
                stateIv2.stopAnimation();
                stateIv2.setVisibility(View.GONE);
                stateIv3.stopAnimation();
                stateIv3.setVisibility(View.GONE);
                helper.setVisible(R.id.tv_star_num, true);
                helper.setVisible(R.id.tv_star_num_2, true);
                helper.setVisible(R.id.tv_star_num_3, true);
                helper.setVisible(R.id.iv_star, true);
                helper.setVisible(R.id.iv_star_2, true);
                helper.setVisible(R.id.iv_star_3, true);
                progressBar.setVisibility(View.VISIBLE);
                progressBar2.setVisibility(View.VISIBLE);
                progressBar3.setVisibility(View.VISIBLE);
                // The number of top entries decides how many slots are filled, in order. A size of
                // 2 fills slots one and two and leaves the third as a placeholder. Any size other
                // than 1, 2 or 3, including an empty list, takes default and blanks all three
                // slots.
                switch (item.topHeadsRanking.size()){
                    default:
                        bindEmptyRankItem(helper, userAvatar, R.id.tv_star_num, com.huancai.shuangyu.R.id.user_name_tv, progressBar, R.id.iv_star);
                        bindEmptyRankItem(helper, userAvatar2, R.id.tv_star_num_2, R.id.user_name_tv_2, progressBar2, R.id.iv_star_2);
                        bindEmptyRankItem(helper, userAvatar3, R.id.tv_star_num_3, R.id.user_name_tv_3, progressBar3, R.id.iv_star_3);
                        break;
                    case 1:
                        bindRankItem(helper, item, userAvatar, stateIv, 0, R.id.tv_star_num, com.huancai.shuangyu.R.id.user_name_tv, progressBar);
                        bindEmptyRankItem(helper, userAvatar2, R.id.tv_star_num_2, R.id.user_name_tv_2, progressBar2, R.id.iv_star_2);
                        bindEmptyRankItem(helper, userAvatar3, R.id.tv_star_num_3, R.id.user_name_tv_3, progressBar3, R.id.iv_star_3);
                        break;
                    case 2:
                        bindRankItem(helper, item, userAvatar, stateIv, 0, R.id.tv_star_num, com.huancai.shuangyu.R.id.user_name_tv, progressBar);
                        bindRankItem(helper, item, userAvatar2, stateIv2, 1, R.id.tv_star_num_2, R.id.user_name_tv_2, progressBar2);
                        bindEmptyRankItem(helper, userAvatar3, R.id.tv_star_num_3, R.id.user_name_tv_3, progressBar3, R.id.iv_star_3);
                        break;
                    case 3:
                        bindRankItem(helper, item, userAvatar, stateIv, 0, R.id.tv_star_num, com.huancai.shuangyu.R.id.user_name_tv, progressBar);
                        bindRankItem(helper, item, userAvatar2, stateIv2, 1, R.id.tv_star_num_2, R.id.user_name_tv_2, progressBar2);
                        bindRankItem(helper, item, userAvatar3, stateIv3, 2, R.id.tv_star_num_3, R.id.user_name_tv_3, progressBar3);
                        break;
                }


                break;
            case 1:
                // The room label row stays visible only when both the room type name and the room
                // id are non-empty. A null roomType below hides it again even when those two are
                // set.
                if(item.roomTypeName == null || item.roomTypeName.equals("") || item.getRoomId() == null || item.getRoomId().equals("") ){
                    helper.setGone(com.huancai.shuangyu.R.id.ll_state,false);
                }else {
                    helper.setGone(com.huancai.shuangyu.R.id.ll_state,true);
                }
                //关于榜单状态的
                helper.setText(com.huancai.shuangyu.R.id.tv_state,item.roomTypeName);
               // chat and live each get their own text colour and label background. Any other
               // non-null roomType leaves the colour and background unchanged.
               if(item.getRoomType() != null){
                   if(item.getRoomType().equals("chat")){
                       helper.setTextColor(com.huancai.shuangyu.R.id.tv_state,helper.itemView.getContext().getResources().getColor(R.color.color_FF6DC6));
                       helper.setBackgroundRes(com.huancai.shuangyu.R.id.ic_state,R.drawable.icon_peak_shenhao_red_label_bg);
                   }else if(item.getRoomType().equals("live")){
                       helper.setTextColor(com.huancai.shuangyu.R.id.tv_state,helper.itemView.getContext().getResources().getColor(R.color.color_ff498cff));
                       helper.setBackgroundRes(com.huancai.shuangyu.R.id.ic_state,R.drawable.icon_peak_shenhao_blue_label_bg);
                   }
               }else {
                    helper.setGone(com.huancai.shuangyu.R.id.ll_state,false);
               }

                // Ranks 1 to 3 share the top row, so a row's rank is its layout position plus 3.
                // The first ranked row, at position 1, shows 4.
                helper.setText(com.huancai.shuangyu.R.id.user_rank_tv,""+(helper.getLayoutPosition()+3));
                ViewUtils.styleRankNumber((TextView) helper.itemView.findViewById(com.huancai.shuangyu.R.id.user_rank_tv));
                DynamicImageView userAvatar2_1 = (DynamicImageView) helper.itemView.findViewById(com.huancai.shuangyu.R.id.user_avatar);
                ProgressBar progressBar_1 = (ProgressBar) helper.itemView.findViewById(R.id.progress_bar);
                // The bar shows this row's score as a percentage of the first data element's
                // total: 2500 against 5000 gives 50.
                int target = (int) Math.round(100 * item.getTotalScore() / getData().get(0).getTotalScore());
                progressBar_1.setProgress(target);
                // Only a non-null URL uses the overload with the extra integer argument. A null
                // URL goes through the three-argument call instead.
                if(item.getHeadImgUrl() != null){
                    userAvatar2_1.loadImage(item.getHeadImgUrl(),R.mipmap.icon_peak_rank_default_hp,R.mipmap.icon_peak_rank_default_hp,90);
                }else {
                    userAvatar2_1.loadImage(item.getHeadImgUrl(),R.mipmap.icon_peak_rank_default_hp,R.mipmap.icon_peak_rank_default_hp);
                }
                helper.addOnClickListener(com.huancai.shuangyu.R.id.user_avatar);
                //消费榜
                if(item.getTotalScore() < 10000){
                    // Scores under 10000 print as a rounded integer. Scores from 10000 to just
                    // under 100000000 are divided by 10000, rounded half-up to two decimals and
                    // given the suffix w, so 25000 shows 2.5w and 20000 shows 2.0w. Larger scores
                    // use 亿 instead, so 150000000 shows 1.5亿.
                    helper.setText(R.id.tv_star_num,""+(int) Math.round(item.getTotalScore()));
                }else if(10000 <= item.getTotalScore() && item.getTotalScore()< 100000000){
                    // new BigDecimal(double) holds the exact binary value of the quotient, so the
                    // half-up rounding works on that value and not on a decimal literal.
                    BigDecimal bigDecimal = new BigDecimal(item.getTotalScore()/10000.0);
                    double score = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    helper.setText(R.id.tv_star_num,""+score+"w");
                }else {
                    BigDecimal bigDecimal = new BigDecimal(item.getTotalScore()/100000000.0);
                    double score = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                    helper.setText(R.id.tv_star_num,""+score+"亿");
                }


                helper.setText(com.huancai.shuangyu.R.id.user_name_tv,item.getUserName());
                break;
            case 2:
                // The message depends on the podium list of the first data element, not on this
                // row. When that list has no entries one message is shown; otherwise the row shows
                // the same placeholder text used for empty podium slots.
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
     * Fills podium slot rankIndex from item.topHeadsRanking; the caller's switch ensures the list
     * has more than rankIndex entries. A non-empty room id starts a looping asset animation on
     * stateIv; otherwise that view is hidden. The count text uses the same w and 亿 scaling as a
     * ranked row.
     */
    private void bindRankItem(BaseViewHolder helper,RankList item,DynamicImageView userAvatar, SVGAImageView stateIv, int rankIndex, int starNumTvRes,
                              int userNameTvRes, ProgressBar progressBar) {
        userAvatar.loadImage(item.topHeadsRanking.get(rankIndex).getHeadImgUrl(),R.mipmap.icon_peak_rank_default_hp,R.mipmap.icon_peak_rank_default_hp, 126);
        if (item.topHeadsRanking.get(rankIndex).getRoomId() != null  && !item.topHeadsRanking.get(rankIndex).getRoomId().equals("")) {
            stateIv.setVisibility(View.VISIBLE);
            // A new parser is built on every bind. Setting the loops to Integer.MAX_VALUE keeps
            // the animation repeating while the view is shown.
            ParserSvga parserSvga = new ParserSvga(mContext);
            parserSvga.setLoops(Integer.MAX_VALUE);
            parserSvga.playAssetLooped("svga/svg_living_bg.svga", stateIv);
        } else {
            stateIv.setVisibility(View.GONE);
        }
        // This entry's score is compared with the first data element's own total, not with the
        // first podium entry: 3000 against 6000 gives 50.
        int target = (int) Math.round(100 * item.topHeadsRanking.get(rankIndex).getTotalScore() / getData().get(0).getTotalScore());
        progressBar.setProgress(target);
        double totalScore = item.topHeadsRanking.get(rankIndex).getTotalScore();
        //消费榜
        if (totalScore < 10000) {
            helper.setText(starNumTvRes, "" + (int) Math.round(totalScore));
        } else if (10000 <= totalScore && totalScore < 100000000) {
            BigDecimal bigDecimal = new BigDecimal(totalScore / 10000.0);
            double score = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            helper.setText(starNumTvRes, "" + score + "w");
        } else {
            BigDecimal bigDecimal = new BigDecimal(totalScore / 100000000.0);
            double score = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            helper.setText(starNumTvRes, "" + score + "亿");
        }
        helper.setText(userNameTvRes, item.topHeadsRanking.get(rankIndex).getUserName());
    }
    /**
     * Turns a podium slot into a placeholder. A null URL is loaded so only the default image can
     * appear, the placeholder name is written, and the count and star icon are hidden. The bar is
     * set to INVISIBLE rather than GONE, so the slot keeps its size. The slot's animation is not
     * touched here, because convert has already stopped and hidden it.
     */
    private void bindEmptyRankItem(BaseViewHolder helper,DynamicImageView userAvatar, int starNumTvRes, int userNameTvRes,
                                   ProgressBar progressBar,int icStar) {
        userAvatar.loadImage((String)null,R.mipmap.icon_peak_rank_default_hp,R.mipmap.icon_peak_rank_default_hp, 126);
        helper.setText(userNameTvRes, "虚位以待");
        helper.setVisible(starNumTvRes, false);
        helper.setVisible(icStar, false);
        progressBar.setVisibility(View.INVISIBLE);
    }
}
