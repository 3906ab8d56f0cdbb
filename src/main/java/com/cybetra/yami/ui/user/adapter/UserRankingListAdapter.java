/*
 * Feeds a RecyclerView ranking screen from one list of UserRankListBean rows, where each row's
 * itemType picks a header, ordinary entry, footer or empty layout. The header row fills three top
 * places from its topHeadsRanking list and shows a countdown or a history-period title, while each
 * ordinary row shows one entry with a rank number derived from its position. Both paths hide real
 * identities for mystery entries and, on the period-5 board, for ghost entries. Taps go through
 * onRankItemClick, which may refuse them, hand the item to an external listener, or open a live
 * room or a profile.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;
import cn.iwgang.countdownview.DynamicConfig;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.UserInfoUtils;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.ui.chatroom.widget.nickname.NicknameStyler;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.home.widget.NamingRelationshipView;
import com.cybetra.yami.ui.live.utils.BitmapUtils2;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.bean.UserRankListBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.cybetra.yami.ui.user.widget.GenderLevelView;

import java.util.LinkedList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder tells holders apart by exact class
 * comparison rather than by view type.
 */
public class UserRankingListAdapter extends RecyclerView.Adapter {
    /**
     * Backing rows in display order; the same instance is returned by getList and extended by
     * appendList, so changes made through either show up here after the next notify.
     */
    private List<UserRankListBean> list = new LinkedList<>();
    /**
     * Used to inflate every holder layout, read string resources, look up the mystery name and
     * avatar, and start the live-room and profile screens.
     */
    Context context;

    private int rankMode;// 榜单类型，3 时点击交给监听处理
    int rankPeriod;// 榜单周期，5 为神秘人榜
    /**
     * Compared with UserUtils.getUserId() in onRankItemClick; when the two match, the ghost-entry
     * click restriction is skipped entirely.
     */
    private String currentUserId;
    /**
     * Chooses the header background: 1, 2 or 3 pick bg_rank1 to bg_rank3, and any other value
     * leaves whatever background the recycled header view already had.
     */
    private int topRank;
    /**
     * Consulted only by openRankDetail when rankMode is 3; it may be null, in which case those
     * taps fall through to normal navigation.
     */
    private OnRankItemClickListener listener;

    /**
     * Receives taps on entries when rankMode is 3, in place of opening a live room or a profile.
     */
    public interface OnRankItemClickListener {
        void onItemSelected(UserRankListBean item);
    }

    /**
     * Stores configuration only; the list starts empty and is filled through appendList.
     */
    public UserRankingListAdapter(Context context, int rankMode, int rankPeriod, String currentUserId, int topRank) {
        this.context = context;
        this.rankMode = rankMode;
        this.rankPeriod = rankPeriod;
        this.currentUserId = currentUserId;
        this.topRank = topRank;
    }

    /**
     * Empties the rows without calling any notify method, so the RecyclerView keeps its old item
     * count until a notify call such as the one in appendList.
     */
    public void clearList() {
        list.clear();
    }

    /**
     * Returns the live backing list, not a copy; the binding methods read rows through it too.
     */
    public List<UserRankListBean> getList() {
        return this.list;
    }

    /**
     * Used by both row binders and by onRankItemClick to decide whether ghost entries are masked
     * and click-restricted.
     */
    public boolean isGhostMode() {
        return rankPeriod == 5;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The data decides the holder, not the position: each bean's itemType is expected to hold one
     * of the ViewType constants.
     */
    @Override
    public int getItemViewType(int position) {
        return getList().get(position).itemType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final UserRankListBean item = getList().get(position);
        // Each holder class created in onCreateViewHolder maps to one branch here; EmptyHolder
        // matches none and gets no binding.
        if (holder.getClass() == ViewHolderHead.class) {
            ViewHolderHead head = ((ViewHolderHead) holder);
            bindHeadRankInfo(head, item);
            // The background depends only on topRank; for values outside 1 to 3 the recycled
            // header keeps its earlier background.
            if (topRank == 1) {
                head.backgroundView.setBackground(BitmapUtils2.decodeDrawable(head.backgroundView.getResources(), R.drawable.bg_rank1, 2));
            } else if (topRank == 2) {
                head.backgroundView.setBackground(BitmapUtils2.decodeDrawable(head.backgroundView.getResources(), R.drawable.bg_rank2, 2));
            } else if (topRank == 3) {
                head.backgroundView.setBackground(BitmapUtils2.decodeDrawable(head.backgroundView.getResources(), R.drawable.bg_rank3, 2));
            }
        } else if (holder.getClass() == ItemHolder.class) {
            ItemHolder itemHolder = ((ItemHolder) holder);
            // Collects the displayed name for the three identity cases below; it is rendered once
            // at the end through NicknameStyler.
            StringBuilder name = new StringBuilder();
            // Mystery entries (mysteryStatus 1, with null counted as off) replace name and avatar
            // with the current mystery values, hide the level view and both frame views, and lose
            // their click listener further down.
            if (item.mysteryStatus != null && item.mysteryStatus == 1) {//是否开启神秘人
                name.append(UserInfoUtils.getMysteryName(context) + "");
                itemHolder.avatar.loadImage(UserInfoUtils.getMysteryAvatar(context),
                        R.mipmap.icon_shuangyu,
                        R.mipmap.icon_shuangyu,
                        88);

                itemHolder.genderLevel.setVisibility(View.INVISIBLE);
                itemHolder.genderLevel.setData(rankMode, item);
                itemHolder.pendantImage.setVisibility(View.GONE);
                itemHolder.headFrameSvg.setVisibility(View.GONE);
            } else {
                if (isGhostMode() && item.ghost) {// 是神秘人榜，并且是神秘人
                    // Ghost entries get a fixed avatar and name but keep their head frame, which
                    // is loaded below; the level view is made invisible so a recycled row does not
                    // show the previous entry's level.
                    itemHolder.avatar.setImageResource(R.drawable.icon_raggedy_man);
                    itemHolder.genderLevel.setVisibility(View.INVISIBLE);
                    name.append("神秘人");
                } else {
                    name.append(item.nickName);
                    itemHolder.avatar.loadImage(item.avatar,
                            R.mipmap.icon_shuangyu,
                            R.mipmap.icon_shuangyu,
                            88);
                    itemHolder.genderLevel.setVisibility(View.VISIBLE);
                    itemHolder.genderLevel.setData(rankMode, item);
                }

                // Runs for both ghost and normal entries, so only mystery entries skip the frame;
                // the loader receives both the headFrame field and the headFrameNewUrl field.
                HeadFrameLoader.load(context, item.headFrame,item.headFrameNewUrl, itemHolder.pendantImage, itemHolder.headFrameSvg);

            }
            // When rankMode is 3 the contribution avatar is hidden, the same rule the header slots
            // follow in bindFirstRank and its siblings.
            if (rankMode == 3) {
                itemHolder.contributionAvatar.setVisibility(View.INVISIBLE);
            } else {
                itemHolder.contributionAvatar.setVisibility(View.VISIBLE);
                itemHolder.contributionAvatar.loadImage(item.avatarContribution,
                        R.mipmap.icon_shuangyu,
                        R.mipmap.icon_shuangyu,
                        44);
            }
            // The live badge uses the same state == 1 test that openRankDetail uses to send a tap
            // to the live room.
            itemHolder.livingView.setVisibility(item.state == 1 ? View.VISIBLE : View.GONE);
            // Ordinary rows are numbered as position plus 3, so position 1 shows 4 and position 2
            // shows 5, following the three places drawn in the header.
            itemHolder.rankText.setText(String.valueOf(position + 3));
            itemHolder.numberText.setText(NumberFormatUtils.formatCapacity(item.capacity));
            // Clearing the listener matters because holders are recycled: without it a mystery row
            // would keep the tap handler bound for an earlier entry.
            if (item.mysteryStatus != null && item.mysteryStatus == 1) {
                itemHolder.contentLayout.setOnClickListener(null);
            } else {
                // The lambda captures this row's item, so the tap reaches onRankItemClick with the
                // entry bound now, where ghost gating and mode routing happen.
                itemHolder.contentLayout.setOnClickListener(v -> {
                    onRankItemClick(item);
                });
            }
            // Applied last so that whichever of the three names was chosen above is rendered with
            // the entry's naming-relation styling.
            NicknameStyler.applyNickName(itemHolder.nickName, item.namingRelation, name.toString(), 1, 8);
        } else if (holder.getClass() == FootHolder.class) {
            FootHolder footHolder = (FootHolder) holder;
            // Both branches call removeAllViews first so a recycled footer never stacks spacers;
            // only rankMode 1 then adds a full-width blank view 65 dp high, converted to pixels by
            // DensityUtils.
            if (rankMode == 1) {
                footHolder.container.removeAllViews();
                View view = new View(context);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(65.0F)));
                footHolder.container.addView(view);
            } else {
                footHolder.container.removeAllViews();
            }

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_ITEM has no branch of its own: it and any unrecognised type fall through to the
        // ordinary entry layout at the end.
        if (viewType == ViewType.TYPE_FOOT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_homefoot, parent, false);
            return new UserRankingListAdapter.FootHolder(view);
        } else if (viewType == ViewType.TYPE_HEAD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_ranking_head, parent, false);
            return new UserRankingListAdapter.ViewHolderHead(view);
        } else if (viewType == ViewType.TYPE_EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.holder_ranking_empty, parent, false);
            return new UserRankingListAdapter.EmptyHolder(view);
        }
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_user_ranking_list, parent, false);
        return new UserRankingListAdapter.ItemHolder(itemView);
    }

    /**
     * Wraps the footer layout; its container is emptied and, in rankMode 1, refilled on every
     * bind.
     */
    private static class FootHolder extends RecyclerView.ViewHolder {
        LinearLayout container;

        public FootHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.view_holder);
        }
    }

    /**
     * Caches view lookups for one ordinary entry row so binding does not search the layout again;
     * the rank number gets the app's number typeface once, at creation.
     */
    private static class ItemHolder extends RecyclerView.ViewHolder {
        private TextView rankText;
        private DynamicImageView avatar;
        private DynamicImageView contributionAvatar;
        private TextView nickName;
        private GenderLevelView genderLevel;
        private View livingView;
        private TextView numberText;
        private RelativeLayout contentLayout;
        private GifImageView pendantImage;
        private SVGAImageView headFrameSvg;
        private NamingRelationshipView namingRelationView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.txt_rank);
            avatar = itemView.findViewById(R.id.img_avatar);
            contributionAvatar = itemView.findViewById(R.id.img_avatar_top_contribution);
            nickName = itemView.findViewById(R.id.txt_nickName);
            genderLevel = itemView.findViewById(R.id.gender_level_view_4);
            livingView = itemView.findViewById(R.id.ll_living);
            numberText = itemView.findViewById(R.id.tv_ranking_list_number);
            contentLayout = itemView.findViewById(R.id.rl_content);
            pendantImage = itemView.findViewById(R.id.img_avatar_pendant);
            headFrameSvg = itemView.findViewById(R.id.iv_user_headFrameUrl_svg);
            namingRelationView = itemView.findViewById(R.id.nrsViewItem);
            ViewUtils.applyNumberTypeface(rankText);
        }
    }

    /**
     * Holds the empty-state layout as inflated; onBindViewHolder has no branch for it, so nothing
     * in it changes per position.
     */
    private static class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View view) {
            super(view);
        }
    }

    /**
     * Header row holding three parallel slot sets (layout, value, avatar, contribution avatar,
     * live badge, name, level view) numbered 1 to 3, plus the countdown area, history title,
     * previous-rank button and background image.
     */
    public static class ViewHolderHead extends RecyclerView.ViewHolder {
        public TextView previousRank;
        private ConstraintLayout top1Layout;
        private ConstraintLayout top2Layout;
        private ConstraintLayout top3Layout;
        private TextView rank1Value;
        private TextView rank2Value;
        private TextView rank3Value;
        private DynamicImageView avatar1;
        private DynamicImageView avatar2;
        private DynamicImageView avatar3;
        private DynamicImageView contribution1;
        private DynamicImageView contribution2;
        private DynamicImageView contribution3;
        private View living1;
        private View living2;
        private View living3;
        private TextView nickName1;
        private TextView nickName2;
        private TextView nickName3;
        public LinearLayout countdownContainer;
        public CountdownView countdownView;
        public TextView historyTimeTitle;
        private GenderLevelView genderLevel1;
        private GenderLevelView genderLevel2;
        private GenderLevelView genderLevel3;
        private ConstraintLayout contentHead;
        private ImageView backgroundView;

        public ViewHolderHead(@NonNull View itemView) {
            super(itemView);
            previousRank = itemView.findViewById(R.id.txt_previous_rank);
            top1Layout = itemView.findViewById(R.id.constraint_layout_rank_top_1);
            top2Layout = itemView.findViewById(R.id.constraint_layout_rank_top_2);
            top3Layout = itemView.findViewById(R.id.constraint_layout_rank_top_3);
            rank1Value = itemView.findViewById(R.id.txt_rank_1_value);
            rank2Value = itemView.findViewById(R.id.txt_rank_2_value);
            rank3Value = itemView.findViewById(R.id.txt_rank_3_value);
            avatar1 = itemView.findViewById(R.id.img_avatar);
            avatar2 = itemView.findViewById(R.id.img_rank_top2_avatar);
            avatar3 = itemView.findViewById(R.id.img_rank_top3_avatar);
            contribution1 = itemView.findViewById(R.id.img_avatar_top_contribution);
            contribution2 = itemView.findViewById(R.id.img_rank_top2_avatar_contribution);
            contribution3 = itemView.findViewById(R.id.img_rank_top3_avatar_contribution);
            living1 = itemView.findViewById(R.id.ll_living);
            living2 = itemView.findViewById(R.id.ll_rank_top2_living);
            living3 = itemView.findViewById(R.id.ll_rank_top3_living);
            nickName1 = itemView.findViewById(R.id.txt_rank_one_nick_name);
            nickName2 = itemView.findViewById(R.id.txt_rank_2_nick_name);
            nickName3 = itemView.findViewById(R.id.txt_rank_3_nick_name);
            countdownContainer = itemView.findViewById(R.id.ll_count_time);
            countdownView = itemView.findViewById(R.id.countDowmView);
            historyTimeTitle = itemView.findViewById(R.id.txt_history_time_title);
            genderLevel1 = itemView.findViewById(R.id.gender_level_view_1);
            genderLevel2 = itemView.findViewById(R.id.gender_level_view_2);
            genderLevel3 = itemView.findViewById(R.id.gender_level_view_3);
            contentHead = itemView.findViewById(R.id.content_head);
            backgroundView = itemView.findViewById(com.huancai.shuangyu.R.id.img_bg);
        }
    }

    /**
     * Adds rows to the end and always notifies a full data change, even when the argument is null
     * and nothing was added; for example appending 20 rows to 30 leaves 50 and rebinds every
     * visible holder.
     */
    public void appendList(List<UserRankListBean> list) {
        if (list != null) {
            this.list.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Values stored in each bean's itemType and returned by getItemViewType; onCreateViewHolder
     * matches HEAD, FOOT and EMPTY explicitly.
     */
    public interface ViewType {
        int TYPE_HEAD = 0;
        int TYPE_ITEM = 1;
        int TYPE_FOOT = 2;
        int TYPE_EMPTY = 3;
    }

    /**
     * Fills the header from the head bean: the countdown or history title, the three top slots
     * from its topHeadsRanking list, and the previous-rank button; it reads that bean's nowDate,
     * endDate, hisStr and topHeadsRanking.
     */
    public void bindHeadRankInfo(ViewHolderHead head, UserRankListBean data) {
        head.contentHead.setVisibility(View.VISIBLE);
        // The countdown area shows only for rankMode 1 with a period other than 4; for example
        // mode 1 with period 2 shows it, while mode 1 with period 4, or mode 2, hides it.
        if (rankPeriod == 4 || rankMode != 1) {
            head.countdownContainer.setVisibility(View.INVISIBLE);
        } else {
            head.countdownContainer.setVisibility(View.VISIBLE);
        }
        // Mode 2 shows a formatted history title instead of a countdown, and no countdown is
        // configured or started in that branch.
        if (rankMode == 2) {
            String timeStr = String.format(context.getString(R.string.msg_rank_history_time), data.hisStr);
            head.historyTimeTitle.setText(timeStr);
            head.historyTimeTitle.setVisibility(View.VISIBLE);
        } else {
            head.historyTimeTitle.setVisibility(View.INVISIBLE);
            // The period chooses the countdown's units: 1 shows minutes and seconds, 2 adds hours,
            // 3 adds days; other periods such as 4 or 5 keep whatever config the view already had.
            switch (rankPeriod) {
                case 1:
                    DynamicConfig configOfDay = new DynamicConfig.Builder()
                            .setShowDay(false)
                            .setShowHour(false)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowMillisecond(false)
                            .build();
                    head.countdownView.dynamicShow(configOfDay);
                    break;
                case 2:
                    DynamicConfig configOfWeek = new DynamicConfig.Builder()
                            .setShowDay(false)
                            .setShowHour(true)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowMillisecond(false)
                            .build();
                    head.countdownView.dynamicShow(configOfWeek);
                    break;
                case 3:
                    DynamicConfig configOfAll = new DynamicConfig.Builder()
                            .setShowDay(true)
                            .setShowHour(true)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowMillisecond(false)
                            .build();
                    head.countdownView.dynamicShow(configOfAll);
                    break;
            }
            // Remaining time is end minus now as given by the bean, for example endDate 90000 and
            // nowDate 30000 leave 60000 for the countdown to run down from. It also starts for
            // modes other than 1 and 2, even though the countdown area is hidden there.
            long leftTime = data.endDate - data.nowDate;
            head.countdownView.start(leftTime);
            // A new end listener wrapping this adapter and header is set on every bind, replacing
            // the one left by the previous bind of a recycled header.
            head.countdownView.setOnCountdownEndListener(new CountdownEndListener(this, head));
        }

        bindTopRanks(head, data.topHeadsRanking);
        // Same rule as the countdown area: the previous-rank button shows only for rankMode 1 with
        // a period other than 4, although its click listener is attached in every case.
        if (rankMode != 1 || rankPeriod == 4) {
            head.previousRank.setVisibility(View.INVISIBLE);
        } else {
            head.previousRank.setVisibility(View.VISIBLE);
        }
        head.previousRank.setOnClickListener(new PreviousRankClickListener(this));
    }


    /**
     * Final step of a tap: mode 3 with a listener hands the item out and stops; otherwise,
     * including mode 3 without a listener, state 1 opens the audience screen for the entry's
     * roomId and any other state opens the personal page for its customerId.
     */
    private void openRankDetail(UserRankListBean item) {
        if (rankMode == 3 && listener != null) {
            listener.onItemSelected(item);
            return;
        }
        if (item.state == 1) {//直播间， 进入直播间
            AudienceActivity.start(context, null, item.roomId, "12");
        } else {//进入个人主页
            PersonalHomePageActivity.start(context, String.valueOf(item.customerId), -1);
        }
    }

    /**
     * Called first in bindTopRanks so a recycled header does not keep avatar taps bound for
     * entries it no longer shows; the slot binders then reattach listeners only for the slots they
     * fill.
     */
    private void clearHeadClicks(ViewHolderHead head) {
        head.avatar1.setOnClickListener(null);
        head.avatar2.setOnClickListener(null);
        head.avatar3.setOnClickListener(null);
    }

    /**
     * Branches on the number of top entries. With 0, only the clicks are cleared and every other
     * view keeps its previous state; with 1 or 2, the missing slots get placeholder text, hidden
     * value, level and live views and a placeholder avatar; with 3, every slot is made visible and
     * bound. Longer lists match no case, so again only the clicks are cleared.
     */
    public void bindTopRanks(ViewHolderHead head, List<UserRankListBean> data) {
        int rankNumber = data.size();
        clearHeadClicks(head);
        switch (rankNumber) {
            case 0:
                break;
            case 1://榜上只有一个人
                head.top1Layout.setVisibility(View.VISIBLE);
                head.rank1Value.setVisibility(View.VISIBLE);
                // The placeholder text depends on the board: rankMode 1 with period 1 uses
                // msg_ranking_holder_text_empty, and every other combination uses msg_rank_empty;
                // the same choice is repeated for slot 3 below.
                if (rankMode == 1 && rankPeriod == 1) {
                    head.nickName2.setText(context.getString(R.string.msg_ranking_holder_text_empty));
                } else {
                    head.nickName2.setText(context.getString(R.string.msg_rank_empty));
                }
                head.genderLevel2.setContentVisibility(View.INVISIBLE);
                head.rank2Value.setVisibility(View.INVISIBLE);
                head.living2.setVisibility(View.GONE);

                // Empty slots still show a placeholder contribution image unless rankMode is 3,
                // where contribution avatars are hidden everywhere.
                if (rankMode == 3) {
                    head.contribution2.setVisibility(View.INVISIBLE);
                } else {
                    head.contribution2.setVisibility(View.VISIBLE);
                    head.contribution2.setImageResource(R.mipmap.icon_man);
                }

                if (rankMode == 1 && rankPeriod == 1) {
                    head.nickName3.setText(context.getString(R.string.msg_ranking_holder_text_empty));
                } else {
                    head.nickName3.setText(context.getString(R.string.msg_rank_empty));
                }
                //隐藏控件
                head.genderLevel3.setContentVisibility(View.INVISIBLE);
                head.rank3Value.setVisibility(View.INVISIBLE);
                // Slot 3's contribution is hidden here, but the rankMode check further down sets
                // its final visibility.
                head.contribution3.setVisibility(View.INVISIBLE);
                head.living3.setVisibility(View.GONE);
                //设置数据
                bindFirstRank(head, data.get(0));
                // Placeholder avatars are set after slot 1 is bound; slots 2 and 3 keep no click
                // listener because clearHeadClicks removed them.
                head.avatar2.setImageResource(R.mipmap.icon_man);
                head.avatar3.setImageResource(R.mipmap.icon_man);
                if (rankMode == 3) {
                    head.contribution3.setVisibility(View.INVISIBLE);
                } else {
                    head.contribution3.setVisibility(View.VISIBLE);
                    head.contribution3.setImageResource(R.mipmap.icon_man);
                }
                break;
            case 2://只有两个人在榜上
                //设置可见
                head.top1Layout.setVisibility(View.VISIBLE);
                head.rank1Value.setVisibility(View.VISIBLE);
                // Slot 2 views are made visible again because a recycled header may have hidden
                // them when it last showed a single entry.
                head.nickName2.setVisibility(View.VISIBLE);
                head.genderLevel2.setContentVisibility(View.VISIBLE);
                head.rank2Value.setVisibility(View.VISIBLE);
                head.contribution2.setVisibility(View.VISIBLE);
                //隐藏控件
                if (rankMode == 1 && rankPeriod == 1) {
                    head.nickName3.setText(context.getString(R.string.msg_ranking_holder_text_empty));
                } else {
                    head.nickName3.setText(context.getString(R.string.msg_rank_empty));
                }
                head.genderLevel3.setContentVisibility(View.INVISIBLE);
                head.rank3Value.setVisibility(View.INVISIBLE);
                head.living3.setVisibility(View.GONE);
                if (rankMode == 3) {
                    head.contribution3.setVisibility(View.INVISIBLE);
                } else {
                    head.contribution3.setVisibility(View.VISIBLE);
                    head.contribution3.setImageResource(R.mipmap.icon_man);
                }
                //设置数据
                bindFirstRank(head, data.get(0));
                bindSecondRank(head, data.get(1));
                head.avatar3.setImageResource(R.mipmap.icon_man);
                // A no-op listener, so a tap on the empty third avatar is consumed without
                // navigating anywhere.
                head.avatar3.setOnClickListener(view -> {

                });
                break;
            case 3:
                //设置可见
                head.top1Layout.setVisibility(View.VISIBLE);
                head.rank1Value.setVisibility(View.VISIBLE);
                // All three slots are made visible before binding, undoing any placeholder state
                // left by an earlier bind with fewer entries.
                head.nickName2.setVisibility(View.VISIBLE);
                head.genderLevel2.setContentVisibility(View.VISIBLE);
                head.rank2Value.setVisibility(View.VISIBLE);
                head.contribution2.setVisibility(View.VISIBLE);
                head.nickName3.setVisibility(View.VISIBLE);
                head.genderLevel3.setContentVisibility(View.VISIBLE);
                head.rank3Value.setVisibility(View.VISIBLE);
                head.contribution3.setVisibility(View.VISIBLE);
                //设置数据
                bindFirstRank(head, data.get(0));
                bindSecondRank(head, data.get(1));
                bindThirdRank(head, data.get(2));
                break;
        }
    }

    /**
     * Binds slot 1 by letting bindRankItem set name, avatar and gender, then setting contribution,
     * live badge, value, level and click; because it runs after bindRankItem, the level view
     * visibility set here is the one that stays. bindSecondRank and bindThirdRank repeat these
     * steps for their slots.
     */
    private void bindFirstRank(ViewHolderHead head, UserRankListBean data) {
        bindRankItem(data, head, 1);
        if (rankMode == 3) {
            head.contribution1.setVisibility(View.INVISIBLE);
        } else {
            head.contribution1.setVisibility(View.VISIBLE);
            head.contribution1.loadImage(data.avatarContribution,
                    R.mipmap.icon_shuangyu,
                    R.mipmap.icon_shuangyu,
                    44);
        }
        head.living1.setVisibility(data.state == 1 ? View.VISIBLE : View.GONE);
        // The score text is NumberFormatUtils.formatCapacity applied to the entry's capacity, the
        // same formatting ordinary rows use.
        head.rank1Value.setText(NumberFormatUtils.formatCapacity(data.capacity));
        // Mystery entries get no avatar tap and a hidden level view; all other entries, ghosts
        // included, get level data and a tap routed through onRankItemClick, which applies the
        // ghost restriction.
        if (data.mysteryStatus != null && data.mysteryStatus == 1) {
            head.avatar1.setOnClickListener(null);
            head.genderLevel1.setVisibility(View.INVISIBLE);
        } else {
            head.genderLevel1.setVisibility(View.VISIBLE);
            head.genderLevel1.setLevelData(rankMode, data.grade);
            head.avatar1.setOnClickListener(v -> {
                onRankItemClick(data);
            });
        }

    }

    /**
     * Same steps as bindFirstRank for slot 2; the tap lambda captures this slot's entry.
     */
    private void bindSecondRank(ViewHolderHead head, UserRankListBean data) {
        bindRankItem(data, head, 2);
        if (rankMode == 3) {
            head.contribution2.setVisibility(View.INVISIBLE);
        } else {
            head.contribution2.setVisibility(View.VISIBLE);
            head.contribution2.loadImage(data.avatarContribution,
                    R.mipmap.icon_shuangyu,
                    R.mipmap.icon_shuangyu,
                    44);
        }
        head.living2.setVisibility(data.state == 1 ? View.VISIBLE : View.GONE);
        head.rank2Value.setText(NumberFormatUtils.formatCapacity(data.capacity));
        if (data.mysteryStatus != null && data.mysteryStatus == 1) {
            head.avatar2.setOnClickListener(null);
            head.genderLevel2.setVisibility(View.INVISIBLE);
        } else {
            head.genderLevel2.setVisibility(View.VISIBLE);
            head.genderLevel2.setLevelData(rankMode, data.grade);
            head.avatar2.setOnClickListener(v -> {
                onRankItemClick(data);
            });
        }

    }

    /**
     * Same steps for slot 3; bindTopRanks calls it only when exactly three entries are present.
     */
    private void bindThirdRank(ViewHolderHead head, UserRankListBean data) {
        bindRankItem(data, head, 3);
        if (rankMode == 3) {
            head.contribution3.setVisibility(View.INVISIBLE);
        } else {
            head.contribution3.setVisibility(View.VISIBLE);
            head.contribution3.loadImage(data.avatarContribution,
                    R.mipmap.icon_shuangyu,
                    R.mipmap.icon_shuangyu,
                    44);
        }
        head.living3.setVisibility(data.state == 1 ? View.VISIBLE : View.GONE);
        head.rank3Value.setText(NumberFormatUtils.formatCapacity(data.capacity));
        if (data.mysteryStatus != null && data.mysteryStatus == 1) {
            head.avatar3.setOnClickListener(null);
            head.genderLevel3.setVisibility(View.INVISIBLE);
        } else {
            head.genderLevel3.setVisibility(View.VISIBLE);
            head.genderLevel3.setLevelData(rankMode, data.grade);
            head.avatar3.setOnClickListener(v -> {
                onRankItemClick(data);
            });
        }


    }

    /**
     * Sets name, avatar and gender for one header slot; rank 1 and 2 select those slots and any
     * other value falls to slot 3. The identity cases match the ordinary row: mystery first, then
     * ghost on the period-5 board, then the real profile, and the first two return early so only
     * one applies.
     */
    private void bindRankItem(UserRankListBean rankItemBean, ViewHolderHead head, int rank) {
        StringBuilder name = new StringBuilder();
        // Mystery entries use the shared mystery name and avatar at size 130; sex and age are
        // still set on the level view even though it is made invisible.
        if (rankItemBean.mysteryStatus != null && rankItemBean.mysteryStatus == 1) {
            name.append(UserInfoUtils.getMysteryName(context) + "");
            if (rank == 1) {
                head.avatar1.loadImage(UserInfoUtils.getMysteryAvatar(context),
                        R.mipmap.icon_shuangyu,
                        R.mipmap.icon_shuangyu,
                        130);
                head.genderLevel1.setVisibility(View.INVISIBLE);
                head.genderLevel1.setGenderData(rankItemBean.sex, rankItemBean.age);
                NicknameStyler.applyNickName(head.nickName1, rankItemBean.namingRelation, name.toString(), 1, 8);
            } else if (rank == 2) {
                head.avatar2.loadImage(UserInfoUtils.getMysteryAvatar(context),
                        R.mipmap.icon_shuangyu,
                        R.mipmap.icon_shuangyu,
                        130);
                head.genderLevel2.setVisibility(View.INVISIBLE);
                head.genderLevel2.setGenderData(rankItemBean.sex, rankItemBean.age);
                NicknameStyler.applyNickName(head.nickName2, rankItemBean.namingRelation, name.toString(), 1, 8);
            } else {
                head.avatar3.loadImage(UserInfoUtils.getMysteryAvatar(context),
                        R.mipmap.icon_shuangyu,
                        R.mipmap.icon_shuangyu,
                        130);
                head.genderLevel3.setVisibility(View.INVISIBLE);
                head.genderLevel3.setGenderData(rankItemBean.sex, rankItemBean.age);
                NicknameStyler.applyNickName(head.nickName3, rankItemBean.namingRelation, name.toString(), 1, 8);
            }
            return;
        }
        // Ghost entries set the name text directly instead of through NicknameStyler and hide only
        // the level content, leaving the level view itself visible; the slot binders then set that
        // view visible again.
        if (isGhostMode() && rankItemBean.ghost) {// 是神秘人榜，并且是神秘人
            if (rank == 1) {
                head.avatar1.setImageResource(R.drawable.icon_raggedy_man);
                head.nickName1.setText("神秘人");
                head.genderLevel1.setContentVisibility(View.INVISIBLE);
            } else if (rank == 2) {
                head.avatar2.setImageResource(R.drawable.icon_raggedy_man);
                head.nickName2.setText("神秘人");
                head.genderLevel2.setContentVisibility(View.INVISIBLE);
            } else {
                head.avatar3.setImageResource(R.drawable.icon_raggedy_man);
                head.nickName3.setText("神秘人");
                head.genderLevel3.setContentVisibility(View.INVISIBLE);
            }
            return;
        }
        // Real profiles load the entry's own avatar at size 130 and show its sex and age on the
        // level view.
        name.append(rankItemBean.nickName);
        if (rank == 1) {
            head.avatar1.loadImage(rankItemBean.avatar,
                    R.mipmap.icon_shuangyu,
                    R.mipmap.icon_shuangyu,
                    130);
            head.genderLevel1.setVisibility(View.VISIBLE);
            head.genderLevel1.setGenderData(rankItemBean.sex, rankItemBean.age);
            NicknameStyler.applyNickName(head.nickName1, rankItemBean.namingRelation, rankItemBean.nickName, 1, 8);

        } else if (rank == 2) {
            head.avatar2.loadImage(rankItemBean.avatar,
                    R.mipmap.icon_shuangyu,
                    R.mipmap.icon_shuangyu,
                    130);
            head.genderLevel2.setVisibility(View.VISIBLE);
            head.genderLevel2.setGenderData(rankItemBean.sex, rankItemBean.age);
            NicknameStyler.applyNickName(head.nickName2, rankItemBean.namingRelation, rankItemBean.nickName, 1, 8);
        } else {
            head.avatar3.loadImage(rankItemBean.avatar,
                    R.mipmap.icon_shuangyu,
                    R.mipmap.icon_shuangyu,
                    130);
            head.genderLevel3.setVisibility(View.VISIBLE);
            head.genderLevel3.setGenderData(rankItemBean.sex, rankItemBean.age);
            NicknameStyler.applyNickName(head.nickName3, rankItemBean.namingRelation, rankItemBean.nickName, 1, 8);
        }
    }

    /**
     * Takes effect only for rankMode 3; it replaces any earlier listener, and null turns that
     * routing off so taps navigate normally.
     */
    public void setOnRankItemClickListener(OnRankItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shared entry point for taps on header avatars and ordinary rows. The restriction applies
     * only on the period-5 board when currentUserId differs from the logged-in user id, and even
     * then only to ghost entries; a privileged user, or a viewer whose own customerId matches the
     * entry, still passes. For example, viewer customerId "42" tapping a ghost with customerId 42
     * opens it, while a ghost with 43 does nothing for a non-privileged viewer.
     */
    private void onRankItemClick(UserRankListBean item) {
        // 神秘人榜上的神秘人只在满足条件时才响应点击
        if (isGhostMode() && !TextUtils.equals(this.currentUserId, UserUtils.getUserId())) {
            if (item.ghost) {// 点击的是神秘人
                // isPrivilegedUser is checked first, so the logged-in customerId string is parsed
                // to a long only for non-privileged viewers.
                if (!UserUtils.isPrivilegedUser() && Long.parseLong(UserUtils.getUserInfo().customerId) != item.customerId) {
                    return;
                }
            }
        }
        openRankDetail(item);
    }
}
