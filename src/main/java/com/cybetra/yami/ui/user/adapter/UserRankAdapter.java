/*
 * Feeds a RecyclerView with ranking entries, each carrying an itemType that picks one of four
 * holders: a header with the top three and a countdown or history title, numbered rows for the
 * other entries, a footer spacer, and a static empty view. onBindViewHolder dispatches on the
 * holder's class. The header path runs through bindHeaderInfo, bindTopThree and the per-place bind
 * methods, which share bindNameAndAvatar. Four constructor flags (listType, displayMode, viewMode,
 * rankIndex) steer most visibility and resource choices. Taps on rows and podium avatars pass
 * through handleItemClick, which can drop taps on ghost entries, and then openRankUser, which
 * opens a live room or a profile page, or calls the registered listener.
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

import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.TextViewUtils;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.bean.UserRankListBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.cybetra.yami.ui.user.utils.UserViewUtils;

import java.util.LinkedList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

/**
 * Extends the raw RecyclerView.Adapter, so onBindViewHolder casts each holder by hand after an
 * exact getClass() match. A subclass of one of the holders would match none of the branches.
 */
public class UserRankAdapter extends RecyclerView.Adapter {

    /**
     * Backing list for every item type, in display order. getRankList returns this same instance,
     * so edits made through it change getItemCount without any notify call.
     */
    private List<UserRankListBean> rankList = new LinkedList<>();
    /**
     * Compared with 1, 2 and 4. Mode 4 hides the countdown and the previous-rank link. Modes 1 and
     * 2 choose which countdown fields show. Other values keep the countdown's current field set.
     */
    int displayMode;
    /**
     * Type 1 shows the countdown, the previous-rank link and the footer spacer. Type 2 swaps the
     * countdown for a history title. Type 3 hides contribution avatars and find layouts, draws
     * level badges with getLevelDrawable, and sends taps on non-live users to the listener.
     */
    private int listType; // 排行榜列表类型
    /**
     * Only 1, 2 and 3 set a header background; any other value leaves whatever background the
     * layout or an earlier bind gave.
     */
    private int rankIndex; // 排行榜个人排行榜等级(1 2 3) 主要是页面背景
    Context context;
    /**
     * In ghost mode, entries flagged ghost are drawn with a placeholder avatar and name, and taps
     * on them may be ignored.
     */
    private int viewMode; // 3 为幽灵模式
    /**
     * Compared with AuthSession.getCustomerId() in handleItemClick; when the two are equal, ghost
     * entries stay tappable.
     */
    private String anchorId; // 主播房间 判断是否自己房间
    /**
     * Needed for any tap to act: openRankUser returns at once while this is null, even for
     * branches that start an activity themselves.
     */
    private UserRankAdapter.OnRankItemClickListener itemClickListener;

    /**
     * Parameter names differ from the fields they fill: type becomes listType and rankingListType
     * becomes rankIndex.
     */
    public UserRankAdapter(Context context, int type, int displayMode, int rankingListType, int viewMode, String anchorId) {
        this.context = context;
        this.listType = type;
        this.displayMode = displayMode;
        this.viewMode = viewMode;
        this.rankIndex = rankingListType;
        this.anchorId = anchorId;
    }

    public List<UserRankListBean> getRankList() {
        return rankList;
    }

    public boolean isGhostMode() {
        return viewMode == 3;
    }

    /**
     * One adapter position per bean, counting header, footer and empty entries.
     */
    @Override
    public int getItemCount() {
        return rankList.size();
    }

    /**
     * The bean's itemType goes straight to onCreateViewHolder, so it should be a ViewType
     * constant. Any value other than head, foot or empty produces a row holder.
     */
    @Override
    public int getItemViewType(int position) {
        return getRankList().get(position).itemType;
    }

    /**
     * Binds by holder class rather than by view type. EmptyViewHolder has no branch here, so its
     * layout shows unchanged.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserRankListBean rankListBean = getRankList().get(position);
        if (holder.getClass() == HeadViewHolder.class) {
            HeadViewHolder headHolder = (HeadViewHolder) holder;
            if (rankIndex == 1) {
                headHolder.bgImage.setBackgroundResource(R.drawable.bg_rank1);
            } else if (rankIndex == 2) {
                headHolder.bgImage.setBackgroundResource(R.drawable.bg_rank2);
            } else if (rankIndex == 3) {
                headHolder.bgImage.setBackgroundResource(R.drawable.bg_rank3);
            }
            // The header bean itself carries the countdown dates, the history text and the podium
            // entries in topHeadsRanking.
            bindHeaderInfo(headHolder, rankListBean);
        } else if (holder.getClass() == RankListViewHolder.class) {
            RankListViewHolder itemHolder = (RankListViewHolder) holder;
            // Ghost rows only swap the avatar and name and hide the tag view. Sex, age and level
            // text are not rewritten in this branch.
            if (viewMode == 3 && rankListBean.ghost) {
                itemHolder.avatarImage.setImageResource(R.drawable.icon_raggedy_man);
                itemHolder.nickNameText.setText("神秘人");
                itemHolder.tagView.setVisibility(View.INVISIBLE);
            } else {
                String nickNameStr = rankListBean.nickName;
                // Concatenating with an empty string turns a null nickName into the text "null".
                itemHolder.nickNameText.setText("" + nickNameStr);
                itemHolder.avatarImage.loadImage(rankListBean.avatar);
                // Sex 1 selects the male label and icon; every other value, 0 included, selects
                // the female ones.
                itemHolder.sexLayout.setBackgroundResource(rankListBean.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
                itemHolder.sexImage.setImageResource(rankListBean.sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
                itemHolder.levelText.setText(String.valueOf(rankListBean.grade));
                itemHolder.ageText.setText(String.valueOf(rankListBean.age));
                itemHolder.tagView.setVisibility(View.VISIBLE);
            }
            // 榜单
            if (listType == 3) {
                // List type 3 hides the contribution avatar without loading one; other types load
                // avatarContribution on each bind.
                itemHolder.contributionImage.setVisibility(View.INVISIBLE);
            } else {
                itemHolder.contributionImage.setVisibility(View.VISIBLE);
                itemHolder.contributionImage.loadImage(rankListBean.avatarContribution);
            }
            // 等级
            if (listType == 3) {
                // Type 3 takes a ready Drawable from getLevelDrawable; other types take a resource
                // id and resolve it through the context's resources.
                itemHolder.levelLayout.setBackground(UserViewUtils.getLevelDrawable(rankListBean.grade));
            } else {
                itemHolder.levelLayout.setBackground(context.getResources().getDrawable(UserViewUtils.getLevelDrawableRes(rankListBean.grade)));
            }
            // A null or empty headFrame hides the pendant, but the loader is still called for that
            // value with a transparent placeholder.
            if (TextUtils.isEmpty(rankListBean.headFrame)) {
                itemHolder.pendantImage.setVisibility(View.INVISIBLE);
                ImageLoader.load(itemHolder.pendantImage, rankListBean.headFrame, R.color.transparent);
            } else {
                itemHolder.pendantImage.setVisibility(View.VISIBLE);
                ImageLoader.load(itemHolder.pendantImage, rankListBean.headFrame);
            }
            // Every branch of the chain below sets livingImage again, so the chain decides what
            // shows. For list type 3, only state 1 shows the live icon and the find layout stays
            // gone. For other types, state 1 shows the live icon, state 2 shows the find layout,
            // and any other state shows neither.
            itemHolder.livingImage.setVisibility(rankListBean.state == 1 ? View.VISIBLE : View.GONE);//播放状态
            if (listType == 3 && rankListBean.state == 1) {
                itemHolder.livingImage.setVisibility(View.VISIBLE);//播放状态
                itemHolder.findLayout.setVisibility(View.GONE);
            } else if (listType == 3 && rankListBean.state != 1) {
                itemHolder.livingImage.setVisibility(View.GONE);
                itemHolder.findLayout.setVisibility(View.GONE);
            } else if (rankListBean.state == 1) { //直播中
                itemHolder.livingImage.setVisibility(View.VISIBLE);
                itemHolder.findLayout.setVisibility(View.GONE);
            } else if (rankListBean.state == 2) {
                itemHolder.findLayout.setVisibility(View.VISIBLE);
                itemHolder.livingImage.setVisibility(View.GONE);
            } else {
                itemHolder.findLayout.setVisibility(View.GONE);
                itemHolder.livingImage.setVisibility(View.GONE);
            }
            // Ranks 1 to 3 sit in the header, so rows are numbered position + 3. The row at
            // adapter position 1 shows 4, which holds when exactly one header item sits at
            // position 0.
            itemHolder.rankText.setText(String.valueOf(position + 3));
            // capacity is a string; parseLongLenient turns it into a long before it is formatted
            // for display.
            itemHolder.rankNumberText.setText(NumberFormatUtils.formatLongWanWithSign(NumberFormatUtils.parseLongLenient(rankListBean.capacity)));
            // The lambda captures this bean, and each rebind replaces the listener, so a recycled
            // holder always acts on its current entry.
            itemHolder.contentLayout.setOnClickListener(v -> {
                handleItemClick(rankListBean);
            });
        } else if (holder.getClass() == FootViewHolder.class) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // Both branches call removeAllViews so a recycled footer never stacks spacers; only
            // list type 1 then adds one blank child 65dp high.
            if (listType == 1) {
                footViewHolder.container.removeAllViews();
                View itemView = new View(context);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(65.0F));
                itemView.setLayoutParams(layoutParams);
                footViewHolder.container.addView(itemView);
            } else {
                footViewHolder.container.removeAllViews();
            }
        }
    }

    /**
     * 点击item
     */
    private void handleItemClick(UserRankListBean rankListBean) {
        // Applies only in ghost mode when the viewer is not the room's anchor. A tap on a ghost
        // entry is dropped unless the entry's customerId equals the current user's id, parsed from
        // its string form. For example, viewer 100 tapping ghost entry 200 does nothing, while
        // tapping their own ghost entry 100 proceeds.
        if (isGhostMode() && !TextUtils.equals(anchorId, AuthSession.getCustomerId())) {
            // 幽灵模式非自己点击
            if (rankListBean.ghost &&
                    Long.parseLong(AuthSession.getCurrentUser().customerId) != rankListBean.customerId) {
                return; // 神秘人处理
            }
        }
        openRankUser(rankListBean);

    }

    /**
     * TYPE_LIST and any unknown viewType fall through to the row layout, since the else branch is
     * the default.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == ViewType.TYPE_FOOT) {
            View footView = LayoutInflater.from(context).inflate(R.layout.item_homefoot, parent, false);
            holder = new FootViewHolder(footView);
        } else if (viewType == ViewType.TYPE_HEAD) {  // 头部
            View head = LayoutInflater.from(context).inflate(R.layout.item_user_ranking_head, parent, false);
            holder = new HeadViewHolder(head);
        } else if (viewType == ViewType.TYPE_EMPTY) {
            View head = LayoutInflater.from(context).inflate(R.layout.holder_ranking_empty, parent, false);
            holder = new EmptyViewHolder(head);
        } else {  // 其他
            View foot = LayoutInflater.from(context).inflate(R.layout.item_user_ranking_list, parent, false);
            holder = new RankListViewHolder(foot);
        }
        return holder;
    }

    /**
     * Static placeholder for TYPE_EMPTY entries; nothing is bound into it.
     */
    private class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Looks up every row view once at creation, so onBindViewHolder only has to set values on
     * them.
     */
    private class RankListViewHolder extends RecyclerView.ViewHolder {
        private TextView rankText;
        private DynamicImageView avatarImage;
        private DynamicImageView contributionImage;
        private View tagView;
        private TextView nickNameText;
        private TextView ageText;
        private ImageView sexImage;
        private LinearLayout sexLayout;
        private ImageView livingImage;
        private TextView rankNumberText;
        private TextView levelText;
        private ImageView statusImage;
        private RelativeLayout contentLayout;
        private LinearLayout levelLayout;
        private LinearLayout findLayout;
        private GifImageView pendantImage;

        public RankListViewHolder(@NonNull View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.txt_rank);
            avatarImage = itemView.findViewById(R.id.img_avatar);
            contributionImage = itemView.findViewById(R.id.img_avatar_top_contribution);
            tagView = itemView.findViewById(R.id.ll_tag);
            nickNameText = itemView.findViewById(R.id.txt_nickName);
            ageText = itemView.findViewById(com.huancai.shuangyu.R.id.tv_age);
            levelText = itemView.findViewById(com.huancai.shuangyu.R.id.txt_level);
            sexImage = itemView.findViewById(R.id.img_sex);
            sexLayout = itemView.findViewById(R.id.ll_sex);
            livingImage = itemView.findViewById(R.id.ll_living);
            rankNumberText = itemView.findViewById(R.id.tv_ranking_list_number);
            statusImage = itemView.findViewById(R.id.img_user_rank_status);
            contentLayout = itemView.findViewById(R.id.rl_content);
            levelLayout = itemView.findViewById(R.id.ll_ranking_level);
            findLayout = itemView.findViewById(R.id.ll_to_find);
            pendantImage = itemView.findViewById(R.id.img_avatar_pendant);
            // Styling is applied once per holder rather than per bind, because the same TextView
            // is reused across positions.
            TextViewUtils.applyStyle(rankText);
        }
    }

    /**
     * Static and partly public: the countdown views, the history title and the previous-rank text
     * can be reached from outside. bindHeaderInfo hands this holder to the countdown end listener
     * it creates.
     */
    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        private ImageView bgImage;
        public TextView previousRankText;
        private ConstraintLayout contentHeadLayout;
        private ConstraintLayout top1Layout;
        private ConstraintLayout top2Layout;
        private ConstraintLayout top3Layout;
        private TextView rank1ValueText;
        private TextView rank2ValueText;
        private TextView rank3ValueText;
        private DynamicImageView avatar1Image;
        private DynamicImageView avatar2Image;
        private DynamicImageView avatar3Image;
        private DynamicImageView contribution1Image;
        private DynamicImageView contribution2Image;
        private DynamicImageView contribution3Image;
        private ImageView living1Image;
        private ImageView living2Image;
        private ImageView living3Image;
        private TextView nick1Text;
        private TextView nick2Text;
        private TextView nick3Text;
        private LinearLayout sexLayout1;
        private LinearLayout sexLayout2;
        private LinearLayout sexLayout3;
        private ImageView sexImage1;
        private ImageView sexImage2;
        private ImageView sexImage3;
        private TextView age1Text;
        private TextView age2Text;
        private TextView age3Text;
        private TextView level1Text;
        private TextView level2Text;
        private TextView level3Text;
        public LinearLayout countTimeLayout;
        public CountdownView countdownView;
        public TextView historyTimeText;
        private LinearLayout tag1Layout, tag2Layout, tag3Layout;
        private LinearLayout levelLayout1, levelLayout2, levelLayout3;
        private LinearLayout findLayout1, findLayout2, findLayout3;

        /**
         * Each podium slot has its own view ids. Slot 1 reuses some id names from the row layout
         * (img_avatar, ll_living, ll_sex, ll_to_find), but they are looked up in the header
         * layout.
         */
        public HeadViewHolder(@NonNull View itemView) {
            super(itemView);
            previousRankText = itemView.findViewById(R.id.txt_previous_rank);
            top1Layout = itemView.findViewById(R.id.constraint_layout_rank_top_1);
            top2Layout = itemView.findViewById(R.id.constraint_layout_rank_top_2);
            top3Layout = itemView.findViewById(R.id.constraint_layout_rank_top_3);
            rank1ValueText = itemView.findViewById(R.id.txt_rank_1_value);
            rank2ValueText = itemView.findViewById(R.id.txt_rank_2_value);
            rank3ValueText = itemView.findViewById(R.id.txt_rank_3_value);
            avatar1Image = itemView.findViewById(R.id.img_avatar);
            avatar2Image = itemView.findViewById(R.id.img_rank_top2_avatar);
            avatar3Image = itemView.findViewById(R.id.img_rank_top3_avatar);
            contribution1Image = itemView.findViewById(R.id.img_avatar_top_contribution);
            contribution2Image = itemView.findViewById(R.id.img_rank_top2_avatar_contribution);
            contribution3Image = itemView.findViewById(R.id.img_rank_top3_avatar_contribution);
            living1Image = itemView.findViewById(R.id.ll_living);
            living2Image = itemView.findViewById(R.id.ll_rank_top2_living);
            living3Image = itemView.findViewById(R.id.ll_rank_top3_living);
            nick1Text = itemView.findViewById(R.id.txt_rank_one_nick_name);
            nick2Text = itemView.findViewById(R.id.txt_rank_2_nick_name);
            nick3Text = itemView.findViewById(R.id.txt_rank_3_nick_name);
            sexLayout1 = itemView.findViewById(R.id.ll_sex);
            sexLayout2 = itemView.findViewById(R.id.ll_rank_2_sex);
            sexLayout3 = itemView.findViewById(R.id.ll_rank_3_sex);
            sexImage1 = itemView.findViewById(R.id.img_sex);
            sexImage2 = itemView.findViewById(R.id.img_rank_2_sex);
            sexImage3 = itemView.findViewById(R.id.img_rank_3_sex);
            age1Text = itemView.findViewById(com.huancai.shuangyu.R.id.tv_age);
            age2Text = itemView.findViewById(R.id.tv_rank_2_age);
            age3Text = itemView.findViewById(R.id.tv_rank_3_age);
            level1Text = itemView.findViewById(com.huancai.shuangyu.R.id.txt_level);
            level2Text = itemView.findViewById(R.id.txt_rank_2_level);
            level3Text = itemView.findViewById(R.id.txt_rank_3_level);
            countTimeLayout = itemView.findViewById(R.id.ll_count_time);
            countdownView = itemView.findViewById(R.id.countDowmView);
            historyTimeText = itemView.findViewById(R.id.txt_history_time_title);
            tag1Layout = itemView.findViewById(R.id.ll_rank_1_tag);
            tag2Layout = itemView.findViewById(R.id.ll_rank_2_tag);
            tag3Layout = itemView.findViewById(R.id.ll_rank_3_tag);
            levelLayout1 = itemView.findViewById(R.id.ll_level);
            levelLayout2 = itemView.findViewById(R.id.ll_rank_2_level);
            levelLayout3 = itemView.findViewById(R.id.ll_rank_3_level);
            findLayout1 = itemView.findViewById(R.id.ll_to_find);
            findLayout2 = itemView.findViewById(R.id.ll_to_find2);
            findLayout3 = itemView.findViewById(R.id.ll_to_find3);
            contentHeadLayout = itemView.findViewById(R.id.content_head);
            bgImage = itemView.findViewById(R.id.img_bg);
        }
    }

    /**
     * Sets the timing widgets from listType and displayMode, then hands the podium to bindTopThree
     * and wires the previous-rank link.
     */
    public void bindHeaderInfo(HeadViewHolder headHolder, UserRankListBean rankListBean) {
        headHolder.contentHeadLayout.setVisibility(View.VISIBLE);
        // Mode 4 hides the countdown here and the previous-rank link below. The countdown shows
        // only for list type 1 outside mode 4.
        final Boolean isDemoModel = (displayMode == 4);
        //控制倒计时是否显示
        if (isDemoModel || listType != 1) {
            headHolder.countTimeLayout.setVisibility(View.INVISIBLE);
        } else {
            headHolder.countTimeLayout.setVisibility(View.VISIBLE);
        }
        // List type 2 shows a formatted history title and skips all countdown setup, so no
        // countdown is started and no end listener is set.
        if (listType == 2) {
            String historyStr = String.format(context.getString(R.string.msg_rank_history_time), rankListBean.hisStr);
            headHolder.historyTimeText.setText(historyStr);
            headHolder.historyTimeText.setVisibility(View.VISIBLE);
        } else {
            headHolder.historyTimeText.setVisibility(View.INVISIBLE);
            // Always false, so milliseconds never show, and display mode 1 also hides days.
            final Boolean  VERTICAL_STYLE = false;

            // Mode 2 shows days through seconds and mode 1 hours through seconds. Any other mode
            // leaves the countdown's existing configuration.
            if (displayMode != 1) {
                if (displayMode == 2) {

                    DynamicConfig dynamicConfig = new DynamicConfig
                            .Builder()
                            .setShowDay(true)
                            .setShowHour(true)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowMillisecond(VERTICAL_STYLE)
                            .build();
                    headHolder.countdownView.dynamicShow(dynamicConfig);
                }

            } else if (displayMode == 1) {
                DynamicConfig dynamicConfig = new DynamicConfig
                        .Builder()
                        .setShowDay(VERTICAL_STYLE)
                        .setShowHour(true)
                        .setShowMinute(true)
                        .setShowSecond(true)
                        .setShowMillisecond(VERTICAL_STYLE)
                        .build();
                headHolder.countdownView.dynamicShow(dynamicConfig);
            }
            // Starts from the remaining span endDate minus nowDate, which CountdownView.start
            // takes as milliseconds. For example, an endDate 90,000 above nowDate counts down 1
            // min 30 s. This also runs for list type 3 and mode 4, where the countdown layout is
            // invisible.
            headHolder.countdownView.start(rankListBean.endDate - rankListBean.nowDate);
            // A new end listener is created on each header bind and replaces the one set on this
            // holder's countdown before.
            headHolder.countdownView.setOnCountdownEndListener(new CountdownFinishListener2(this, headHolder));
        }
        // top1 top2 top3
        bindTopThree(headHolder, rankListBean.topHeadsRanking);
        // Same condition as the countdown: visible only for list type 1 outside mode 4.
        if (listType == 1 && displayMode != 4) {
            headHolder.previousRankText.setVisibility(View.VISIBLE);
        } else {
            headHolder.previousRankText.setVisibility(View.INVISIBLE);
        }
        // The click listener is attached whatever the link's visibility.
        headHolder.previousRankText.setOnClickListener(new RankingClickListener(this));
    }

    /**
     * Shows as many podium slots as topThree has entries. Empty slots get the placeholder name,
     * and their tag, value and contribution views are hidden. A size of 0 or above 3 matches no
     * case, so nothing is rebound and the header keeps its previous podium.
     */
    public void bindTopThree(HeadViewHolder headHolder, List<UserRankListBean> topThree) {
        switch (topThree.size()) {
            case 1:
                headHolder.top1Layout.setVisibility(View.VISIBLE);
                headHolder.rank1ValueText.setVisibility(View.VISIBLE);
                // For empty slots only the name text and the tag, value and contribution views are
                // touched.
                headHolder.nick2Text.setText(context.getString(R.string.msg_ranking_holder_text_empty));
                headHolder.tag2Layout.setVisibility(View.INVISIBLE);
                headHolder.rank2ValueText.setVisibility(View.INVISIBLE);
                headHolder.contribution2Image.setVisibility(View.INVISIBLE);
                headHolder.nick3Text.setText(context.getString(R.string.msg_ranking_holder_text_empty));
                headHolder.tag3Layout.setVisibility(View.INVISIBLE);
                headHolder.rank3ValueText.setVisibility(View.INVISIBLE);
                headHolder.contribution3Image.setVisibility(View.INVISIBLE);
                bindFirstRank(headHolder, topThree.get(0));
                break;
            case 2:
                headHolder.top1Layout.setVisibility(View.VISIBLE);
                headHolder.rank1ValueText.setVisibility(View.VISIBLE);
                // Tag, value and contribution views hidden by an earlier bind with fewer entries
                // become visible again. bindNameAndAvatar sets the name text itself.
                headHolder.nick2Text.setVisibility(View.VISIBLE);
                headHolder.tag2Layout.setVisibility(View.VISIBLE);
                headHolder.rank2ValueText.setVisibility(View.VISIBLE);
                headHolder.contribution2Image.setVisibility(View.VISIBLE);
                headHolder.nick3Text.setText(context.getString(R.string.msg_ranking_holder_text_empty));
                headHolder.tag3Layout.setVisibility(View.INVISIBLE);
                headHolder.rank3ValueText.setVisibility(View.INVISIBLE);
                headHolder.contribution3Image.setVisibility(View.INVISIBLE);
                bindFirstRank(headHolder, topThree.get(0));
                bindSecondRank(headHolder, topThree.get(1));
                break;
            case 3:
                headHolder.top1Layout.setVisibility(View.VISIBLE);
                headHolder.rank1ValueText.setVisibility(View.VISIBLE);
                headHolder.nick2Text.setVisibility(View.VISIBLE);
                headHolder.tag2Layout.setVisibility(View.VISIBLE);
                headHolder.rank2ValueText.setVisibility(View.VISIBLE);
                headHolder.contribution2Image.setVisibility(View.VISIBLE);
                headHolder.nick3Text.setVisibility(View.VISIBLE);
                headHolder.tag3Layout.setVisibility(View.VISIBLE);
                headHolder.rank3ValueText.setVisibility(View.VISIBLE);
                headHolder.contribution3Image.setVisibility(View.VISIBLE);
                bindFirstRank(headHolder, topThree.get(0));
                bindSecondRank(headHolder, topThree.get(1));
                bindThirdRank(headHolder, topThree.get(2));
                break;
        }
    }

    /**
     * 绑定第一名
     *
     * @param headHolder 头部视图holder
     * @param first      排行榜的第一名
     */
    private void bindFirstRank(HeadViewHolder headHolder, UserRankListBean first) {
        // 第一个用户的头像以及昵称
        bindNameAndAvatar(first, headHolder, 1);
        // 榜单
        if (listType == 3) {
            // Slot 1 follows the same contribution, live/find and level rules as a list row.
            headHolder.contribution1Image.setVisibility(View.INVISIBLE);
        } else {

            headHolder.contribution1Image.setVisibility(View.VISIBLE);
            headHolder.contribution1Image.loadImage(first.avatarContribution);
        }
        if (listType == 3 && first.state == 1) {
            headHolder.living1Image.setVisibility(View.VISIBLE);
            headHolder.findLayout1.setVisibility(View.GONE);

        } else if (listType == 3 && first.state != 1) {
            headHolder.living1Image.setVisibility(View.GONE);
            headHolder.findLayout1.setVisibility(View.GONE);
        } else if (first.state == 1) {
            headHolder.living1Image.setVisibility(View.VISIBLE);
            headHolder.findLayout1.setVisibility(View.GONE);
        } else if (first.state == 2) {
            headHolder.findLayout1.setVisibility(View.VISIBLE);
            headHolder.living1Image.setVisibility(View.GONE);
        } else {
            headHolder.findLayout1.setVisibility(View.GONE);
            headHolder.living1Image.setVisibility(View.GONE);
        }
        // Runs after the chain above, so living1Image ends up visible exactly when state is 1,
        // whatever the list type.
        headHolder.living1Image.setVisibility(first.state == 1 ? View.VISIBLE : View.GONE);
        headHolder.rank1ValueText.setText(NumberFormatUtils.formatLongWanWithSign(NumberFormatUtils.parseLongLenient(first.capacity)));
        headHolder.level1Text.setText(String.valueOf(first.grade));
        if (listType == 3) {
            headHolder.levelLayout1.setBackground(UserViewUtils.getLevelDrawable(first.grade));
        } else {
            headHolder.levelLayout1.setBackground(context.getResources().getDrawable(UserViewUtils.getLevelDrawableRes(first.grade)));
        }
        // Podium avatar taps go through the same ghost check as row taps.
        headHolder.avatar1Image.setOnClickListener(v -> {
            handleItemClick(first);
        });
    }


    /**
     * 去榜单上人
     */
    private void openRankUser(UserRankListBean rankListBean) {
        // No listener means no navigation at all: this return comes before both activity launches.
        if (itemClickListener == null) {
            return;
        }
        // Live users (state 1) open the audience screen for their roomId in any list type.
        // Non-live users go to the listener in list type 3 and to the profile page for their
        // customerId otherwise.
        if (listType == 3 && rankListBean.state == 1) {
            AudienceActivity.start(context, null, rankListBean.roomId, "12");
        } else if (listType == 3 && rankListBean.state != 1) {
            itemClickListener.onRankItemClick(rankListBean);
        } else if (rankListBean.state == 1) {
            AudienceActivity.start(context, null, rankListBean.roomId, "12");
        } else {
            PersonalHomePageActivity.start(context, String.valueOf(rankListBean.customerId), -1);
        }
    }

    /**
     * 绑定第二名
     *
     * @param headHolder 头部类
     * @param second     排行榜的第二名
     */
    private void bindSecondRank(HeadViewHolder headHolder, UserRankListBean second) {
        // Mirrors bindFirstRank for slot 2, except that living2Image keeps whatever the branch
        // chain sets.
        bindNameAndAvatar(second, headHolder, 2);
        // 榜单
        if (listType == 3) {
            headHolder.contribution2Image.setVisibility(View.INVISIBLE);
        } else {

            headHolder.contribution2Image.setVisibility(View.VISIBLE);
            headHolder.contribution2Image.loadImage(second.avatarContribution);
        }
        if (listType == 3 && second.state == 1) {
            headHolder.living2Image.setVisibility(View.VISIBLE);
            headHolder.findLayout2.setVisibility(View.GONE);
        } else if (listType == 3 && second.state != 1) {
            headHolder.living2Image.setVisibility(View.GONE);
            headHolder.findLayout2.setVisibility(View.GONE);
        } else if (second.state == 1) {
            headHolder.living2Image.setVisibility(View.VISIBLE);
            headHolder.findLayout2.setVisibility(View.GONE);
        } else if (second.state == 2) {
            headHolder.findLayout2.setVisibility(View.VISIBLE);
            headHolder.living2Image.setVisibility(View.GONE);
        } else {
            headHolder.findLayout2.setVisibility(View.GONE);
            headHolder.living2Image.setVisibility(View.GONE);
        }
        headHolder.rank2ValueText.setText(NumberFormatUtils.formatLongWanWithSign(NumberFormatUtils.parseLongLenient(second.capacity)));
        headHolder.level2Text.setText(String.valueOf(second.grade));
        if (listType == 3) {
            headHolder.levelLayout2.setBackground(UserViewUtils.getLevelDrawable(second.grade));
        } else {
            headHolder.levelLayout2.setBackground(context.getResources().getDrawable(UserViewUtils.getLevelDrawableRes(second.grade)));
        }
        headHolder.avatar2Image.setOnClickListener(v -> {
            handleItemClick(second);
        });
    }

    /**
     * Slot 3 counterpart of bindSecondRank; the chain's result for living3Image is final.
     */
    private void bindThirdRank(HeadViewHolder headHolder, UserRankListBean third) {
        bindNameAndAvatar(third, headHolder, 3);
        if (listType == 3) {
            headHolder.contribution3Image.setVisibility(View.INVISIBLE);
        } else {

            headHolder.contribution3Image.setVisibility(View.VISIBLE);
            headHolder.contribution3Image.loadImage(third.avatarContribution);
        }
        if (listType == 3 && third.state == 1) {
            headHolder.living3Image.setVisibility(View.VISIBLE);
            headHolder.findLayout3.setVisibility(View.GONE);
        } else if (listType == 3 && third.state != 1) {
            headHolder.living3Image.setVisibility(View.GONE);
            headHolder.findLayout3.setVisibility(View.GONE);
        } else if (third.state == 1) {
            headHolder.living3Image.setVisibility(View.VISIBLE);
            headHolder.findLayout3.setVisibility(View.GONE);
        } else if (third.state == 2) {
            headHolder.findLayout3.setVisibility(View.VISIBLE);
            headHolder.living3Image.setVisibility(View.GONE);
        } else {
            headHolder.findLayout3.setVisibility(View.GONE);
            headHolder.living3Image.setVisibility(View.GONE);
        }
        headHolder.rank3ValueText.setText(NumberFormatUtils.formatLongWanWithSign(NumberFormatUtils.parseLongLenient(third.capacity)));
        headHolder.level3Text.setText(String.valueOf(third.grade));
        if (listType == 3) {
            headHolder.levelLayout3.setBackground(UserViewUtils.getLevelDrawable(third.grade));
        } else {
            headHolder.levelLayout3.setBackground(context.getResources().getDrawable(UserViewUtils.getLevelDrawableRes(third.grade)));
        }
        headHolder.avatar3Image.setOnClickListener(v -> {
            handleItemClick(third);
        });
    }

    /**
     * Index 1 and 2 pick their own slots; any other index is treated as slot 3. Ghost entries are
     * masked only while the adapter is in ghost mode, and in that case sex and age views are not
     * rewritten.
     */
    private void bindNameAndAvatar(UserRankListBean rank, HeadViewHolder headHolder, int index) {
        if (isGhostMode() && rank.ghost) {//幽灵模式
            if (index == 1) {
                //头像
                headHolder.avatar1Image.setImageResource(R.drawable.icon_raggedy_man);
                //昵称
                headHolder.nick1Text.setText("神秘人");
                //标签
                headHolder.tag1Layout.setVisibility(View.INVISIBLE);
            } else if (index == 2) {
                //头像
                headHolder.avatar2Image.setImageResource(R.drawable.icon_raggedy_man);
                //昵称
                headHolder.nick2Text.setText("神秘人");
                //标签
                headHolder.tag2Layout.setVisibility(View.INVISIBLE);
            } else {
                //头像
                headHolder.avatar3Image.setImageResource(R.drawable.icon_raggedy_man);
                //昵称
                headHolder.nick3Text.setText("神秘人");
                //标签
                headHolder.tag3Layout.setVisibility(View.INVISIBLE);
            }

        } else {
            // Appending a null nickName produces the text "null".
            StringBuilder builder = new StringBuilder();
            builder.append(rank.nickName);
            // Sex 1 selects the male icon and label; any other value selects the female ones.
            int manRes = R.drawable.man_icon;
            int manLabelRes = R.drawable.man_label_bg;
            if (index == 1) {
                //头像
                headHolder.avatar1Image.loadImage(rank.avatar);
                //昵称
                headHolder.nick1Text.setText(builder.toString());
                headHolder.tag1Layout.setVisibility(View.VISIBLE);
                headHolder.sexLayout1.setBackgroundResource(rank.sex == 1 ? manLabelRes : R.drawable.weman_label_bg);
                headHolder.sexImage1.setImageResource(rank.sex == 1 ? manRes : R.drawable.iv_woman_icon);
                headHolder.age1Text.setText(String.valueOf(rank.age));
            } else if (index == 2) {
                //头像
                headHolder.avatar2Image.loadImage(rank.avatar);
                //昵称
                headHolder.nick2Text.setText(builder.toString());
                //标签
                headHolder.tag2Layout.setVisibility(View.VISIBLE);
                headHolder.sexLayout2.setBackgroundResource(rank.sex == 1 ? manLabelRes : R.drawable.weman_label_bg);
                headHolder.sexImage2.setImageResource(rank.sex == 1 ? manRes : R.drawable.iv_woman_icon);
                headHolder.age2Text.setText(String.valueOf(rank.age));
            } else {
                //头像
                headHolder.avatar3Image.loadImage(rank.avatar);
                //昵称
                headHolder.nick3Text.setText(builder.toString());

                //标签
                headHolder.tag3Layout.setVisibility(View.VISIBLE);
                headHolder.sexLayout3.setBackgroundResource(rank.sex == 1 ? manLabelRes : R.drawable.weman_label_bg);
                headHolder.sexImage3.setImageResource(rank.sex == 1 ? manRes : R.drawable.iv_woman_icon);
                headHolder.age3Text.setText(String.valueOf(rank.age));
            }
        }
    }


    /**
     * Holds the container that onBindViewHolder clears and, for list type 1, fills with a spacer.
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;

        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.view_holder);
        }
    }

    /**
     * getItemViewType takes each bean's itemType and matches it against these values. TYPE_LIST is
     * never compared directly, because rows are the default case.
     */
    public interface ViewType {

        /**
         * 头部
         */
        int TYPE_HEAD = 0x00000;

        /**
         * 列表
         */
        int TYPE_LIST = 0x00001;

        /**
         * 底部
         */
        int TYPE_FOOT = 0x00002;

        /**
         * 空布局
         */
        int TYPE_EMPTY = 0x00003;
    }


    /**
     * Appends in order and always calls notifyDataSetChanged, even when the argument is null and
     * nothing was added.
     */
    public void appendData(List<UserRankListBean> rankListBeans) {
        if (rankListBeans != null) {
            rankList.addAll(rankListBeans);
        }
        notifyDataSetChanged();
    }

    /**
     * Does not notify the RecyclerView; the view catches up only after a later appendData or a
     * notify call by the caller.
     */
    public void clearData() {
        rankList.clear();
    }


    /**
     * Must be set before taps do anything, because openRankUser returns while it is null.
     */
    public void setItemClickListener(OnRankItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    /**
     * Called only for list type 3 entries that are not live, that is, with any state other than 1.
     */
    public interface OnRankItemClickListener {
        void onRankItemClick(UserRankListBean rankListBean);
    }
}
