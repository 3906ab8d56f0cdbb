/*
 * Binds a ranking screen to a RecyclerView: rankList holds every row, and each bean's itemType
 * picks a footer, empty-state or ranked-user layout in onCreateViewHolder. Ranked rows are
 * numbered from 4 because the first three places are drawn separately into a TopThreeHolder, which
 * the caller creates and passes to bindTopItem; that method sets up the countdown or history
 * title, then calls bindTopThree. rankType and listType, fixed at construction, switch styling
 * throughout: rankType 3 hides contribution images and builds level backgrounds differently,
 * rankType 2 shows a history title instead of a running countdown, and rankType 1 adds a footer
 * spacer. Every avatar and row click goes to the single itemClickListener.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.quatatec.plus.statistic.util5.StringUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.ui.user.bean.UserRankListBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.util.LinkedList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class UserRankAdapter3 extends RecyclerView.Adapter {
    /**
     * Backing list for all rows, footer and empty entries included. getRankList hands out this
     * same list, so a caller can change it directly; the adapter is only notified when
     * appendRankList runs.
     */
    private List<UserRankListBean> rankList = new LinkedList();
    Context context;
    /**
     * Picks the countdown format in bindTopItem (1, 2 or 3). At 4 it hides the countdown layout
     * and the previous-ranking link.
     */
    int listType;
    /**
     * 1 shows the countdown layout, the previous-ranking link and the footer spacer; 2 shows the
     * history title; 3 hides contribution images and takes level backgrounds from
     * UserViewUtils.getGradeDrawable.
     */
    private int rankType;
    private int footType;
    private int emptyType;
    /**
     * Read when a click happens rather than at bind time, so setting or replacing it later affects
     * rows that are already bound; null turns every click into a no-op.
     */
    private ItemClickListener itemClickListener;


    public UserRankAdapter3(Context context, int rankType, int listType, int footType, int emptyType) {
        this.context = context;
        this.rankType = rankType;
        this.listType = listType;
        this.footType = footType;
        this.emptyType = emptyType;
    }

    public List<UserRankListBean> getRankList() {
        return rankList;
    }


    /**
     * Counts every entry in rankList, including any footer or empty-state beans, because those are
     * rows of the same list distinguished only by itemType.
     */
    public int getItemCount() {
        return getRankList().size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's own itemType is the view type. Only TYPE_FOOTER and TYPE_EMPTY get special
        // layouts; any other value, TYPE_HEADER included, becomes a ranked-user row.
        return this.getRankList().get(position).itemType;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {

        UserRankListBean item = this.getRankList().get(position);
        // Dispatch compares exact holder classes, so a subclass of ItemHolder or FootHolder would
        // match neither branch. EmptyHolder falls through with nothing to bind.
        if (holder.getClass() == ItemHolder.class) {
            ItemHolder itemHolder = (ItemHolder) holder;

            itemHolder.nickNameText.setText(item.nickName);

            itemHolder.avatarImage.loadImage(item.avatar);

            // The contribution avatar is hidden for rankType 3 and loaded from avatarContribution
            // for every other rank type.
            if (rankType == 3) {
                itemHolder.contributionImage.setVisibility(View.INVISIBLE);
            } else {
                itemHolder.contributionImage.setVisibility(View.VISIBLE);
                itemHolder.contributionImage.loadImage(item.avatarContribution);
            }

            // A sex value of 1 picks the male background and icon; any other value, including 0 or
            // unset, picks the female ones.
            itemHolder.sexLayout.setBackgroundResource(item.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
            itemHolder.sexIcon.setImageResource(item.sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
            itemHolder.levelText.setText(String.valueOf(item.grade));
            itemHolder.ageText.setText(String.valueOf(item.age));
            // An empty headFrame hides the pendant but still passes the empty value to the loader
            // with a transparent placeholder. A non-empty frame is shown and loaded normally.
            if (TextUtils.isEmpty(item.headFrame)){
                itemHolder.pendantImage.setVisibility(View.INVISIBLE);
                ImageLoader2.load(itemHolder.pendantImage,item.headFrame,R.color.transparent);
            }else {
                itemHolder.pendantImage.setVisibility(View.VISIBLE);
                ImageLoader2.load(itemHolder.pendantImage,item.headFrame);
            }

            // rankType 3 gets a ready Drawable from getGradeDrawable. Other rank types get a
            // resource id from getGradeDrawableRes and resolve it through the context's resources.
            if (rankType == 3) {
                itemHolder.levelLayout.setBackground(UserViewUtils.getGradeDrawable(item.grade));
            } else {
                itemHolder.levelLayout.setBackground(context.getResources().getDrawable(UserViewUtils.getGradeDrawableRes(item.grade)));
            }

            // state 1 shows the live badge; anything else uses GONE, so the badge takes no space.
            itemHolder.liveBadge.setVisibility(item.state == 1 ? View.VISIBLE : View.GONE);

            // Displayed rank is list position plus 4, because places 1 to 3 are drawn by the
            // top-three header. For example, position 0 shows "4" and position 6 shows "10".
            itemHolder.rankText.setText(String.valueOf(position + 4));

            itemHolder.rankNumberText.setText(NumberFormatUtils.formatCapacity(item.capacity));

            // The lambda captures this bind's bean, so a recycled row clicked after rebinding
            // reports its new user, not the old one.
            itemHolder.itemLayout.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item);
                }
            });

        } else if (holder.getClass() == FootHolder.class) {
            FootHolder footHolder = (FootHolder) holder;

            // The container is emptied on every bind before anything is added. Without that, a
            // recycled footer would stack another 65 dp spacer each time it is rebound. Only
            // rankType 1 gets the spacer.
            if (rankType == 1) {
                footHolder.tagContainer.removeAllViews();
                View view = new View(context);
                int dividerHeight = DensityUtils.dp2px(65.0F);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dividerHeight));
                footHolder.tagContainer.addView(view);
            } else {
                footHolder.tagContainer.removeAllViews();
            }

        }

    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Three layouts are possible. A TopThreeHolder is never created here, so the header has to
        // be built and bound outside this method.
        if (viewType == ViewType.TYPE_FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_homefoot, parent, false);
            return new FootHolder(view);
        } else if (viewType == ViewType.TYPE_EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.holder_ranking_empty, parent, false);
            return new EmptyHolder(view);
        }
        else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_ranking_list, parent, false);
            return new ItemHolder(view);
        }

    }

    /**
     * Holds the views of the three podium slots, suffixed 1 to 3, plus the countdown, the history
     * title and the previous-ranking link. It is filled in by bindTopItem, bindTopThree and the
     * bindRank methods.
     */
    public static class TopThreeHolder extends RecyclerView.ViewHolder {
        public TextView previousRank;//往期榜
        private ConstraintLayout rank1Layout, rank2Layout, rank3Layout;
        private TextView rank1Value, rank2Value, rank3Value;
        private DynamicImageView avatar1, avatar2, avatar3;
        private DynamicImageView contribution1, contribution2, contribution3;
        private View living1, living2, living3;
        private TextView nickName1, nickName2, nickName3;
        private LinearLayout sexLayout1, sexLayout2, sexLayout3;
        private ImageView sexIcon1, sexIcon2, sexIcon3;
        private TextView age1, age2, age3;
        private TextView level1, level2, level3;
        public LinearLayout countTimeLayout;
        public CountdownView countdownView;
        public TextView historyTitle;
        private LinearLayout tag1Layout, tag2Layout, tag3Layout;
        private LinearLayout levelLayout1, levelLayout2, levelLayout3;
        private ConstraintLayout headLayout;
        private ImageView bgImage;

        public TopThreeHolder(@androidx.annotation.NonNull View rootView) {
            super(rootView);

            previousRank = (TextView) rootView.findViewById(R.id.txt_previous_rank);

            rank1Layout = (ConstraintLayout) rootView.findViewById(R.id.constraint_layout_rank_top_1);
            rank2Layout = (ConstraintLayout) rootView.findViewById(R.id.constraint_layout_rank_top_2);
            rank3Layout = (ConstraintLayout) rootView.findViewById(R.id.constraint_layout_rank_top_3);

            rank1Value = (TextView) rootView.findViewById(R.id.txt_rank_1_value);
            rank2Value = (TextView) rootView.findViewById(R.id.txt_rank_2_value);
            rank3Value = (TextView) rootView.findViewById(R.id.txt_rank_3_value);

            avatar1 = (DynamicImageView) rootView.findViewById(R.id.img_avatar);
            avatar2 = (DynamicImageView) rootView.findViewById(R.id.img_rank_top2_avatar);
            avatar3 = (DynamicImageView) rootView.findViewById(R.id.img_rank_top3_avatar);

            contribution1 = (DynamicImageView) rootView.findViewById(R.id.img_avatar_top_contribution);
            contribution2 = (DynamicImageView) rootView.findViewById(R.id.img_rank_top2_avatar_contribution);
            contribution3 = (DynamicImageView) rootView.findViewById(R.id.img_rank_top3_avatar_contribution);

            living1 = rootView.findViewById(R.id.ll_living);
            living2 = rootView.findViewById(R.id.ll_rank_top2_living);
            living3 = rootView.findViewById(R.id.ll_rank_top3_living);

            nickName1 = (TextView) rootView.findViewById(R.id.txt_rank_one_nick_name);
            nickName2 = (TextView) rootView.findViewById(R.id.txt_rank_2_nick_name);
            nickName3 = (TextView) rootView.findViewById(R.id.txt_rank_3_nick_name);

            sexLayout1 = (LinearLayout) rootView.findViewById(R.id.ll_sex);
            sexLayout2 = (LinearLayout) rootView.findViewById(R.id.ll_rank_2_sex);
            sexLayout3 = (LinearLayout) rootView.findViewById(R.id.ll_rank_3_sex);

            sexIcon1 = (ImageView) rootView.findViewById(R.id.img_sex);
            sexIcon2 = (ImageView) rootView.findViewById(R.id.img_rank_2_sex);
            sexIcon3 = (ImageView) rootView.findViewById(R.id.img_rank_3_sex);

            // age1 and level1, like the row's age and level views, are looked up through a
            // different R class than the other views.
            age1 = (TextView) rootView.findViewById(com.huancai.shuangyu.R.id.tv_age);
            age2 = (TextView) rootView.findViewById(R.id.tv_rank_2_age);
            age3 = (TextView) rootView.findViewById(R.id.tv_rank_3_age);

            level1 = (TextView) rootView.findViewById(com.huancai.shuangyu.R.id.txt_level);
            level2 = (TextView) rootView.findViewById(R.id.txt_rank_2_level);
            level3 = (TextView) rootView.findViewById(R.id.txt_rank_3_level);

            countTimeLayout = (LinearLayout) rootView.findViewById(R.id.ll_count_time);
            countdownView = (CountdownView) rootView.findViewById(R.id.countDowmView);
            historyTitle = (TextView) rootView.findViewById(R.id.txt_history_time_title);

            tag1Layout = (LinearLayout) rootView.findViewById(R.id.ll_rank_1_tag);
            tag2Layout = (LinearLayout) rootView.findViewById(R.id.ll_rank_2_tag);
            tag3Layout = (LinearLayout) rootView.findViewById(R.id.ll_rank_3_tag);

            levelLayout1 = (LinearLayout) rootView.findViewById(R.id.ll_level);
            levelLayout2 = (LinearLayout) rootView.findViewById(R.id.ll_rank_2_level);
            levelLayout3 = (LinearLayout) rootView.findViewById(R.id.ll_rank_3_level);
            headLayout = (ConstraintLayout) rootView.findViewById(R.id.content_head);
            bgImage = (ImageView) rootView.findViewById(R.id.img_bg);
        }
    }

    /**
     * Views of one ranked-user row below the podium, filled in by onBindViewHolder.
     */
    private class ItemHolder extends RecyclerView.ViewHolder {

        private TextView rankText;
        private DynamicImageView avatarImage;
        private DynamicImageView contributionImage;
        private TextView nickNameText;
        private TextView ageText;
        private ImageView sexIcon;
        private TextView levelText;
        private LinearLayout sexLayout;
        private View liveBadge;
        private TextView rankNumberText;
        private ImageView statusIcon;
        private RelativeLayout itemLayout;

        private LinearLayout levelLayout;
        private GifImageView pendantImage;


        public ItemHolder(@androidx.annotation.NonNull View rootView) {
            super(rootView);

            rankText = (TextView) rootView.findViewById(R.id.txt_rank);
            avatarImage = (DynamicImageView) rootView.findViewById(R.id.img_avatar);
            contributionImage = (DynamicImageView) rootView.findViewById(R.id.img_avatar_top_contribution);
            nickNameText = (TextView) rootView.findViewById(R.id.txt_nickName);
            ageText = rootView.findViewById(com.huancai.shuangyu.R.id.tv_age);
            levelText = (TextView) rootView.findViewById(com.huancai.shuangyu.R.id.txt_level);
            sexIcon = (ImageView) rootView.findViewById(R.id.img_sex);
            sexLayout = (LinearLayout) rootView.findViewById(R.id.ll_sex);
            liveBadge = rootView.findViewById(R.id.ll_living);
            rankNumberText = (TextView) rootView.findViewById(R.id.tv_ranking_list_number);
            statusIcon = (ImageView) rootView.findViewById(R.id.img_user_rank_status);
            itemLayout = (RelativeLayout) rootView.findViewById(R.id.rl_content);
            levelLayout = (LinearLayout) rootView.findViewById(R.id.ll_ranking_level);
            pendantImage = rootView.findViewById(R.id.img_avatar_pendant);

            // The rank text style is applied once, when the holder is created, and reused by every
            // later bind.
            TextViewUtils.applyStyle(rankText);
        }

    }

    private class FootHolder extends RecyclerView.ViewHolder {

        /**
         * Container that onBindViewHolder empties and, for rankType 1, refills with a fixed-height
         * spacer.
         */
        LinearLayout tagContainer;

        public FootHolder(@androidx.annotation.NonNull View rootView) {
            super(rootView);
            tagContainer = (LinearLayout) rootView.findViewById(R.id.view_holder);
        }
    }

    /**
     * The empty-state layout is shown as inflated; nothing is bound into it.
     */
    private class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Constants that itemType values are compared with. onCreateViewHolder checks only TYPE_FOOTER
     * and TYPE_EMPTY, so TYPE_HEADER and TYPE_ITEM both produce ranked rows.
     */
    public interface ViewType {
        int TYPE_HEADER = 0;
        int TYPE_ITEM = 1;
        int TYPE_FOOTER = 2;
        int TYPE_EMPTY = 3;
    }

    /**
     * 绑定排行榜列表
     *
     * @param holder     holder
     * @param rankList rankList
     */
    public void bindTopThree(TopThreeHolder holder, List<UserRankListBean> rankList) {

        // A null list is treated like an empty one, so the podium shows placeholders instead of
        // failing.
        int listSize = 0;
        if (rankList != null) {
            listSize = rankList.size();
        }

        // Avatar listeners are cleared first so that a slot with no bean loses the click it had
        // from an earlier bind. The bindRank methods set fresh listeners for filled slots.
        clearClickListeners(holder);

        // Only sizes 0 to 3 have a case. A longer list matches nothing, leaving only the cleared
        // listeners; for example, four beans bind no slot at all.
        switch (listSize) {
            // All three slots get the empty-ranking text with their tag and value hidden. Slots 1
            // and 2 get the default avatar only when rankType is not 3.
            case 0:
                holder.nickName1.setText(context.getString(R.string.msg_ranking_holder_text_empty));
                holder.tag1Layout.setVisibility(View.INVISIBLE);
                holder.rank1Value.setVisibility(View.INVISIBLE);
                if (rankType == 3) {
                    holder.contribution1.setVisibility(View.INVISIBLE);
                } else {
                    holder.contribution1.setVisibility(View.VISIBLE);
                    holder.avatar1.setImageResource(R.mipmap.icon_man);
                }

                holder.nickName2.setText(context.getString(R.string.msg_ranking_holder_text_empty));
                holder.tag2Layout.setVisibility(View.INVISIBLE);
                holder.rank2Value.setVisibility(View.INVISIBLE);
                if (rankType == 3) {
                    holder.contribution2.setVisibility(View.INVISIBLE);
                } else {
                    holder.contribution2.setVisibility(View.VISIBLE);
                    holder.avatar2.setImageResource(R.mipmap.icon_man);
                }

                holder.nickName3.setText(context.getString(R.string.msg_ranking_holder_text_empty));
                holder.tag3Layout.setVisibility(View.INVISIBLE);
                holder.rank3Value.setVisibility(View.INVISIBLE);
                holder.contribution3.setVisibility(View.INVISIBLE);
                holder.avatar3.setImageResource(R.mipmap.icon_man);

                // The rankType decides the final visibility of contribution3 here, overriding the
                // INVISIBLE set a few lines above.
                if (rankType == 3) {
                    holder.contribution3.setVisibility(View.INVISIBLE);
                } else {
                    holder.contribution3.setVisibility(View.VISIBLE);
                    holder.contribution3.setImageResource(R.mipmap.icon_man);
                }
                break;
            // Slot 1 is made visible and bound from the first bean; slots 2 and 3 get the same
            // placeholder handling as the empty case.
            case 1:
                holder.rank1Layout.setVisibility(View.VISIBLE);
                holder.rank1Value.setVisibility(View.VISIBLE);
                holder.nickName2.setText(context.getString(R.string.msg_ranking_holder_text_empty));
                holder.tag2Layout.setVisibility(View.INVISIBLE);
                holder.rank2Value.setVisibility(View.INVISIBLE);
                if (rankType == 3) {
                    holder.contribution2.setVisibility(View.INVISIBLE);
                } else {
                    holder.contribution2.setVisibility(View.VISIBLE);
                    holder.avatar2.setImageResource(R.mipmap.icon_man);
                }

                holder.nickName3.setText(context.getString(R.string.msg_ranking_holder_text_empty));
                holder.tag3Layout.setVisibility(View.INVISIBLE);
                holder.rank3Value.setVisibility(View.INVISIBLE);
                holder.contribution3.setVisibility(View.INVISIBLE);
                holder.avatar3.setImageResource(R.mipmap.icon_man);

                if (rankType == 3) {
                    holder.contribution3.setVisibility(View.INVISIBLE);
                } else {
                    holder.contribution3.setVisibility(View.VISIBLE);
                    holder.contribution3.setImageResource(R.mipmap.icon_man);
                }

                // Placeholders are set before this call, so bindRank1 only touches slot 1 views.
                bindRank1(holder, rankList.get(0));
                break;
            // Slots 1 and 2 are shown and bound; slot 3 keeps placeholder text with its tag and
            // value hidden.
            case 2:
                holder.rank1Layout.setVisibility(View.VISIBLE);
                holder.rank1Value.setVisibility(View.VISIBLE);

                holder.nickName2.setVisibility(View.VISIBLE);
                holder.tag2Layout.setVisibility(View.VISIBLE);
                holder.rank2Value.setVisibility(View.VISIBLE);
                holder.contribution2.setVisibility(View.VISIBLE);

                holder.nickName3.setText(context.getString(R.string.msg_ranking_holder_text_empty));
                holder.tag3Layout.setVisibility(View.INVISIBLE);
                holder.rank3Value.setVisibility(View.INVISIBLE);
                if (rankType == 3) {
                    holder.contribution3.setVisibility(View.INVISIBLE);
                } else {
                    holder.contribution3.setVisibility(View.VISIBLE);
                    holder.avatar3.setImageResource(R.mipmap.icon_man);
                }

                bindRank1(holder, rankList.get(0));
                bindRank2(holder, rankList.get(1));
                // avatar3 gets a listener that does nothing. It takes the tap but reports no bean
                // for the empty third slot.
                holder.avatar3.setOnClickListener(v -> {
                });
                break;
            // Every slot is made visible before the bindRank calls, so they run last. For rankType
            // 3, each bindRank then hides its contribution image again, overriding the VISIBLE set
            // here.
            case 3:
                holder.rank1Layout.setVisibility(View.VISIBLE);
                holder.rank1Value.setVisibility(View.VISIBLE);
                holder.nickName2.setVisibility(View.VISIBLE);
                holder.tag2Layout.setVisibility(View.VISIBLE);
                holder.rank2Value.setVisibility(View.VISIBLE);
                holder.contribution2.setVisibility(View.VISIBLE);
                holder.nickName3.setVisibility(View.VISIBLE);
                holder.tag3Layout.setVisibility(View.VISIBLE);
                holder.rank3Value.setVisibility(View.VISIBLE);
                holder.contribution3.setVisibility(View.VISIBLE);
                bindRank1(holder, rankList.get(0));
                bindRank2(holder, rankList.get(1));
                bindRank3(holder, rankList.get(2));
                break;
        }

    }

    /**
     * Removes clicks from the three podium avatars so stale beans from a previous bind cannot be
     * reported.
     */
    private void clearClickListeners(TopThreeHolder holder) {
        holder.avatar1.setOnClickListener(null);
        holder.avatar2.setOnClickListener(null);
        holder.avatar3.setOnClickListener(null);
    }

    /**
     * Fills slot 1 from one bean in the same way onBindViewHolder fills a list row. Unlike
     * bindRank2 and bindRank3, it also makes its own tag layout visible.
     */
    private void bindRank1(TopThreeHolder holder, UserRankListBean bean) {
        holder.avatar1.loadImage(bean.avatar);

        if (rankType == 3) {
            holder.contribution1.setVisibility(View.INVISIBLE);
        } else {
            holder.contribution1.setVisibility(View.VISIBLE);
            holder.contribution1.loadImage(bean.avatarContribution);
        }
        holder.tag1Layout.setVisibility(View.VISIBLE);

        holder.sexLayout1.setBackgroundResource(bean.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
        holder.sexIcon1.setImageResource(bean.sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
        holder.age1.setText(String.valueOf(bean.age));

        holder.living1.setVisibility(bean.state == 1 ? View.VISIBLE : View.GONE);

        // Nicknames are passed through StringUtils.truncateByWidth with a limit of 6 before
        // display.
        holder.nickName1.setText(StringUtils.truncateByWidth(bean.nickName, 6));
        holder.rank1Value.setText(NumberFormatUtils.formatCapacity(bean.capacity));
        holder.level1.setText(String.valueOf(bean.grade));

        if (rankType == 3) {
            holder.levelLayout1.setBackground(UserViewUtils.getGradeDrawable(bean.grade));
        } else {
            holder.levelLayout1.setBackground(context.getResources().getDrawable(UserViewUtils.getGradeDrawableRes(bean.grade)));
        }


        // The click reports the bean captured in this call; clearClickListeners removes it on the
        // next bindTopThree.
        holder.avatar1.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(bean);
            }
        });
    }

    /**
     * Same steps as bindRank1 for slot 2. It does not change tag2Layout, whose visibility is set
     * by the bindTopThree case that calls it.
     */
    private void bindRank2(TopThreeHolder holder, UserRankListBean bean) {

        holder.avatar2.loadImage(bean.avatar);

        if (rankType == 3) {
            holder.contribution2.setVisibility(View.INVISIBLE);
        } else {
            holder.contribution2.setVisibility(View.VISIBLE);
            holder.contribution2.loadImage(bean.avatarContribution);
        }

        holder.sexLayout2.setBackgroundResource(bean.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
        holder.sexIcon2.setImageResource(bean.sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
        holder.age2.setText(String.valueOf(bean.age));

        holder.living2.setVisibility(bean.state == 1 ? View.VISIBLE : View.GONE);

        holder.nickName2.setText(StringUtils.truncateByWidth(bean.nickName, 6));
        holder.rank2Value.setText(NumberFormatUtils.formatCapacity(bean.capacity));
        holder.level2.setText(String.valueOf(bean.grade));

        if (rankType == 3) {
            holder.levelLayout2.setBackground(UserViewUtils.getGradeDrawable(bean.grade));
        } else {
            holder.levelLayout2.setBackground(context.getResources().getDrawable(UserViewUtils.getGradeDrawableRes(bean.grade)));
        }

        holder.avatar2.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(bean);
            }
        });
    }

    /**
     * Same steps as bindRank1 for slot 3. It does not change tag3Layout, whose visibility is set
     * by bindTopThree's size-3 case.
     */
    private void bindRank3(TopThreeHolder holder, UserRankListBean bean) {

        holder.avatar3.loadImage(bean.avatar);
        if (rankType == 3) {
            holder.contribution3.setVisibility(View.INVISIBLE);
        } else {
            holder.contribution3.setVisibility(View.VISIBLE);
            holder.contribution3.loadImage(bean.avatarContribution);
        }

        holder.sexLayout3.setBackgroundResource(bean.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
        holder.sexIcon3.setImageResource(bean.sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
        holder.age3.setText(String.valueOf(bean.age));

        holder.living3.setVisibility(bean.state == 1 ? View.VISIBLE : View.GONE);

        holder.nickName3.setText(StringUtils.truncateByWidth(bean.nickName, 6));
        holder.rank3Value.setText(NumberFormatUtils.formatCapacity(bean.capacity));
        holder.level3.setText(String.valueOf(bean.grade));

        if (rankType == 3) {
            holder.levelLayout3.setBackground(UserViewUtils.getGradeDrawable(bean.grade));
        } else {
            holder.levelLayout3.setBackground(context.getResources().getDrawable(UserViewUtils.getGradeDrawableRes(bean.grade)));
        }

        holder.avatar3.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(bean);
            }
        });
    }

    /**
     * Sets up the header from one bean, then binds the podium from its topHeadsRanking list.
     * Running it again on the same holder restarts the countdown and replaces its end listener.
     */
    public void bindTopItem(TopThreeHolder headHolder, UserRankListBean item) {

        headHolder.headLayout.setVisibility(View.VISIBLE);

        // The countdown layout is shown only when rankType is 1 and listType is not 4; every other
        // combination leaves it INVISIBLE, so it still keeps its space.
        if (listType == 4 || rankType != 1) {

            headHolder.countTimeLayout.setVisibility(View.INVISIBLE);
        } else {
            headHolder.countTimeLayout.setVisibility(View.VISIBLE);
        }

        // rankType 2 fills the history title by formatting hisStr into the string resource
        // template, and skips the countdown entirely.
        if (rankType == 2) {
            String historyTime = String.format(context.getString(R.string.msg_rank_history_time), item.hisStr);
            headHolder.historyTitle.setText(historyTime);
            headHolder.historyTitle.setVisibility(View.VISIBLE);
        } else {
            headHolder.historyTitle.setVisibility(View.INVISIBLE);
            Boolean showCountDay = false;
            Boolean showCountHour = true;
            Boolean showCountMin = true;

            // Chooses the countdown fields: listType 1 shows minutes and seconds, 2 adds hours,
            // and 3 adds days. Seconds always follow the minute flag, and milliseconds stay off.
            // Any other listType, such as 4, makes no dynamicShow call, so the view keeps whatever
            // fields it already had.
            switch (listType) {
                case 1:
                    showCountDay = false;
                    showCountHour = false;
                    showCountMin = true;
                    DynamicConfig countdownStyle1 = new DynamicConfig.Builder()
                            .setShowDay(showCountDay)
                            .setShowHour(showCountHour)
                            .setShowMinute(showCountMin)
                            .setShowSecond(showCountMin)
                            .setShowMillisecond(false)
                            .build();
                    headHolder.countdownView.dynamicShow(countdownStyle1);
                    break;
                case 2:
                    showCountDay = false;
                    showCountHour = true;
                    showCountMin = true;
                    DynamicConfig countdownStyle2 = new DynamicConfig.Builder()
                            .setShowDay(showCountDay)
                            .setShowHour(showCountHour)
                            .setShowMinute(showCountMin)
                            .setShowSecond(showCountMin)
                            .setShowMillisecond(false)
                            .build();
                    headHolder.countdownView.dynamicShow(countdownStyle2);
                    break;
                case 3:
                    showCountDay = true;
                    showCountHour = true;
                    showCountMin = true;
                    DynamicConfig countdownStyle3 = new DynamicConfig.Builder()
                            .setShowDay(showCountDay)
                            .setShowHour(showCountHour)
                            .setShowMinute(showCountMin)
                            .setShowSecond(showCountMin)
                            .setShowMillisecond(false)
                            .build();
                    headHolder.countdownView.dynamicShow(countdownStyle3);
                    break;

            }
            // Remaining time is endDate minus nowDate. The countdown library counts in
            // milliseconds, so for example 5,400,000 − 4,800,000 = 600,000 runs for ten minutes. A
            // past end date gives a negative value.
            long time = item.endDate - item.nowDate;//距离结束的剩余时间

            // The countdown starts for every rankType other than 2, including cases where its
            // layout was made invisible above.
            headHolder.countdownView.start(time);
            // A fresh end listener is created on each bind, receiving this adapter and the header
            // holder.
            headHolder.countdownView.setOnCountdownEndListener(new DoubleResetCountdownListener(this,headHolder));
        }

        // The podium is bound after the header settings, from the bean's own topHeadsRanking list
        // rather than from rankList.
        bindTopThree(headHolder, item.topHeadsRanking);

        // Uses the same condition as the countdown layout: visible only for rankType 1 with
        // listType other than 4.
        if (rankType == 1 && listType != 4) {
            headHolder.previousRank.setVisibility(View.VISIBLE);
        } else {
            headHolder.previousRank.setVisibility(View.INVISIBLE);
        }


        // The listener is attached regardless of the visibility chosen just above.
        headHolder.previousRank.setOnClickListener(new HistoryRankingOpenListener(this));
    }


    /**
     * Can be called before or after binding, because every click lambda reads this field when it
     * fires.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(UserRankListBean bean);
    }

    /**
     * Empties the list without notifying the RecyclerView. Calling appendRankList afterwards, even
     * with null, triggers the redraw.
     */
    public void clearRankList() {
        rankList.clear();
    }

    /**
     * Adds the beans after any existing rows; a null list adds nothing.
     */
    public void appendRankList(List<UserRankListBean> rankList) {
        if (rankList != null) {
            this.rankList.addAll(rankList);
        }
        // Notifies unconditionally, so clearRankList followed by appendRankList(null) fully
        // refreshes the view as an empty list.
        notifyDataSetChanged();
    }
}
