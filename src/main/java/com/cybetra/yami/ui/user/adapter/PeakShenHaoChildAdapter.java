/*
 * Binds a ranking list that mixes four row types: one top row holding the first three ranks,
 * ordinary rows from rank four onward, an empty-state row and a footer row. The row's type picks
 * the branch in convert. The top row fills its three fixed slots through bindTopRankItem and
 * blanks any missing slots through bindEmptyItem, depending on how many entries topHeadsRanking
 * holds. Two adapter-wide flags shape the top row: topState, changed through setTopState, and
 * preListMode, fixed at construction. The empty-state row reads the first data item, so that item
 * is expected to be the top row.
 */
package com.cybetra.yami.ui.user.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.common.utils.UserInfoUtils;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;
import com.cybetra.yami.ui.user.bean.RankList;

import java.math.BigDecimal;
import java.util.List;

public class PeakShenHaoChildAdapter extends BaseMultiItemQuickAdapter<RankList, BaseViewHolder> {

    /**
     * Only the value 1 is tested. setTopState changes it and rebinds every row.
     */
    private int topState;
    /**
     * Fixed for the adapter's lifetime; 0 and any other value choose between the two visibility
     * states of the pre_list button on the top row.
     */
    private int preListMode;

    /**
     * Item types 0 to 3 map to the top-three, ordinary-rank, empty and footer layouts; each
     * RankList's own type decides which layout it gets.
     */
    public PeakShenHaoChildAdapter(List<RankList> data, int preListMode) {
        super(data);
        this.preListMode = preListMode;
        addItemType(0, R.layout.item_peak_shenhao_top);
        addItemType(1, R.layout.item_peak_shenhao_ranking_child);
        addItemType(2, R.layout.item_peak_empty);
        addItemType(3, R.layout.item_peak_footer);
    }

    @Override
    protected void convert(BaseViewHolder helper, RankList item) {
        switch (helper.getItemViewType()) {
            case 0://神豪榜前三
                DynamicImageView riv_topRank = helper.itemView.findViewById(R.id.user_avatar);
                DynamicImageView riv_topRank2 = helper.itemView.findViewById(R.id.user_avatar_2);
                DynamicImageView riv_topRank3 = helper.itemView.findViewById(R.id.user_avatar_3);

                SVGAImageView svgaImageView_topRank = helper.itemView.findViewById(R.id.state_iv);
                SVGAImageView svgaImageView_topRank2 = helper.itemView.findViewById(R.id.state_iv_2);
                SVGAImageView svgaImageView_topRank3 = helper.itemView.findViewById(R.id.state_iv_3);

                helper.addOnClickListener(R.id.user_avatar);
                helper.addOnClickListener(R.id.user_avatar_2);
                helper.addOnClickListener(R.id.user_avatar_3);
                helper.addOnClickListener(R.id.reward_rank);
                helper.addOnClickListener(R.id.pre_list);

                // In this adapter library setGone's boolean is the visible flag, so topState 1
                // shows view_top and reward_rank, and any other value, the default 0 included,
                // hides both.
                if (topState == 1) {
                    helper.setGone(R.id.view_top, true);
                    helper.setGone(R.id.reward_rank, true);
                } else {
                    helper.setGone(R.id.reward_rank, false);
                    helper.setGone(R.id.view_top, false);
                }

                // Likewise, preListMode 0 shows pre_list and any other mode hides it.
                if (preListMode == 0) {
                    helper.setGone(R.id.pre_list, true);
                } else {
                    helper.setGone(R.id.pre_list, false);
                }

                int topHeadsSize = item.topHeadsRanking.size();
                // Slots are filled from first place down: with two entries, slots one and two are
                // bound and slot three is blanked. Slot one passes 0 as its gap view id because
                // first place has no gap to show.
                switch (topHeadsSize) {
                    case 3:
                        bindTopRankItem(helper, item, riv_topRank, svgaImageView_topRank, 0, R.id.user_name_tv, 0);
                        bindTopRankItem(helper, item, riv_topRank2, svgaImageView_topRank2, 1, R.id.user_name_tv_2,
                                R.id.tv_disparity_2);
                        bindTopRankItem(helper, item, riv_topRank3, svgaImageView_topRank3, 2, R.id.user_name_tv_3,
                                R.id.tv_disparity_3);
                        break;
                    case 2:
                        bindTopRankItem(helper, item, riv_topRank, svgaImageView_topRank, 0, R.id.user_name_tv, 0);
                        bindTopRankItem(helper, item, riv_topRank2, svgaImageView_topRank2, 1, R.id.user_name_tv_2,
                                R.id.tv_disparity_2);
                        bindEmptyItem(helper, riv_topRank3, R.id.user_name_tv_3, R.id.tv_disparity_3);
                        break;
                    case 1:
                        bindTopRankItem(helper, item, riv_topRank, svgaImageView_topRank, 0, R.id.user_name_tv, 0);
                        bindEmptyItem(helper, riv_topRank2, R.id.user_name_tv_2, R.id.tv_disparity_2);
                        bindEmptyItem(helper, riv_topRank3, R.id.user_name_tv_3, R.id.tv_disparity_3);
                        break;
                    // Zero entries, or more than three, land here, so all three slots show as
                    // vacant.
                    default:
                        bindEmptyItem(helper, riv_topRank, R.id.user_name_tv, 0);
                        bindEmptyItem(helper, riv_topRank2, R.id.user_name_tv_2, R.id.tv_disparity_2);
                        bindEmptyItem(helper, riv_topRank3, R.id.user_name_tv_3, R.id.tv_disparity_3);
                        break;
                }
                break;
            case 1: //第四名开始正常排名
                // The state label is visible only when both the room type name and the room id are
                // non-empty; a null room type hides it again below.
                if (item.roomTypeName != null && !item.roomTypeName.equals("") && item.getRoomId() != null &&
                        !item.getRoomId().equals("")) {
                    helper.setGone(R.id.ll_state, true);
                } else {
                    helper.setGone(R.id.ll_state, false);
                }
                helper.setText(R.id.tv_state, item.roomTypeName);
                if (item.getRoomType() != null) {
                    if (item.getRoomType().equals("chat")) {
                        helper.setTextColor(R.id.tv_state, helper.itemView.getContext().getResources().getColor(R.color.color_FF6DC6));
                        helper.setBackgroundRes(R.id.ic_state, R.drawable.icon_peak_shenhao_red_label_bg);
                    } else if (item.getRoomType().equals("live")) {
                        helper.setTextColor(R.id.tv_state, helper.itemView.getContext().getResources().getColor(R.color.color_ff498cff));
                        helper.setBackgroundRes(R.id.ic_state, R.drawable.icon_peak_shenhao_blue_label_bg);
                    }
                } else {
                    helper.setGone(R.id.ll_state, false);
                }
                // Ranks continue after the top row, which holds three places in one row: layout
                // position 1 shows 4, and position 2 shows 5.
                helper.setText(R.id.user_rank_tv, "" + (helper.getLayoutPosition() + 3));
                ViewUtils.styleNumberText((TextView) helper.itemView.findViewById(R.id.user_rank_tv));
                DynamicImageView user_avatar = helper.itemView.findViewById(R.id.user_avatar);
                // A mysteryStatus of 1 replaces the avatar and name with the mystery values from
                // UserInfoUtils; null or any other status shows the user's own.
                if (item.mysteryStatus != null && item.mysteryStatus == 1) {
                    user_avatar.loadImage(UserInfoUtils.getMysteryAvatarUrl(mContext),
                            R.mipmap.icon_peak_rank_default_hp, R.mipmap.icon_peak_rank_default_hp, 90);
                    helper.setText(R.id.user_name_tv, UserInfoUtils.getMysteryName(mContext));
                } else {
                    if (item.getHeadImgUrl() != null) {
                        user_avatar.loadImage(item.getHeadImgUrl(), R.mipmap.icon_peak_rank_default_hp,
                                R.mipmap.icon_peak_rank_default_hp, 90);
                    } else {
                        user_avatar.loadImage(item.getHeadImgUrl(), R.mipmap.icon_peak_rank_default_hp,
                                R.mipmap.icon_peak_rank_default_hp);
                    }
                    helper.setText(R.id.user_name_tv, item.getUserName());
                }
                helper.addOnClickListener(R.id.user_avatar);
                // diff is the gap to the rank above, held as a numeric string. A null or empty
                // value clears the text, and a non-numeric one makes parseDouble throw.
                if (!TextUtils.isEmpty(item.diff)) {
                    double differ = Double.parseDouble(item.diff);
                    // There are three bands. Below 10000 the gap is rounded to a whole number,
                    // e.g. 9876.4 shows 9876. From 10000 up to 100000000 it is divided by 10000
                    // and rounded half-up to two decimals with suffix w, e.g. 12345 shows 1.23w.
                    // Above that it is divided by 100000000 with the 亿 suffix, e.g. 250000000
                    // shows 2.5, because doubleValue drops trailing zeros.
                    if ((differ < 10000)) {                         //10000以内精确到1
                        helper.setText(R.id.tv_disparity, "距上一名差:" + (int) Math.round(differ));
                    } else if ((differ >= 10000) && (differ < 100000000)) { //10000到1亿之间的保留两位小数
                        helper.setText(R.id.tv_disparity, "距上一名差:" + new BigDecimal(differ / 10000).setScale(2,
                                BigDecimal.ROUND_HALF_UP).doubleValue() + "w");
                    } else {                                         //1亿以上的保留两位小数
                        helper.setText(R.id.tv_disparity, "距上一名差:" + new BigDecimal(differ / 100000000).setScale(2,
                                BigDecimal.ROUND_HALF_UP).doubleValue() + "亿");
                    }
                } else {
                    helper.setText(R.id.tv_disparity, "");
                }
                break;
            case 2://空布局
                // Reads the first data item, so the list must not be empty and that item must
                // carry a non-null topHeadsRanking. With no top entries at all, the no-ranking
                // message shows; otherwise the row shows the same vacancy placeholder used for
                // empty top slots.
                if (getData().get(0).topHeadsRanking.isEmpty()) {
                    helper.setText(R.id.tv_empty, "暂无榜单排名哦～");
                } else {
                    helper.setText(R.id.tv_empty, "虚位以待");
                }
                break;
        }
    }

    /**
     * Rebinds all rows, since the flag only takes effect in the top row's next convert.
     */
    public void setTopState(int state) {
        this.topState = state;
        notifyDataSetChanged();
    }

    /**
     * Fills one of the three top slots from topHeadsRanking at the given index, which must exist
     * in that list. differId is the gap text view, or 0 for a slot that shows no gap.
     */
    private void bindTopRankItem(BaseViewHolder helper, RankList item, DynamicImageView imageView, SVGAImageView
            svgaImageView, int position, int tvId, int differId) {
        if (item.topHeadsRanking.get(position).mysteryStatus != null && item.topHeadsRanking.get(position).mysteryStatus == 1) {
            imageView.loadImage(UserInfoUtils.getMysteryAvatarUrl(mContext),
                    R.mipmap.icon_peak_rank_default_hp, R.mipmap.icon_peak_rank_default_hp, 126);
            helper.setText(tvId, UserInfoUtils.getMysteryName(mContext));
        } else {
            imageView.loadImage(item.topHeadsRanking.get(position).getHeadImgUrl(),
                    R.mipmap.icon_peak_rank_default_hp, R.mipmap.icon_peak_rank_default_hp, 126);
            helper.setText(tvId, item.topHeadsRanking.get(position).getUserName());
        }
        imageView.setVisibility(View.VISIBLE);
        helper.setVisible(tvId, true);

        // An entry with a non-empty room id shows the looping living animation over its avatar; a
        // new parser is created and started on every bind.
        if (item.topHeadsRanking.get(position).getRoomId() != null && !item.topHeadsRanking.get(position).getRoomId().equals("")) {
            svgaImageView.setVisibility(View.VISIBLE);
            ParserSvga parserSvga = new ParserSvga(mContext);
            parserSvga.setLoops(Integer.MAX_VALUE);
            parserSvga.playAssetLooped("svga/svg_living_bg.svga", svgaImageView);
        } else {
            svgaImageView.setVisibility(View.GONE);
        }

        // Gap formatting follows the same three bands as the ordinary rows, e.g. 56789 shows
        // 5.68w. A missing diff hides the gap view, while slot one (differId 0) never touches one.
        if (differId != 0 && !TextUtils.isEmpty(item.topHeadsRanking.get(position).diff)) {
            helper.setVisible(differId, true);
            double differ = Double.parseDouble(item.topHeadsRanking.get(position).diff);
            if ((differ < 10000)) {                         //10000以内精确到1
                helper.setText(differId, "距上名差:" + (int) Math.round(differ));
            } else if ((differ >= 10000) && (differ < 100000000)) { //10000到1亿之间的保留两位小数
                helper.setText(differId, "距上名差:" + new BigDecimal(differ / 10000).setScale(2,
                        BigDecimal.ROUND_HALF_UP).doubleValue() + "w");
            } else {                                         //1亿以上的保留两位小数
                helper.setText(differId, "距上名差:" + new BigDecimal(differ / 100000000).setScale(2,
                        BigDecimal.ROUND_HALF_UP).doubleValue() + "亿");
            }
        } else if (differId != 0) {
            helper.setVisible(differId, false);
        }
    }

    /**
     * Marks a slot vacant: default avatar, placeholder name, the living animation stopped and hidden,
     * and the gap text hidden when differId is not 0.
     */
    private void bindEmptyItem(BaseViewHolder helper, DynamicImageView imageView, int tvId, int differId) {
        imageView.loadImage(null,
                R.mipmap.icon_peak_rank_default_hp, R.mipmap.icon_peak_rank_default_hp, 126);
        helper.setText(tvId, "虚位以待");
        // Finds the slot's animation view from its name view id: user_name_tv maps to state_iv,
        // user_name_tv_2 to state_iv_2, and any other id to state_iv_3. Stopping it matters
        // because a recycled top row may still be playing the living animation from an earlier
        // bind.
        SVGAImageView svgaImageView = helper.getView(tvId == R.id.user_name_tv ? R.id.state_iv : tvId == R.id.user_name_tv_2 ? R.id.state_iv_2 : R.id.state_iv_3);
        svgaImageView.stopAnimation();
        svgaImageView.setVisibility(View.GONE);
        if (differId != 0) {
            helper.setVisible(differId, false);
        }
    }
}
