/*
 * Shows one union PK result per row. Each side gets an outcome icon, the union's shortened name,
 * its total, a pile of member head images (or an empty label) and the union avatar. convert picks
 * the icons from winState first, then collects head URLs from both rank lists. It then fills the
 * two sides either in order (winState "0" or "1") or swapped (winState "2").
 */
package com.cybetra.yami.ui.chatroom.adater;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.chatroom.model.UnionPkListBean;
import com.cybetra.yami.ui.chatroom.model.UnionPkListRankBean;
import com.cybetra.yami.ui.chatroom.widget.PileAvertView;

import java.util.ArrayList;
import java.util.List;

/**
 * 公会排名
 */

public class UnionStandingAdapter extends BaseQuickAdapter<UnionPkListBean, BaseViewHolder> {


    /**
     * The layout must provide every id that convert binds. The img_avatar views must be
     * DynamicImageView and the pil views PileAvertView, or the casts in convert throw
     * ClassCastException.
     */
    public UnionStandingAdapter( int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder holder, UnionPkListBean item) {
        if (item != null) {
            // Only winState "0" shows the tie icon on both sides. Every other value, including "2"
            // and null, shows success on the left icon and fail on the right.
            if (TextUtils.equals(item.getWinState(), "0")) {
                holder.setImageDrawable(R.id.jetpack, ContextCompat.getDrawable(mContext, R.mipmap.icon_union_tie));
                holder.setImageDrawable(R.id.right_jetpack, ContextCompat.getDrawable(mContext, R.mipmap.icon_union_tie));
            } else {
                holder.setImageDrawable(R.id.jetpack, ContextCompat.getDrawable(mContext, R.mipmap.icon_union_sucess));
                holder.setImageDrawable(R.id.right_jetpack, ContextCompat.getDrawable(mContext, R.mipmap.icon_union_fail));

            }
            DynamicImageView leftAvatar = (DynamicImageView) holder.getView(R.id.img_avatar);
            DynamicImageView rightAvatar = (DynamicImageView) holder.getView(R.id.right_img_avatar);
            PileAvertView leftphoteView = (PileAvertView) holder.getView(R.id.left_pil);
            PileAvertView rightphoteView = (PileAvertView) holder.getView(R.id.right_pil);
            // These lists are crossed by name: leftRankbean holds heads from getRightRank and
            // rightRankbean holds heads from getLeftRank. Each branch below picks a list by its
            // source, not by its name.
            List<String> leftRankbean = new ArrayList<>();
            List<String> rightRankbean = new ArrayList<>();
            // A null or empty rank list leaves its URL list empty, which later hides that pile and
            // shows the matching empty label.
            if (item.getRightRank() != null && item.getRightRank().size() > 0) {
                for (UnionPkListRankBean bean : item.getRightRank()) {
                    leftRankbean.add(bean.getHeadUrl());
                }
            }
            if (item.getLeftRank() != null && item.getLeftRank().size() > 0) {
                for (UnionPkListRankBean bean : item.getLeftRank()) {
                    rightRankbean.add(bean.getHeadUrl());
                }
            }
            // A winState other than "0", "1" or "2" sets only the icons above. Names, totals,
            // piles and avatars then keep whatever this reused row last showed.
            if (TextUtils.equals(item.getWinState(), "0")||TextUtils.equals(item.getWinState(), "1")) {
                if (!TextUtils.isEmpty(item.getLeftUnionName())) {
                    // Names longer than four characters are cut: "ABCDEF" becomes "ABCD...公会",
                    // while "AB" becomes "AB公会".
                    holder.setText(R.id.leftnickName, item.getLeftUnionName().length() > 4 ? item.getLeftUnionName().substring(0, 4) + "...公会" : item.getLeftUnionName() + "公会");

                } else {
                    // Clearing the text keeps a reused row from showing an earlier union's name.
                    holder.setText(R.id.leftnickName, "");
                }
                holder.setText(R.id.tv_leftresult, item.getLeftMicvolTotal());
                if (!TextUtils.isEmpty(item.getRightUnionName())) {
                    holder.setText(R.id.rightnickName, item.getRightUnionName().length() > 4 ? item.getRightUnionName().substring(0, 4) + "...公会" : item.getRightUnionName() + "公会");

                } else {
                    holder.setText(R.id.rightnickName, "");
                }
                holder.setText(R.id.tv_rightresult, item.getRightMicvolTotal());
                // rightRankbean holds the left union's heads, so the left pile shows left-side
                // members here.
                if (rightRankbean.size() == 0) {
                    leftphoteView.setVisibility(View.GONE);
                    holder.setGone(R.id.left_tvempty, true);

                } else {
                    holder.setGone(R.id.left_tvempty, false);
                    leftphoteView.setVisibility(View.VISIBLE);
                    leftphoteView.setAvertImages(rightRankbean);

                }
                if (leftRankbean.size() == 0) {
                    rightphoteView.setVisibility(View.GONE);
                    holder.setGone(R.id.right_tvempty, true);

                } else {
                    rightphoteView.setVisibility(View.VISIBLE);
                    rightphoteView.setAvertImages(leftRankbean);
                    holder.setGone(R.id.right_tvempty, false);

                }

                leftAvatar.loadImage(item.getLeftUnionUrl(), R.drawable.iv_default_user);
                rightAvatar.loadImage(item.getRightUnionUrl(), R.drawable.iv_default_user);
            } else if (TextUtils.equals(item.getWinState(), "2")) {
                // winState 为 2 时左右两侧对调显示
                if (!TextUtils.isEmpty(item.getRightUnionName())) {
                    holder.setText(R.id.leftnickName, item.getRightUnionName().length() > 4 ? item.getRightUnionName().substring(0, 4) + "...公会" : item.getRightUnionName() + "公会");

                } else {
                    holder.setText(R.id.leftnickName, "");

                }
                holder.setText(R.id.tv_leftresult, item.getRightMicvolTotal());
                if (!TextUtils.isEmpty(item.getLeftUnionName())) {
                    holder.setText(R.id.rightnickName, item.getLeftUnionName().length() > 4 ? item.getLeftUnionName().substring(0, 4) + "...公会" : item.getLeftUnionName() + "公会");

                } else {
                    holder.setText(R.id.rightnickName, "");

                }
                holder.setText(R.id.tv_rightresult, item.getLeftMicvolTotal());
                // After the swap, leftRankbean (heads from getRightRank) fills the left pile,
                // matching the right union's name and total shown on the left.
                if (leftRankbean.size() == 0) {
                    leftphoteView.setVisibility(View.GONE);
                    holder.setGone(R.id.left_tvempty, true);

                } else {
                    holder.setGone(R.id.left_tvempty, false);
                    leftphoteView.setVisibility(View.VISIBLE);
                    leftphoteView.setAvertImages(leftRankbean);

                }
                if (rightRankbean.size() == 0) {
                    rightphoteView.setVisibility(View.GONE);
                    holder.setGone(R.id.right_tvempty, true);

                } else {
                    rightphoteView.setVisibility(View.VISIBLE);
                    rightphoteView.setAvertImages(rightRankbean);
                    holder.setGone(R.id.right_tvempty, false);

                }


                // The avatars are swapped as well, so each image stays beside its own union's name
                // and total.
                leftAvatar.loadImage(item.getRightUnionUrl(), R.drawable.iv_default_user);
                rightAvatar.loadImage(item.getLeftUnionUrl(), R.drawable.iv_default_user);
            }
        }

    }


}
