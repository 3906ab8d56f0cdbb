/*
 * Binds a ranking list of four row types into a RecyclerView through BaseMultiItemQuickAdapter:
 * type 0 is a header with three podium slots, type 1 a ranked row, type 2 an empty-state message
 * and type 3 a footer left as inflated. The header reads item.topHeadsRanking, fills each present
 * entry with bindTopRank and blanks the rest with bindEmptySlot. View holders are reused, so these
 * two helpers turn the same views on and off and must undo each other. Scores are shortened to
 * units of 10000 ("w") or 100000000 ("亿"), and the empty-state row reads the first list item's top
 * entries.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;
import com.cybetra.yami.ui.user.bean.PeakRankListBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Each PeakRankListBean picks its layout by its item type, and convert switches on that same
 * number.
 */
public class PeakOrderChildAdapter extends BaseMultiItemQuickAdapter<PeakRankListBean, BaseViewHolder> {
    public PeakOrderChildAdapter(List<PeakRankListBean> data) {
        super(data);
        // These type numbers must match the values the beans report as their item type, or a row
        // inflates the wrong layout.
        addItemType(0, R.layout.item_peak_order_top);
        addItemType(1, R.layout.item_peak_order_ranking_child);
        addItemType(2, R.layout.item_peak_empty);
        addItemType(3, R.layout.item_peak_footer);

    }

    /**
     * Runs on every bind and dispatches on the view type. Type 3 matches no case, so the footer
     * keeps its inflated layout with nothing bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, PeakRankListBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                DynamicImageView imgUrl = helper.getView(com.huancai.shuangyu.R.id.user_avatar);
                DynamicImageView imgUrl2 = helper.getView(R.id.user_avatar_2);
                DynamicImageView imgUrl3 = helper.getView(R.id.user_avatar_3);
                SVGAImageView ivStateIv = helper.getView(R.id.state_iv);
                SVGAImageView ivStateIv2 = helper.getView(R.id.state_iv_2);
                SVGAImageView ivStateIv3 = helper.getView(R.id.state_iv_3);

                DynamicImageView ivIvMvp = helper.getView(R.id.mvp_avatar);
                DynamicImageView ivIvMvp2 = helper.getView(R.id.mvp_avatar_2);
                DynamicImageView ivIvMvp3 = helper.getView(R.id.mvp_avatar_3);
                // Registers the six avatar views as child-click targets, so taps on them reach the
                // adapter's child-click listener, which tells them apart by view id.
                helper.addOnClickListener(com.huancai.shuangyu.R.id.user_avatar);
                helper.addOnClickListener(R.id.user_avatar_2);
                helper.addOnClickListener(R.id.user_avatar_3);
                helper.addOnClickListener(R.id.mvp_avatar);
                helper.addOnClickListener(R.id.mvp_avatar_2);
                helper.addOnClickListener(R.id.mvp_avatar_3);
                // The entry count decides how many slots are filled, in order, and the slots past
                // that count become placeholders. A size of 0 or above 3 goes to default and
                // blanks all three. topHeadsRanking must be non-null, or size() throws.
                switch (item.topHeadsRanking.size()) {
                    case 1:
                        bindTopRank(helper, item, imgUrl, ivStateIv, ivIvMvp, 0, R.id.tv_star_num, com.huancai.shuangyu.R.id.user_name_tv, R.id.mvp_name_tv);
                        bindEmptySlot(helper, imgUrl2, ivIvMvp2, R.id.tv_star_num_2, R.id.user_name_tv_2, R.id.mvp_name_tv_2, R.id.iv_star_2, R.id.iv_mvp_2);
                        bindEmptySlot(helper, imgUrl3, ivIvMvp3, R.id.tv_star_num_3, R.id.user_name_tv_3, R.id.mvp_name_tv_3, R.id.iv_star_3, R.id.iv_mvp_3);
                        break;
                    case 2:
                        bindTopRank(helper, item, imgUrl, ivStateIv, ivIvMvp, 0, R.id.tv_star_num, com.huancai.shuangyu.R.id.user_name_tv, R.id.mvp_name_tv);
                        bindTopRank(helper, item, imgUrl2, ivStateIv2, ivIvMvp2, 1, R.id.tv_star_num_2, R.id.user_name_tv_2, R.id.mvp_name_tv_2);
                        bindEmptySlot(helper, imgUrl3, ivIvMvp3, R.id.tv_star_num_3, R.id.user_name_tv_3, R.id.mvp_name_tv_3, R.id.iv_star_3, R.id.iv_mvp_3);
                        break;
                    case 3:
                        bindTopRank(helper, item, imgUrl, ivStateIv, ivIvMvp, 0, R.id.tv_star_num, com.huancai.shuangyu.R.id.user_name_tv, R.id.mvp_name_tv);
                        bindTopRank(helper, item, imgUrl2, ivStateIv2, ivIvMvp2, 1, R.id.tv_star_num_2, R.id.user_name_tv_2, R.id.mvp_name_tv_2);
                        bindTopRank(helper, item, imgUrl3, ivStateIv3, ivIvMvp3, 2, R.id.tv_star_num_3, R.id.user_name_tv_3, R.id.mvp_name_tv_3);
                        break;
                    default:
                        bindEmptySlot(helper, imgUrl, ivIvMvp, R.id.tv_star_num, com.huancai.shuangyu.R.id.user_name_tv, R.id.mvp_name_tv, R.id.iv_star, R.id.iv_mvp);
                        bindEmptySlot(helper, imgUrl2, ivIvMvp2, R.id.tv_star_num_2, R.id.user_name_tv_2, R.id.mvp_name_tv_2, R.id.iv_star_2, R.id.iv_mvp_2);
                        bindEmptySlot(helper, imgUrl3, ivIvMvp3, R.id.tv_star_num_3, R.id.user_name_tv_3, R.id.mvp_name_tv_3, R.id.iv_star_3, R.id.iv_mvp_3);
                        break;

                }
                break;
            case 1:
                // The rank text is the layout position plus 3, so the row at layout position 1,
                // right after the header, shows "4", continuing after the three podium slots.
                helper.setText(com.huancai.shuangyu.R.id.user_rank_tv,
                        helper.getLayoutPosition() + 3 + "");
                // 设置字体
                ViewUtils.setTypeface(helper.itemView.findViewById(com.huancai.shuangyu.R.id.user_rank_tv));
                SVGAImageView ivState = helper.itemView.findViewById(R.id.state_tv);
                // 用户默认头像框
                ImageView imgHf = helper.itemView.findViewById(R.id.user_avatar_frame);
                SVGAImageView svgaUserHeadFrame = helper.itemView.findViewById(com.huancai.shuangyu.R.id.svga);
                // 用户头像
                DynamicImageView imgAvatar = helper.itemView.findViewById(com.huancai.shuangyu.R.id.user_avatar);
                // MVP头像
                DynamicImageView imgIvMvp = helper.itemView.findViewById(R.id.mvp_avatar);
                helper.addOnClickListener(com.huancai.shuangyu.R.id.user_avatar);
                helper.addOnClickListener(R.id.mvp_avatar);

                //用户头像框和svga头像框
                HeadFrameLoader.loadHeadFrame(mContext, item.headFrame, item.headFrameNewUrl, imgHf, svgaUserHeadFrame);

                imgAvatar.loadImage(item.headImgUrl, R.mipmap.icon_peak_rank_default_hp, R.mipmap.icon_peak_rank_default_hp, 90);
                // liveState 1 shows the state view and plays the living animation with
                // Integer.MAX_VALUE loops, using a new ParserSvga on each bind. Any other value
                // makes the view INVISIBLE, so it keeps its space in the row.
                if (item.liveState == 1) {
                    ivState.setVisibility(View.VISIBLE);
                    ParserSvga svga = new ParserSvga(mContext);
                    svga.setLoops(Integer.MAX_VALUE);
                    svga.playAsset("svga/peak_living_status_svga.svga", ivState);
                } else {
                    ivState.setVisibility(View.INVISIBLE);
                }
                imgIvMvp.loadImage(item.mvpHeadImgUrl, R.mipmap.icon_peak_rank_default_mvp_hp, R.mipmap.icon_peak_rank_default_mvp_hp, 72);
                // Below 10000 the score is rounded to a whole number, so 9999.6 shows "10000".
                // From 10000 up to 100000000 it is divided by 10000 and rounded half-up to two
                // places, so 12345 shows "1.23w". From 100000000 up it is divided by 100000000, so
                // 150000000 shows "1.5亿", because doubleValue drops the trailing zero of 1.50.
                if (item.score < 10000) {
                    helper.setText(R.id.tv_star_num, ((int) Math.round(item.score)) + "");
                } else if (10000 <= item.score && item.score < 100000000) {
                    helper.setText(R.id.tv_star_num, (new BigDecimal(item.score / 10000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "w");
                } else {
                    helper.setText(R.id.tv_star_num, (new BigDecimal(item.score / 100000000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "亿");
                }
                helper.setText(com.huancai.shuangyu.R.id.user_name_tv,item.nickName);
                helper.setText(R.id.mvp_name_tv,item.mvpNickName);
                break;
            // The text depends on the first list item's top entries. With none it is the
            // no-ranking message; otherwise it is the same vacancy text the blank slots use.
            // getData() must be non-empty here, or get(0) throws.
            case 2:
                if (getData().get(0).topHeadsRanking.isEmpty()) {
                    helper.setText(R.id.tv_empty,"暂无榜单排名哦～");
                } else {
                    helper.setText(R.id.tv_empty,"虚位以待");
                }
                break;
        }
    }

    /**
     * Fills podium slot index (0 to 2) from topHeadsRanking.get(index), so callers may pass only
     * an index below the list size. The three int ids name that slot's score, name and MVP name
     * views. The star and MVP icon ids come from index, and any index other than 0 or 1 maps to
     * the third slot.
     */
    private void bindTopRank(BaseViewHolder helper, PeakRankListBean item, DynamicImageView imgUrl, SVGAImageView ivStateIv, DynamicImageView ivIvMvp,
                             int index, int uTvScoreTv, int uTvNameTv, int uTvMvpName) {
        imgUrl.loadImage(item.topHeadsRanking.get(index).headImgUrl, R.mipmap.icon_peak_rank_default_hp, R.mipmap.icon_peak_rank_default_hp, 126);
        ivIvMvp.loadImage(item.topHeadsRanking.get(index).mvpHeadImgUrl, R.mipmap.icon_peak_rank_default_mvp_hp, R.mipmap.icon_peak_rank_default_mvp_hp, 72);
        // Both branches set the state view's visibility, which overrides any hiding an earlier
        // bindEmptySlot did on this reused view.
        if (item.topHeadsRanking.get(index).liveState == 1) {
            ivStateIv.setVisibility(View.VISIBLE);
            ParserSvga svga = new ParserSvga(mContext);
            svga.setLoops(Integer.MAX_VALUE);
            svga.playAsset("svga/svg_living_bg.svga", ivStateIv);
        } else {
            ivStateIv.setVisibility(View.INVISIBLE);
        }

        // Uses the same three tiers as the ranked row: a score of 25000 shows "2.5w".
        if (item.topHeadsRanking.get(index).score < 10000) {
            helper.setText(uTvScoreTv, ((int) Math.round(item.topHeadsRanking.get(index).score)) + "");
        } else if (10000 <= item.topHeadsRanking.get(index).score && item.topHeadsRanking.get(index).score < 100000000) {
            helper.setText(uTvScoreTv, (new BigDecimal(item.topHeadsRanking.get(index).score / 10000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "w");
        } else {
            helper.setText(uTvScoreTv, (new BigDecimal(item.topHeadsRanking.get(index).score / 100000000).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()) + "亿");
        }
        helper.setText(uTvNameTv, item.topHeadsRanking.get(index).nickName);
        helper.setText(uTvMvpName, item.topHeadsRanking.get(index).mvpNickName);
        // A slot that an earlier bindEmptySlot blanked gets its score, star, MVP avatar, name and icon back.
        ivIvMvp.setVisibility(View.VISIBLE);
        helper.setVisible(uTvScoreTv, true);
        helper.setVisible(uTvMvpName, true);
        helper.setVisible(index == 0 ? R.id.iv_star : index == 1 ? R.id.iv_star_2 : R.id.iv_star_3, true);
        helper.setVisible(index == 0 ? R.id.iv_mvp : index == 1 ? R.id.iv_mvp_2 : R.id.iv_mvp_3, true);
    }

    /**
     * Turns a header slot into a placeholder. The null URLs make both avatars fall to the default
     * images, and the score, star icon, MVP name, MVP icon, MVP avatar and live state are hidden.
     */
    private void bindEmptySlot(BaseViewHolder helper, DynamicImageView imgUrl2, DynamicImageView ivIvMvp2, int starNumId, int nameId, int mvpNameId, int starIconId, int mvpIconId) {
        imgUrl2.loadImage(null, R.mipmap.icon_peak_rank_default_hp, R.mipmap.icon_peak_rank_default_hp, 126);
        ivIvMvp2.loadImage(null, R.mipmap.icon_peak_rank_default_mvp_hp, R.mipmap.icon_peak_rank_default_mvp_hp, 72);
        helper.setVisible(starIconId, false);
        helper.setText(nameId, "虚位以待");
        helper.setVisible(starNumId, false);
        helper.setVisible(mvpNameId, false);
        helper.setVisible(mvpIconId, false);
        ivIvMvp2.setVisibility(View.INVISIBLE);
        // The live state view is derived from starIconId: iv_star maps to state_iv, iv_star_2 to
        // state_iv_2, and any other id to state_iv_3. The caller must therefore pass the star id
        // of the same slot as the other ids.
        helper.setVisible(starIconId == R.id.iv_star ? R.id.state_iv : starIconId == R.id.iv_star_2 ? R.id.state_iv_2 : R.id.state_iv_3, false);
    }
}
