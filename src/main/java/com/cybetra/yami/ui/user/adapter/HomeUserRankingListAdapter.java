/*
 * Renders a ranking screen in a RecyclerView from one flat list of UserRankListBean, where each
 * bean's itemType picks a layout: a head section with up to three top entries plus a countdown or
 * history title, ordinary rank rows, a footer, or an empty placeholder. onCreateViewHolder
 * inflates by view type and onBindViewHolder dispatches on the holder's class; the head path runs
 * bindHead, then bindTopThree, then bindRank1Head to bindRank3Head, then bindNameAndAvatar,
 * setNamingText and bindContribution. The rankType and mode given to the constructor decide
 * visibility, countdown units and click routing. Taps go through onItemClick to handleItemClick,
 * which either calls a registered listener or opens a live room or profile screen. addAll appends
 * and refreshes the list, while clear empties it without refreshing.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import com.blankj.utilcode.util.SpanUtils;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.im.NamingRelationBean;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.home.widget.NamingRelationshipView;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.bean.UserRankListBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.cybetra.yami.ui.user.widget.GenderLevelView;

import java.util.LinkedList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class HomeUserRankingListAdapter extends RecyclerView.Adapter {

    /**
     * Compared against 1, 2 and 3 throughout: 1 shows the countdown and a footer spacer, 2 shows
     * the history time title, and 3 hides contribution avatars and lets the listener take clicks.
     */
    private int rankType;
    /**
     * Backing list indexed directly by adapter position, so head, footer and empty entries are
     * beans in this list too, each told apart only by its itemType.
     */
    private List<UserRankListBean> items = new LinkedList<>();

    /**
     * Picks the countdown units for values 1 to 4, hides the countdown for 4, hides the
     * previous-rank link for 4 and 5, and enables the logged-out ghost avatar rule for 5.
     */
    int mode;

    /**
     * Read only when rankType is 3; while it is null, taps fall through to the default navigation
     * in handleItemClick.
     */
    private RankItemClickListener listener;
    /**
     * Used to inflate layouts, read strings, colors and bitmaps, and start activities, so it must
     * stay valid for as long as the adapter binds rows.
     */
    Context context;
    private int style;

    /**
     * The type argument is stored as rankType; mode and style are kept exactly as passed.
     */
    public HomeUserRankingListAdapter(Context context, int type, int mode, int style) {
        this.context = context;
        this.rankType = type;
        this.mode = mode;
        this.style = style;
    }

    /**
     * Only mode 5 counts; callers also need the bean's ghost flag and a logged-out user before the
     * contribution avatar is replaced by the fixed drawable.
     */
    public boolean isSpecialMode() {
        return mode == 5;
    }

    /**
     * These values match the itemType each bean carries; onCreateViewHolder gives any value other
     * than 0, 2 or 3 the ordinary row layout, not only TYPE_RANK_ONE.
     */
    public interface RankTypeConstants {
        /**
         * 0：头部
         */
        public static final int TYPE_HEAD = 0;
        /**
         * 1：不是头部
         */
        public static final int TYPE_RANK_ONE = 1;

        public static final int TYPE_FOOTER = 2;

        /**
         * 无数据布局
         */
        public static final int TYPE_EMPTY = 3;
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from the bean, so a list of beans with wrong itemType values
        // produces wrong layouts with no error.
        return getItems().get(position).itemType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Checked in the order footer, head, empty; the final else also catches unknown types, so
        // they render as ordinary rows.
        if (viewType == RankTypeConstants.TYPE_FOOTER) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.item_homefoot, viewGroup, false);
            return new FooterViewHolder(rootView);
        } else if (viewType == RankTypeConstants.TYPE_HEAD) {
            //头部（前三名）
            View rootRankTop = LayoutInflater.from(context).inflate(R.layout.item_home_ranking_head, viewGroup, false);
            return new ViewHolderHead(rootRankTop);
        } else if (viewType == RankTypeConstants.TYPE_EMPTY) {
            View rootEmptyView = LayoutInflater.from(context).inflate(R.layout.holder_ranking_empty, viewGroup, false);
            return new EmptyViewHolder(rootEmptyView);
        } else {
            //列表项
            View root = LayoutInflater.from(context).inflate(R.layout.item_user_ranking_list, viewGroup, false);
            return new ItemViewHolder(root);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // The same position indexes items for every holder type, so bean and holder always come
        // from one list entry.
        UserRankListBean userRankListBean = getItems().get(position);

        //头部
        if (viewHolder.getClass() == ViewHolderHead.class) {
            bindHead((ViewHolderHead) viewHolder, userRankListBean);

        } else if (viewHolder.getClass() == ItemViewHolder.class) {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;

            StringBuilder nickName = new StringBuilder();
            nickName.append(userRankListBean.nickName);

            // A null nickName gives the text "null" through StringBuilder.append, but
            // setNamingText near the end of this branch replaces this text in every case.
            holder.nickName.setText("" + nickName.toString());
            holder.avatar.loadImage(userRankListBean.avatar, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 74);

            holder.genderLevel.setVisibility(View.VISIBLE);
            holder.genderLevel.setData(rankType,userRankListBean);

            // INVISIBLE rather than GONE keeps the avatar's space, so rows line up whether or not
            // contribution avatars appear.
            if (rankType == 3) {
                holder.contributionAvatar.setVisibility(View.INVISIBLE);
            } else {
                holder.contributionAvatar.setVisibility(View.VISIBLE);
                // Same rule as bindContribution: in mode 5 a ghost entry seen by a logged-out user
                // shows the fixed drawable and the contribution URL is not loaded.
                if (isSpecialMode() && userRankListBean.ghost && !UserUtils.isLogin()) {
                    holder.contributionAvatar.setImageResource(R.drawable.icon_raggedy_man);
                } else {
                    holder.contributionAvatar.loadImage(userRankListBean.avatarContribution, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 44);
                }
            }

            // Null and empty frames both hide the pendant; a bound frame is shown again on rebind,
            // so a recycled row never keeps a stale frame.
            if (TextUtils.isEmpty(userRankListBean.headFrame)) {
                holder.pendantView.setVisibility(View.INVISIBLE);
            } else {
                holder.pendantView.setVisibility(View.VISIBLE);
                ImageLoader.loadImage(holder.pendantView, userRankListBean.headFrame, R.color.transparent, R.color.transparent, 96);
            }

            //直播中
            if (userRankListBean.state == 1) {
                holder.livingView.setVisibility(View.VISIBLE);
            } else {
                holder.livingView.setVisibility(View.GONE);
            }


            // The shown rank is position plus 3, e.g. position 1 shows 4 and position 5 shows 8,
            // which only continues after the three head slots when exactly one entry comes before
            // the first row.
            holder.rankText.setText(String.valueOf(position + 3));

            // Builds one styled text: the label in 10sp grey, then capacityDiff as formatted by
            // NumberFormatUtils in 11sp with a fixed hex grey; the true flag makes the sizes sp.
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("距上一名")
                    .setFontSize(10, true)
                    .setForegroundColor(context.getResources().getColor(R.color.color_999999))
                    .append(NumberFormatUtils.formatNumber(userRankListBean.capacityDiff))
                    .setFontSize(11, true).setForegroundColor(Color.parseColor("#767676"));
            holder.rankNumber.setText(spanUtils.create());


            // The lambda captures this row's bean, so every rebind replaces the listener and a
            // recycled row never opens the previous entry.
            holder.contentLayout.setOnClickListener(v -> onItemClick(userRankListBean));

            // Runs after the plain nickname was set above and overwrites it, so this call decides
            // the final nickname text: the naming span when a partner name exists, otherwise the
            // raw nickName.
            setNamingText(holder.nickName, userRankListBean.namingRelation, userRankListBean.nickName);


        } else if (viewHolder.getClass() == FooterViewHolder.class) {

            FooterViewHolder footerViewHolder = (FooterViewHolder) viewHolder;
            // Both branches clear the container first so a recycled footer never stacks spacers;
            // only rankType 1 gets a blank 65dp view, leaving room at the bottom of that list.
            if (rankType == 1) {
                footerViewHolder.list.removeAllViews();
                View view = new View(context);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(65.0F)));
                footerViewHolder.list.addView(view);
            } else {
                footerViewHolder.list.removeAllViews();
            }


        }

    }

    @Override
    public int getItemCount() {
        // Counts every entry, head, footer and empty included, so the count always matches the
        // positions getItemViewType reads.
        return items.size();
    }

    /**
     * Returns the live list rather than a copy; callers who change it directly must notify the
     * adapter themselves.
     */
    public List<UserRankListBean> getItems() {
        return items;
    }


    /**
     * Has no views to fill, which is why onBindViewHolder has no branch for it.
     */
    private static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * 头部布局，展示前三名
     */
    public static class ViewHolderHead extends RecyclerView.ViewHolder {

        /**
         * Link to the earlier ranking; bindHead shows it only for rankType 1 outside modes 4 and
         * 5, and it gets a click listener in every case.
         */
        public TextView previousRank;

        private ConstraintLayout rankTop1Layout;
        private ConstraintLayout rankTop2Layout;
        private ConstraintLayout rankTop3Layout;

        /**
         * Gap-to-previous texts; bindRank1Head clears slot 1's text, while slots 2 and 3 show the
         * styled capacityDiff.
         */
        private TextView rank1Value;
        private TextView rank2Value;
        private TextView rank3Value;

        private DynamicImageView avatarTop1;
        private DynamicImageView avatarTop2;
        private DynamicImageView avatarTop3;

        /**
         * Contribution avatars, hidden for rankType 3 and otherwise loaded or replaced by the
         * ghost drawable through bindContribution.
         */
        private DynamicImageView contributionTop1;
        private DynamicImageView contributionTop2;
        private DynamicImageView contributionTop3;

        private View livingTop1;
        private View livingTop2;
        private View livingTop3;

        private TextView nickTop1;
        private TextView nickTop2;
        private TextView nickTop3;


        /**
         * Wraps the countdown; bindHead hides it when mode is 4 or rankType is not 1, even though
         * the countdown may still be started.
         */
        public LinearLayout countTimeLayout;
        public CountdownView countdownView;//倒计时
        public TextView historyTimeTitle;

        private GenderLevelView genderLevel1;
        private GenderLevelView genderLevel2;
        private GenderLevelView genderLevel3;

        //背景图
        private ImageView bgImage;
        /**
         * Forced visible on every head bind.
         */
        private ConstraintLayout contentHead;
        private NamingRelationshipView namingView1;
        private NamingRelationshipView namingView2;
        private NamingRelationshipView namingView3;

        public ViewHolderHead(@NonNull View itemView) {
            super(itemView);

            previousRank = itemView.findViewById(R.id.txt_previous_rank);
            rankTop1Layout = itemView.findViewById(R.id.constraint_layout_rank_top_1);
            rankTop2Layout = itemView.findViewById(R.id.constraint_layout_rank_top_2);
            rankTop3Layout = itemView.findViewById(R.id.constraint_layout_rank_top_3);


            rank1Value = itemView.findViewById(R.id.txt_rank_1_value);
            rank2Value = itemView.findViewById(R.id.txt_rank_2_value);
            rank3Value = itemView.findViewById(R.id.txt_rank_3_value);

            avatarTop1 = itemView.findViewById(R.id.img_avatar);
            avatarTop2 = itemView.findViewById(R.id.img_rank_top2_avatar);
            avatarTop3 = itemView.findViewById(R.id.img_rank_top3_avatar);

            contributionTop1 = itemView.findViewById(R.id.img_avatar_top_contribution);
            contributionTop2 = itemView.findViewById(R.id.img_rank_top2_avatar_contribution);
            contributionTop3 = itemView.findViewById(R.id.img_rank_top3_avatar_contribution);

            livingTop1 = itemView.findViewById(R.id.ll_living);
            livingTop2 = itemView.findViewById(R.id.ll_rank_top2_living);
            livingTop3 = itemView.findViewById(R.id.ll_rank_top3_living);

            nickTop1 = itemView.findViewById(R.id.txt_rank_one_nick_name);
            nickTop2 = itemView.findViewById(R.id.txt_rank_2_nick_name);
            nickTop3 = itemView.findViewById(R.id.txt_rank_3_nick_name);

            countTimeLayout = itemView.findViewById(R.id.ll_count_time);
            countdownView = itemView.findViewById(R.id.countDowmView);
            historyTimeTitle = itemView.findViewById(R.id.txt_history_time_title);

            genderLevel1 = itemView.findViewById(R.id.gender_level_view_1);
            genderLevel2 = itemView.findViewById(R.id.gender_level_view_2);
            genderLevel3 = itemView.findViewById(R.id.gender_level_view_3);

            contentHead = itemView.findViewById(R.id.content_head);

            bgImage = itemView.findViewById(com.huancai.shuangyu.R.id.img_bg);

            namingView1 = itemView.findViewById(R.id.nrv1);
            namingView2 = itemView.findViewById(R.id.nrv2);
            namingView3 = itemView.findViewById(R.id.nrv3);

        }


    }


    /**
     * Row holder for ranks after the head; its views are looked up once here and filled on every
     * bind.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {

        private TextView rankText;
        private DynamicImageView avatar;
        private DynamicImageView contributionAvatar;
        private TextView nickName;
        private View livingView;
        private TextView rankNumber;
        private RelativeLayout contentLayout;
        private GifImageView pendantView;
        private NamingRelationshipView namingView;
        private GenderLevelView genderLevel;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.txt_rank);
            avatar = itemView.findViewById(R.id.img_avatar);
            contributionAvatar = itemView.findViewById(R.id.img_avatar_top_contribution);
            nickName = itemView.findViewById(R.id.txt_nickName);
            genderLevel = itemView.findViewById(R.id.gender_level_view_4);
            livingView = itemView.findViewById(R.id.ll_living);
            rankNumber = itemView.findViewById(R.id.tv_ranking_list_number);
            contentLayout = itemView.findViewById(R.id.rl_content);
            pendantView = itemView.findViewById(R.id.img_avatar_pendant);
            namingView = itemView.findViewById(R.id.nrsViewItem);

            // Styled once at creation because the style stays with the view across rebinds, where
            // only the text changes.
            ViewUtils.setTextStyle(rankText);

        }


    }

    private static class FooterViewHolder extends RecyclerView.ViewHolder {

        /**
         * Container that onBindViewHolder empties and, for rankType 1, refills with a spacer.
         */
        LinearLayout list;

        public FooterViewHolder(@NonNull View itemView) {
            super(itemView);
            list = itemView.findViewById(R.id.view_holder);

        }


    }

    /**
     * Fills the head from the head bean: header visibility, countdown or history title, the three
     * top slots from topHeadsRanking, then the previous-rank link.
     */
    public void bindHead(ViewHolderHead holder, UserRankListBean userRankListBean) {
        holder.contentHead.setVisibility(View.VISIBLE);

        // Countdown area is visible only when rankType is 1 and mode is not 4, e.g. rankType 1
        // with mode 2 shows it and rankType 1 with mode 4 hides it.
        if (mode == 4 || rankType != 1) {
            holder.countTimeLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.countTimeLayout.setVisibility(View.VISIBLE);
        }
        // History ranking replaces the countdown with a title built by inserting hisStr into a
        // format string resource.
        if (rankType == 2) {//历史榜单显示时间标题
            String time = String.format(context.getString(R.string.msg_rank_history_time), userRankListBean.hisStr);
            holder.historyTimeTitle.setText(time);
            holder.historyTimeTitle.setVisibility(View.VISIBLE);

        } else {
            holder.historyTimeTitle.setVisibility(View.INVISIBLE);
            //按模式配置倒计时显示的时间单位
            switch (mode) {
                case 1:
                    DynamicConfig configOne = new DynamicConfig.Builder()
                            .setShowDay(false)
                            .setShowHour(false)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowMillisecond(false)
                            .build();
                    holder.countdownView.dynamicShow(configOne);
                    break;
                case 2:
                    DynamicConfig configTwo = new DynamicConfig.Builder()
                            .setShowDay(false)
                            .setShowHour(true)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowMillisecond(false)
                            .build();
                    holder.countdownView.dynamicShow(configTwo);
                    break;
                case 3:
                    DynamicConfig configThree = new DynamicConfig.Builder()
                            .setShowDay(true)
                            .setShowHour(true)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowMillisecond(false)
                            .build();
                    holder.countdownView.dynamicShow(configThree);
                    break;
                case 4:
                    DynamicConfig configFour = new DynamicConfig.Builder()
                            .setShowDay(true)
                            .setShowHour(true)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowMillisecond(false)
                            .build();
                    holder.countdownView.dynamicShow(configFour);
                    break;
                default:
                    break;
            }

            // Remaining milliseconds come from the two bean fields only, not the device clock,
            // e.g. endDate 1,000,000 and nowDate 940,000 start a 60,000 ms countdown, one minute.
            // This runs for every rankType except 2, even when the countdown area is hidden.
            long time = userRankListBean.endDate - userRankListBean.nowDate;
            holder.countdownView.start(time);

            // A new end listener is attached on every bind, holding both this adapter and the
            // holder being bound.
            holder.countdownView.setOnCountdownEndListener(new CountdownEndListener(this, holder));

        }

        // Requires topHeadsRanking to be non-null, since bindTopThree reads its size first.
        bindTopThree(holder, userRankListBean.topHeadsRanking);

        // Visibility differs by mode and rankType, but the click listener below is attached in all
        // cases.
        if (rankType == 1 && mode != 4 && mode != 5) {
            holder.previousRank.setVisibility(View.VISIBLE);
        } else {
            holder.previousRank.setVisibility(View.INVISIBLE);
        }
        holder.previousRank.setOnClickListener(new PreviousRankClickListener(this));
    }

    /**
     * Chooses the slot layout by list size: 0 shows three empty slots, 1 to 3 bind that many
     * entries and show placeholders for the rest, and more than 3 hits default, where nothing but
     * listener clearing happens.
     */
    public void bindTopThree(ViewHolderHead holder, List<UserRankListBean> topRankList) {
        int topCount = topRankList.size();

        // Removes all three avatar listeners first so a recycled head never keeps taps pointing at
        // entries from an earlier bind; the bound slots reattach their own below.
        clearClickListeners(holder);

        switch (topCount) {
            // No entries: every slot gets the empty text and default image, gap texts are blanked,
            // and live badges hidden, with no click listeners left.
            case 0:
                holder.genderLevel1.showView(View.INVISIBLE);
                holder.genderLevel2.showView(View.INVISIBLE);
                holder.genderLevel3.showView(View.INVISIBLE);

                holder.rank1Value.setText("");
                holder.rank2Value.setText("");
                holder.rank3Value.setText("");

                holder.livingTop1.setVisibility(View.INVISIBLE);
                holder.livingTop2.setVisibility(View.INVISIBLE);
                holder.livingTop3.setVisibility(View.INVISIBLE);

                holder.nickTop1.setText(context.getString(R.string.msg_rank_empty2));
                holder.nickTop2.setText(context.getString(R.string.msg_rank_empty2));
                holder.nickTop3.setText(context.getString(R.string.msg_rank_empty2));

                holder.contributionTop1.setImageResource(R.mipmap.icon_shuangyu);
                holder.contributionTop2.setImageResource(R.mipmap.icon_shuangyu);
                holder.contributionTop3.setImageResource(R.mipmap.icon_shuangyu);

                holder.avatarTop1.setImageResource(R.mipmap.icon_shuangyu);
                holder.avatarTop2.setImageResource(R.mipmap.icon_shuangyu);
                holder.avatarTop3.setImageResource(R.mipmap.icon_shuangyu);

                break;
            // One entry: slots 2 and 3 show the empty text and the placeholder image, with their
            // gap, live and level views hidden; slot 2's placeholder contribution image appears
            // unless rankType is 3.
            case 1:
                holder.rankTop1Layout.setVisibility(View.VISIBLE);
                holder.rank1Value.setVisibility(View.VISIBLE);

                holder.nickTop2.setText(context.getString(R.string.msg_rank_empty2));
                holder.genderLevel1.showView(View.VISIBLE);
                holder.genderLevel2.showView(View.INVISIBLE);
                holder.rank2Value.setVisibility(View.INVISIBLE);
                holder.livingTop2.setVisibility(View.INVISIBLE);
                holder.livingTop3.setVisibility(View.INVISIBLE);
                if (rankType == 3) {
                    holder.contributionTop2.setVisibility(View.INVISIBLE);
                } else {
                    holder.contributionTop2.setVisibility(View.VISIBLE);
                    holder.contributionTop2.setImageResource(R.mipmap.icon_man);
                }


                holder.nickTop3.setText(context.getString(R.string.msg_rank_empty2));
                holder.genderLevel3.showView(View.INVISIBLE);
                holder.rank3Value.setVisibility(View.INVISIBLE);
                holder.contributionTop3.setVisibility(View.INVISIBLE);

                // Placeholder setup above runs first, so only slot 1 gets real data and a click
                // listener.
                bindRank1Head(holder, topRankList.get(0));

                holder.avatarTop2.setImageResource(R.mipmap.icon_man);
                holder.avatarTop3.setImageResource(R.mipmap.icon_man);

                if (rankType == 3) {
                    holder.contributionTop3.setVisibility(View.INVISIBLE);
                } else {
                    holder.contributionTop3.setVisibility(View.VISIBLE);
                    holder.contributionTop3.setImageResource(R.mipmap.icon_man);
                }

                break;
            // Two entries: views that a one-entry bind hid on this recycled holder, such as slot
            // 2's gap text and contribution avatar, are made visible again before binding.
            case 2:
                holder.rankTop1Layout.setVisibility(View.VISIBLE);

                holder.rank1Value.setVisibility(View.VISIBLE);


                holder.nickTop2.setVisibility(View.VISIBLE);
                holder.genderLevel2.showView(View.VISIBLE);
                holder.rank2Value.setVisibility(View.VISIBLE);
                holder.contributionTop2.setVisibility(View.VISIBLE);

                holder.nickTop3.setText(context.getString(R.string.msg_rank_empty2));
                holder.genderLevel3.showView(View.INVISIBLE);
                holder.rank3Value.setVisibility(View.INVISIBLE);
                holder.livingTop3.setVisibility(View.INVISIBLE);
                if (rankType == 3) {
                    holder.contributionTop3.setVisibility(View.INVISIBLE);
                } else {
                    holder.contributionTop3.setVisibility(View.VISIBLE);
                    holder.contributionTop3.setImageResource(R.mipmap.icon_man);
                }

                bindRank1Head(holder, topRankList.get(0));
                bindRank2Head(holder, topRankList.get(1));

                // Slot 3 stays a placeholder image; its listener was cleared above and is then set
                // to a lambda that does nothing.
                holder.avatarTop3.setImageResource(R.mipmap.icon_man);
                //第三名空缺，点击不响应
                holder.avatarTop3.setOnClickListener(v -> {

                });

                break;
            // Three entries: every view a smaller list hid is restored, then each slot is bound in
            // rank order from indexes 0, 1 and 2.
            case 3:
                holder.rankTop1Layout.setVisibility(View.VISIBLE);

                holder.rank1Value.setVisibility(View.VISIBLE);

                holder.nickTop2.setVisibility(View.VISIBLE);
                holder.genderLevel2.showView(View.VISIBLE);
                holder.rank2Value.setVisibility(View.VISIBLE);
                holder.contributionTop2.setVisibility(View.VISIBLE);

                holder.nickTop3.setVisibility(View.VISIBLE);
                holder.genderLevel3.showView(View.VISIBLE);
                holder.rank3Value.setVisibility(View.VISIBLE);
                holder.contributionTop3.setVisibility(View.VISIBLE);

                bindRank1Head(holder, topRankList.get(0));
                bindRank2Head(holder, topRankList.get(1));
                bindRank3Head(holder, topRankList.get(2));

                break;
            default:
                break;
        }
    }

    private void clearClickListeners(ViewHolderHead holder) {
        holder.avatarTop1.setOnClickListener(null);
        holder.avatarTop2.setOnClickListener(null);
        holder.avatarTop3.setOnClickListener(null);
    }

    /**
     * First place has no gap to show, so rank1Value is set to null; the level view gets rankType
     * with the grade, and the avatar tap opens this entry.
     */
    private void bindRank1Head(ViewHolderHead holder, UserRankListBean userRankListBean) {
        bindNameAndAvatar(userRankListBean, holder, 1);

        if (userRankListBean.state == 1) {//直播中
            holder.livingTop1.setVisibility(View.VISIBLE);
        } else {
            holder.livingTop1.setVisibility(View.GONE);
        }

        // Clearing on every bind means text left by any earlier bind never shows in slot 1.
        holder.rank1Value.setText(null);

        holder.genderLevel1.setLevelData(rankType,userRankListBean.grade);

        holder.avatarTop1.setOnClickListener(v -> onItemClick(userRankListBean));
    }


    /**
     * Second place: name, avatar and contribution through bindNameAndAvatar, then the live badge,
     * a white 12sp label with the bold 11sp formatted capacityDiff, the level, and the avatar
     * click.
     */
    private void bindRank2Head(ViewHolderHead holder, UserRankListBean userRankListBean) {
        bindNameAndAvatar(userRankListBean, holder, 2);

        if (userRankListBean.state == 1) {//直播中
            holder.livingTop2.setVisibility(View.VISIBLE);
        } else {
            holder.livingTop2.setVisibility(View.GONE);
        }

        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("距上一名")
                .setFontSize(12, true)
                .setForegroundColor(context.getResources().getColor(R.color.canvas_white))
                .append(NumberFormatUtils.formatNumber(userRankListBean.capacityDiff))
                .setFontSize(11, true)
                .setBold()
                .setForegroundColor(context.getResources().getColor(R.color.canvas_white));
        holder.rank2Value.setText(spanUtils.create());

        holder.genderLevel2.setLevelData(rankType,userRankListBean.grade);

        holder.avatarTop2.setOnClickListener(v -> onItemClick(userRankListBean));
    }

    /**
     * Third place, bound the same way as second place but into the slot 3 views.
     */
    private void bindRank3Head(ViewHolderHead holder, UserRankListBean userRankListBean) {
        bindNameAndAvatar(userRankListBean, holder, 3);

        if (userRankListBean.state == 1) {//直播中
            holder.livingTop3.setVisibility(View.VISIBLE);
        } else {
            holder.livingTop3.setVisibility(View.GONE);
        }

        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("距上一名")
                .setFontSize(12, true)
                .setForegroundColor(context.getResources().getColor(R.color.canvas_white))
                .append(NumberFormatUtils.formatNumber(userRankListBean.capacityDiff))
                .setFontSize(11, true)
                .setBold()
                .setForegroundColor(context.getResources().getColor(R.color.canvas_white));
        holder.rank3Value.setText(spanUtils.create());

        holder.genderLevel3.setLevelData(rankType,userRankListBean.grade);

        holder.avatarTop3.setOnClickListener(v -> onItemClick(userRankListBean));
    }

    /**
     * which chooses the slot, with 1 and 2 matched exactly and any other value going to slot 3;
     * the first-place avatar is loaded with 140 where the others use 100.
     */
    private void bindNameAndAvatar(UserRankListBean userRankListBean, ViewHolderHead holder, int which) {
        StringBuilder nickName = new StringBuilder();
        nickName.append(userRankListBean.nickName);

        if (which == 1) {
            holder.avatarTop1.loadImage(userRankListBean.avatar, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 140);
            // Plain nickname set first, then replaced by setNamingText below, which either keeps
            // the raw name or builds the naming span.
            holder.nickTop1.setText(nickName.toString());
            holder.genderLevel1.setGenderData(userRankListBean.sex, userRankListBean.age);
            bindContribution(holder.contributionTop1, userRankListBean);

            setNamingText(holder.nickTop1, userRankListBean.namingRelation, userRankListBean.nickName);
        } else if (which == 2) {
            holder.avatarTop2.loadImage(userRankListBean.avatar, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 100);
            holder.nickTop2.setText(nickName.toString());
            holder.genderLevel2.setGenderData(userRankListBean.sex, userRankListBean.age);
            bindContribution(holder.contributionTop2, userRankListBean);

            setNamingText(holder.nickTop2, userRankListBean.namingRelation, userRankListBean.nickName);
        } else {
            holder.avatarTop3.loadImage(userRankListBean.avatar, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 100);
            holder.nickTop3.setText(nickName.toString());
            holder.genderLevel3.setGenderData(userRankListBean.sex, userRankListBean.age);
            bindContribution(holder.contributionTop3, userRankListBean);

            setNamingText(holder.nickTop3, userRankListBean.namingRelation, userRankListBean.nickName);
        }

    }

    /**
     * With a naming partner, the text becomes the truncated own name, an inline icon, then the
     * partner's name; without a relation or partner name it falls back to dftName unchanged, with
     * no truncation.
     */
    private void setNamingText(TextView nickName, NamingRelationBean namingRelation, String dftName) {

        if (namingRelation != null && namingRelation.getNamingPartnerName() != null) {
            SpanUtils su = new SpanUtils();

            //昵称最多显示6个字
            String name = "";
            // Truncate to 6 UTF-16 code units, e.g. "abcdefgh" becomes "abcdef". A null or empty
            // name becomes "".
            if (!TextUtils.isEmpty(dftName)) {
                if (dftName.length() > 6) {
                    name = dftName.substring(0, 6);
                } else {
                    name = dftName;
                }
            }
            su.append(name);

            // The icon bitmap is decoded from resources on every call, once per bound name that
            // has a naming partner.
            su.appendImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_naming_middle_middle), 2);
            su.append(namingRelation.getNamingPartnerName());

            nickName.setText(su.create());
        } else {
            nickName.setText(dftName);
        }
    }

    /**
     * Shared by the three head slots: hidden for rankType 3, otherwise the ghost drawable for a
     * logged-out user in mode 5, or else the loaded contribution avatar.
     */
    private void bindContribution(DynamicImageView contributionTop, UserRankListBean userRankListBean) {
        if (rankType == 3) {
            contributionTop.setVisibility(View.INVISIBLE);
        } else {
            contributionTop.setVisibility(View.VISIBLE);
            if (isSpecialMode() && userRankListBean.ghost && !UserUtils.isLogin()) {
                contributionTop.setImageResource(R.drawable.icon_raggedy_man);
            } else {
                contributionTop.loadImage(userRankListBean.avatarContribution, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 40);
            }
        }
    }

    /**
     * Appends rather than replaces, so callers reloading a ranking call clear first; a null list
     * adds nothing, but the full refresh still runs.
     */
    public void addAll(List<UserRankListBean> list) {
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Empties the list without notifying, so callers should follow it with addAll, whose
     * notifyDataSetChanged covers both steps.
     */
    public void clear() {
        items.clear();
    }


    /**
     * Single entry point used by rows and all three head slots so they share one click rule.
     */
    private void onItemClick(UserRankListBean userRankListBean) {
        handleItemClick(userRankListBean);
    }

    /**
     * 处理点击事件：回调监听，或进入直播间/个人主页
     */
    private void handleItemClick(UserRankListBean userRankListBean) {
        // With rankType 3 and a listener set, only the listener runs; with no listener, rankType 3
        // falls through to the same navigation as other types.
        if (rankType == 3) {
            if (listener != null) {
                listener.onClick(userRankListBean);
                return;
            }

        }

        // Live entries open the audience screen by roomId with the fixed source value "12"; every
        // other state opens the profile page for customerId with -1.
        if (userRankListBean.state == 1) {
            AudienceActivity.start(context, null, userRankListBean.roomId, "12");
        } else {
            PersonalHomePageActivity.start(context, String.valueOf(userRankListBean.customerId), -1);
        }

    }

    /**
     * Implemented by the screen hosting a rankType 3 ranking to take over item taps.
     */
    public interface RankItemClickListener {
        void onClick(UserRankListBean userRankListBean);
    }

    /**
     * The listener is read at tap time, not at bind time, so setting it later also applies to rows
     * already on screen.
     */
    public void setListener(RankItemClickListener listener) {
        this.listener = listener;
    }


}
