/*
 * Renders a ranking list held in rankList, where each bean's itemType picks the row layout: a head
 * card with the top three and a countdown, ordinary ranked rows, a footer spacer, or an empty
 * placeholder. Callers fill the list through addRankings, which triggers a full refresh, while
 * clearData empties it without notifying. The mode and rankType passed to the constructor drive
 * most visibility choices, such as hiding contribution avatars in mode 3 and showing the countdown
 * only in mode 1 when rankType is not 4. When rankType is 5, beans flagged ghost get a fixed
 * avatar and name, and handleItemClick may ignore taps on them. Accepted taps reach
 * openRoomOrProfile, which either hands the bean to an outside listener, opens a live room or
 * opens a profile page.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.os.SystemClock;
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
 * The raw Adapter type lets one adapter return four holder classes; onBindViewHolder tells them
 * apart by the holder's exact class.
 */
public class UserRankAdapter2 extends RecyclerView.Adapter {

    /**
     * Gets the tapped bean in place of the built-in navigation, but only when mode is 3 and a
     * listener has been set; see openRoomOrProfile.
     */
    public interface OnRankItemClickListener {
        void onRankItemClick(UserRankListBean bean);
    }

    /**
     * These values are stored in each bean's itemType and returned by getItemViewType;
     * onCreateViewHolder treats any value other than HEAD, FOOTER and EMPTY as an ordinary row.
     */
    public interface RankItemType {

        /**
         * 头部前3位
         */
        int HEAD = 0;
        /**
         * 其他第4位后面
         */
        int ITEM = 1;
        /**
         * 底部
         */
        int FOOTER = 2;
        /**
         * 空
         */
        int EMPTY = 3;
    }

    /**
     * Used for inflating, resources and starting activities; RankingListOpenListener in the same
     * package reads it directly.
     */
    Context context;

    /**
     * 1实时   2历史    3提名
     */
    private int mode;
    /**
     * 1日榜    2 周榜   3月榜
     */
    int rankType;

    /**
     * Picks the head card background: 1, 2 and 3 map to bg_rank1, bg_rank2 and bg_rank3.
     */
    private int rankPosition;

    /**
     * Compared with the logged-in customer id in handleItemClick; when they match, ghost entries
     * stay clickable.
     */
    private String currentUserId;
    /**
     * Null until setOnItemClickListener is called; openRoomOrProfile reads it only in mode 3.
     */
    private OnRankItemClickListener itemClickListener;
    /**
     * Bean whose countdown was last started; compared by reference, not equals, to decide whether
     * the countdown base is reset.
     */
    private UserRankListBean countdownBean;
    /**
     * SystemClock.elapsedRealtime() taken when countdownBean last changed; that clock is
     * monotonic, so wall-clock changes do not shift the remaining time.
     */
    private long countdownBaseElapsed;
    /**
     * Holds every row in display order, head, items, footer and empty alike, each tagged by its
     * itemType.
     */
    private List<UserRankListBean> rankList = new LinkedList<>();

    public UserRankAdapter2(Context context, int type, int rankType, String currentUserId, int rankPosition) {
        super();
        this.context = context;
        this.mode = type;
        this.rankType = rankType;
        this.currentUserId = currentUserId;
        this.rankPosition = rankPosition;
    }

    /**
     * Hands out the list itself, so outside edits change the adapter's data without any notify
     * call.
     */
    public List<UserRankListBean> getRankList() {
        return rankList;
    }

    /**
     * @return true 时榜单支持神秘人
     */
    public boolean isSpecialType() {
        // Gates both the ghost rendering in row and head binding and the click restriction in
        // handleItemClick.
        return rankType == 5;
    }

    @Override
    public int getItemCount() {
        return rankList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Throws if position is out of range; the view type comes straight from the bean, so a
        // wrong itemType yields the wrong layout.
        return getRankList().get(position).itemType;
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        // One bean type serves every row; for the head row its topHeadsRanking carries the entries
        // for the top three.
        UserRankListBean userRankListBean = getRankList().get(position);

        // Dispatch by the exact holder class created in onCreateViewHolder; an EmptyViewHolder
        // matches no branch and is shown as inflated.
        if (holder.getClass() == RankHeadViewHolder.class) {
            RankHeadViewHolder headViewHolder = (RankHeadViewHolder) holder;
            bindHeadRankItem(headViewHolder, userRankListBean);
            // A rankPosition outside 1 to 3 sets no background, so the head keeps whatever a
            // recycled view already had.
            if (rankPosition == 1) {
                headViewHolder.backgroundImage.setBackgroundResource(R.drawable.bg_rank1);
            } else if (rankPosition == 2) {
                headViewHolder.backgroundImage.setBackgroundResource(R.drawable.bg_rank2);
            } else if (rankPosition == 3) {
                headViewHolder.backgroundImage.setBackgroundResource(R.drawable.bg_rank3);
            }
            return;
        }

        if (holder.getClass() == UserViewHolder.class) {
            UserViewHolder userViewHolder = (UserViewHolder) holder;
            // The ghost look applies only when rankType is 5; on other lists a ghost bean shows
            // its real name and avatar.
            if (isSpecialType() && userRankListBean.ghost) {
                userViewHolder.avatar.setImageResource(R.drawable.icon_raggedy_man);
                userViewHolder.nickNameText.setText("神秘人");
                userViewHolder.tagLayout.setVisibility(View.INVISIBLE);
            } else {
                StringBuilder contentBuilder = new StringBuilder();
                // Concatenating with an empty string turns a null nickName into the text "null"
                // instead of throwing.
                contentBuilder.append("" + userRankListBean.nickName);
                userViewHolder.nickNameText.setText(contentBuilder.toString());
                userViewHolder.avatar.loadImage(userRankListBean.avatar);
                userViewHolder.sexLayout.setBackgroundResource(userRankListBean.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
                userViewHolder.sexIcon.setImageResource(userRankListBean.sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
                userViewHolder.levelText.setText(String.valueOf(userRankListBean.grade));
                userViewHolder.ageText.setText(String.valueOf(userRankListBean.age));
                userViewHolder.tagLayout.setVisibility(View.VISIBLE);
            }
            // Mode 3 hides the contribution avatar; every other mode shows it and loads
            // avatarContribution.
            if (mode == 3) {
                userViewHolder.contributionAvatar.setVisibility(View.INVISIBLE);
            } else {
                userViewHolder.contributionAvatar.setVisibility(View.VISIBLE);
                userViewHolder.contributionAvatar.loadImage(userRankListBean.avatarContribution);
            }
            // With no frame URL the pendant is hidden, and the loader still gets the empty value
            // with a transparent placeholder.
            if (TextUtils.isEmpty(userRankListBean.headFrame)) {
                userViewHolder.pendantView.setVisibility(View.INVISIBLE);
                ImageLoader2.loadWithPlaceholder(userViewHolder.pendantView, userRankListBean.headFrame, R.color.transparent);
            } else {
                userViewHolder.pendantView.setVisibility(View.VISIBLE);
                ImageLoader2.load(userViewHolder.pendantView, userRankListBean.headFrame);
            }
            // Mode 3 builds the level background from the grade as a Drawable; other modes look up
            // a drawable resource id for the grade.
            if (mode == 3) {
                userViewHolder.levelLayout.setBackground(UserViewUtils.getLevelBackgroundDrawable(userRankListBean.grade));
            } else {
                userViewHolder.levelLayout.setBackground(context.getResources().getDrawable(UserViewUtils.getLevelBackgroundRes(userRankListBean.grade)));
            }
            userViewHolder.livingView.setVisibility(userRankListBean.state == 1 ? View.VISIBLE : View.GONE);
            // Shown rank is position + 3, so position 1, the first row after the head, reads 4;
            // this relies on exactly one head row at position 0 covering places one to three.
            userViewHolder.rankNumberText.setText(String.valueOf(position + 3));
            userViewHolder.rankNumberLabel.setText(NumberFormatUtils.formatCapacity(userRankListBean.capacity));
            // The lambda captures this bind's bean, so a recycled row opens the bean it currently
            // shows.
            userViewHolder.contentLayout.setOnClickListener(v -> handleItemClick(userRankListBean));
        } else if (holder.getClass() == FooterViewHolder.class) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // Mode 1 gets a 65 dp blank spacer; removeAllViews runs first so repeated binds of a
            // recycled footer do not stack spacers.
            if (mode == 1) {
                footerViewHolder.container.removeAllViews();
                View view = new View(context);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(65.0F)));
                footerViewHolder.container.addView(view);
            } else {
                footerViewHolder.container.removeAllViews();
            }
        }

    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        // Maps each RankItemType to its layout and holder class; the holder class is what
        // onBindViewHolder later dispatches on.
        if (viewType == RankItemType.FOOTER) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_homefoot, parent, false);
            return new FooterViewHolder(view);
        } else if (viewType == RankItemType.HEAD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_ranking_head, parent, false);
            return new RankHeadViewHolder(view);
        } else if (viewType == RankItemType.EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.holder_ranking_empty, parent, false);
            return new EmptyViewHolder(view);
        } else {
            // ITEM and any unknown viewType both inflate the ordinary row layout.
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_ranking_list, parent, false);
            return new UserViewHolder(view);
        }
    }

    /**
     * Caches the views of one ordinary row; the age and level ids come from a second R class, so
     * the row layout must define them.
     */
    private class UserViewHolder extends RecyclerView.ViewHolder {

        private TextView nickNameText;
        private TextView levelText;
        private TextView ageText;
        private DynamicImageView avatar;
        private DynamicImageView contributionAvatar;
        private View livingView;
        private View tagLayout;
        private TextView rankNumberText;
        private TextView rankNumberLabel;
        private ImageView sexIcon;
        private LinearLayout sexLayout;
        private LinearLayout levelLayout;
        private RelativeLayout contentLayout;
        private GifImageView pendantView;
        private ImageView statusIcon;

        public UserViewHolder(@androidx.annotation.NonNull View view) {
            super(view);
            rankNumberText = view.findViewById(R.id.txt_rank);
            avatar = view.findViewById(R.id.img_avatar);
            contributionAvatar = view.findViewById(R.id.img_avatar_top_contribution);
            nickNameText = view.findViewById(R.id.txt_nickName);
            tagLayout = view.findViewById(R.id.ll_tag);
            ageText = view.findViewById(com.huancai.shuangyu.R.id.tv_age);
            levelText = view.findViewById(com.huancai.shuangyu.R.id.txt_level);
            sexIcon = view.findViewById(R.id.img_sex);
            sexLayout = view.findViewById(R.id.ll_sex);
            livingView = view.findViewById(R.id.ll_living);
            rankNumberLabel = view.findViewById(R.id.tv_ranking_list_number);
            statusIcon = view.findViewById(R.id.img_user_rank_status);
            contentLayout = view.findViewById(R.id.rl_content);
            levelLayout = view.findViewById(R.id.ll_ranking_level);
            pendantView = view.findViewById(R.id.img_avatar_pendant);
            // Applied once when the holder is created, because the text style does not change
            // between binds.
            TextViewUtils.applyNumberStyle(rankNumberText);
        }
    }

    private class FooterViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;

        public FooterViewHolder(@androidx.annotation.NonNull View view) {
            super(view);
            // The view_holder view must be a LinearLayout or this cast throws ClassCastException.
            container = (LinearLayout) view.findViewById(R.id.view_holder);
        }
    }


    /**
     * Appends rather than replaces; a null argument adds nothing but still triggers
     * notifyDataSetChanged.
     */
    public void addRankings(List<UserRankListBean> additions) {
        if (additions != null) {
            rankList.addAll(additions);
        }
        notifyDataSetChanged();
    }

    /**
     * 清空数据
     */
    public void clearData() {
        // Sends no notification, so the RecyclerView keeps its old item count until addRankings or
        // another notify call runs.
        rankList.clear();
    }


    /**
     * Public and static so RankCountdownEndListener can reach countdownView; fields numbered 1, 2
     * and 3 hold first, second and third place.
     */
    public static class RankHeadViewHolder extends RecyclerView.ViewHolder {

        public TextView previousRankText;
        private ConstraintLayout rank1Layout;
        private ConstraintLayout rank2Layout;
        private ConstraintLayout rank3Layout;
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
        private LinearLayout sexLayout1;
        private LinearLayout sexLayout2;
        private LinearLayout sexLayout3;
        private ImageView sexIcon1;
        private ImageView sexIcon2;
        private ImageView sexIcon3;
        private TextView age1;
        private TextView age2;
        private TextView age3;
        private TextView level1;
        private TextView level2;
        private TextView level3;
        public LinearLayout countTimeLayout;
        public CountdownView countdownView;
        public TextView historyTimeTitle;
        private LinearLayout tag1Layout;
        private LinearLayout tag2Layout;
        private LinearLayout tag3Layout;
        private LinearLayout levelLayout1;
        private LinearLayout levelLayout2;
        private LinearLayout levelLayout3;
        private ConstraintLayout contentHeadLayout;
        private ImageView backgroundImage;

        public RankHeadViewHolder(@androidx.annotation.NonNull View view) {
            super(view);
            previousRankText = view.findViewById(R.id.txt_previous_rank);

            rank1Layout = view.findViewById(R.id.constraint_layout_rank_top_1);
            rank2Layout = view.findViewById(R.id.constraint_layout_rank_top_2);
            rank3Layout = view.findViewById(R.id.constraint_layout_rank_top_3);
            rank1Value = view.findViewById(R.id.txt_rank_1_value);
            rank2Value = view.findViewById(R.id.txt_rank_2_value);
            rank3Value = view.findViewById(R.id.txt_rank_3_value);
            // First-place views reuse the ordinary row's ids, such as img_avatar, ll_living,
            // ll_sex and img_sex, while second and third place have their own ids.
            avatar1 = view.findViewById(R.id.img_avatar);
            avatar2 = view.findViewById(R.id.img_rank_top2_avatar);
            avatar3 = view.findViewById(R.id.img_rank_top3_avatar);
            contribution1 = view.findViewById(R.id.img_avatar_top_contribution);
            contribution2 = view.findViewById(R.id.img_rank_top2_avatar_contribution);
            contribution3 = view.findViewById(R.id.img_rank_top3_avatar_contribution);
            living1 = view.findViewById(R.id.ll_living);
            living2 = view.findViewById(R.id.ll_rank_top2_living);
            living3 = view.findViewById(R.id.ll_rank_top3_living);
            nickName1 = view.findViewById(R.id.txt_rank_one_nick_name);
            nickName2 = view.findViewById(R.id.txt_rank_2_nick_name);
            nickName3 = view.findViewById(R.id.txt_rank_3_nick_name);
            sexLayout1 = view.findViewById(R.id.ll_sex);
            sexLayout2 = view.findViewById(R.id.ll_rank_2_sex);
            sexLayout3 = view.findViewById(R.id.ll_rank_3_sex);
            sexIcon1 = view.findViewById(R.id.img_sex);
            sexIcon2 = view.findViewById(R.id.img_rank_2_sex);
            sexIcon3 = view.findViewById(R.id.img_rank_3_sex);
            age1 = view.findViewById(com.huancai.shuangyu.R.id.tv_age);
            age2 = view.findViewById(R.id.tv_rank_2_age);
            age3 = view.findViewById(R.id.tv_rank_3_age);
            level1 = view.findViewById(com.huancai.shuangyu.R.id.txt_level);
            level2 = view.findViewById(R.id.txt_rank_2_level);
            level3 = view.findViewById(R.id.txt_rank_3_level);
            countTimeLayout = view.findViewById(R.id.ll_count_time);
            countdownView = view.findViewById(R.id.countDowmView);
            historyTimeTitle = view.findViewById(R.id.txt_history_time_title);
            tag1Layout = view.findViewById(R.id.ll_rank_1_tag);
            tag2Layout = view.findViewById(R.id.ll_rank_2_tag);
            tag3Layout = view.findViewById(R.id.ll_rank_3_tag);
            levelLayout1 = view.findViewById(R.id.ll_level);
            levelLayout2 = view.findViewById(R.id.ll_rank_2_level);
            levelLayout3 = view.findViewById(R.id.ll_rank_3_level);
            contentHeadLayout = view.findViewById(R.id.content_head);
            // img_bg must be an ImageView or this cast throws ClassCastException.
            backgroundImage = (ImageView) view.findViewById(R.id.img_bg);
        }
    }

    /**
     * Binds nothing; the empty layout is shown just as inflated.
     */
    private class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View view) {
            super(view);
        }
    }


    /**
     * Fills second place; bindFirstRank and bindThirdRank follow the same steps on their own
     * numbered views.
     */
    private void bindSecondRank(UserRankAdapter2.RankHeadViewHolder holder, UserRankListBean bean) {
        // Name, avatar, sex and age go through bindRankAvatarAndName, which also handles ghosts;
        // the steps below run whether or not the bean is a ghost.
        bindRankAvatarAndName(bean, holder, 2);
        if (mode == 3) {
            holder.contribution2.setVisibility(View.INVISIBLE);
        } else {
            holder.contribution2.setVisibility(View.VISIBLE);
            holder.contribution2.loadImage(bean.avatarContribution);
        }
        holder.living2.setVisibility(bean.state == 1 ? View.VISIBLE : View.GONE);
        holder.rank2Value.setText(NumberFormatUtils.formatCapacity(bean.capacity));
        holder.level2.setText(String.valueOf(bean.grade));
        if (mode == 3) {
            holder.levelLayout2.setBackground(UserViewUtils.getLevelBackgroundDrawable(bean.grade));
        } else {
            holder.levelLayout2.setBackground(context.getResources().getDrawable(UserViewUtils.getLevelBackgroundRes(bean.grade)));
        }
        // Only the avatar takes clicks, routed through handleItemClick, which may drop taps on
        // ghost entries.
        holder.avatar2.setOnClickListener(v -> {
            handleItemClick(bean);
        });
    }

    /**
     * 第一名视图绑定
     */
    private void bindFirstRank(UserRankAdapter2.RankHeadViewHolder holder, UserRankListBean bean) {
        // Runs last for first place in bindTopThree, after the placeholders for empty second and
        // third slots are set, so it touches only first-place views.
        bindRankAvatarAndName(bean, holder, 1);
        if (mode == 3) {
            holder.contribution1.setVisibility(View.INVISIBLE);
        } else {
            holder.contribution1.setVisibility(View.VISIBLE);
            holder.contribution1.loadImage(bean.avatarContribution);
        }
        holder.living1.setVisibility(bean.state == 1 ? View.VISIBLE : View.GONE);
        holder.rank1Value.setText(NumberFormatUtils.formatCapacity(bean.capacity));
        holder.level1.setText(String.valueOf(bean.grade));
        if (mode == 3) {
            holder.levelLayout1.setBackground(UserViewUtils.getLevelBackgroundDrawable(bean.grade));
        } else {
            holder.levelLayout1.setBackground(context.getResources().getDrawable(UserViewUtils.getLevelBackgroundRes(bean.grade)));
        }
        // clearClickListeners removes this listener at the start of each bindTopThree, before any
        // new one is set.
        holder.avatar1.setOnClickListener(v -> {
            handleItemClick(bean);
        });
    }

    /**
     * 第三名视图绑定
     */
    private void bindThirdRank(UserRankAdapter2.RankHeadViewHolder holder, UserRankListBean bean) {
        // Called only when the top list has three entries.
        bindRankAvatarAndName(bean, holder, 3);
        if (mode == 3) {
            holder.contribution3.setVisibility(View.INVISIBLE);
        } else {
            holder.contribution3.setVisibility(View.VISIBLE);
            holder.contribution3.loadImage(bean.avatarContribution);
        }
        holder.living3.setVisibility(bean.state == 1 ? View.VISIBLE : View.GONE);
        holder.rank3Value.setText(NumberFormatUtils.formatCapacity(bean.capacity));
        holder.level3.setText(String.valueOf(bean.grade));
        if (mode == 3) {
            holder.levelLayout3.setBackground(UserViewUtils.getLevelBackgroundDrawable(bean.grade));
        } else {
            holder.levelLayout3.setBackground(context.getResources().getDrawable(UserViewUtils.getLevelBackgroundRes(bean.grade)));
        }
        holder.avatar3.setOnClickListener(v -> {
            handleItemClick(bean);
        });
    }


    /**
     * Binds the head row: countdown or history title, the top three, then the previous-ranking
     * link.
     */
    public void bindHeadRankItem(RankHeadViewHolder headViewHolder, UserRankListBean bean) {
        headViewHolder.contentHeadLayout.setVisibility(View.VISIBLE);
        // The countdown area is shown only in mode 1 and when rankType is not 4.
        if (rankType == 4 || mode != 1) {
            headViewHolder.countTimeLayout.setVisibility(View.INVISIBLE);
        } else {
            headViewHolder.countTimeLayout.setVisibility(View.VISIBLE);
        }

        // Mode 2 shows the history title filled with hisStr and starts no countdown; every other
        // mode runs the countdown code below, even where its layout is hidden.
        if (mode == 2) {
            String time = String.format(context.getString(R.string.msg_rank_history_time), bean.hisStr);
            headViewHolder.historyTimeTitle.setText(time);
            headViewHolder.historyTimeTitle.setVisibility(View.VISIBLE);
        } else {
            headViewHolder.historyTimeTitle.setVisibility(View.INVISIBLE);
            // Shown units follow rankType: 1 shows minutes and seconds, 2 adds hours, 3 adds days;
            // other values leave the view's previous setup.
            switch (rankType) {
                case 1://日
                    DynamicConfig dynamicConfig0 = new DynamicConfig.Builder()
                            .setShowDay(false)
                            .setShowHour(false)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowMillisecond(false)
                            .build();
                    headViewHolder.countdownView.dynamicShow(dynamicConfig0);
                    break;
                case 2://周
                    DynamicConfig dynamicConfig1 = new DynamicConfig.Builder()
                            .setShowDay(false)
                            .setShowHour(true)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowMillisecond(false)
                            .build();
                    headViewHolder.countdownView.dynamicShow(dynamicConfig1);
                    break;
                case 3: //月
                    DynamicConfig dynamicConfig2 = new DynamicConfig.Builder()
                            .setShowDay(true)
                            .setShowHour(true)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowMillisecond(false)
                            .build();
                    headViewHolder.countdownView.dynamicShow(dynamicConfig2);
                    break;
            }

            // Both times come from the bean, so the device clock does not affect the remaining
            // time. For example, endDate 10,000,000 and nowDate 6,400,000 give 3,600,000 ms.
            // A later bind of the same bean subtracts the time elapsed since its first bind.
            long intervalMillis = bean.endDate - bean.nowDate;
            // Reference check: a newly loaded bean object, even one with the same times, resets
            // the base to zero elapsed time.
            if (countdownBean != bean) {
                countdownBean = bean;
                countdownBaseElapsed = SystemClock.elapsedRealtime();
            }
            // For example, a 3,600,000 ms interval bound again 90,000 ms after the base was set
            // starts at 3,510,000 ms.
            intervalMillis -= SystemClock.elapsedRealtime() - countdownBaseElapsed;
            headViewHolder.countdownView.start(intervalMillis);
            // Each bind sets a new end listener; when it fires, it restarts with a fixed period
            // from rankType, not with the bean's endDate.
            headViewHolder.countdownView.setOnCountdownEndListener(new RankCountdownEndListener(this, headViewHolder));
        }

        // topHeadsRanking must not be null, because bindTopThree calls size() on it before any
        // check.
        bindTopThree(headViewHolder, bean.topHeadsRanking);

        //只有实时榜（rankType 4 除外）才显示上期榜单入口
        if (mode == 1 && rankType != 4) {
            headViewHolder.previousRankText.setVisibility(View.VISIBLE);
        } else {
            headViewHolder.previousRankText.setVisibility(View.INVISIBLE);
        }

        // Set on every bind, even when the text is hidden outside mode 1 or for rankType 4.
        headViewHolder.previousRankText.setOnClickListener(new RankingListOpenListener(this));
    }

    /**
     * Mode 3 with a listener hands the bean to the listener; otherwise state picks a live room by
     * roomId or a profile by customerId.
     */
    private void openRoomOrProfile(UserRankListBean bean) {
        if (mode == 3 && itemClickListener != null) {
            itemClickListener.onRankItemClick(bean);
            return;
        }
        //state 为 1 表示直播中
        if (bean.state == 1) {// 直播页
            // A null second argument and the fixed string "12" are passed as they stand.
            AudienceActivity.start(context, null, bean.roomId, "12");
        } else {//跳转个人主页
            PersonalHomePageActivity.start(context, String.valueOf(bean.customerId), -1);
        }
    }

    /**
     * Drops the avatar listeners from the last bind so a recycled head with fewer entries cannot
     * open a stale bean.
     */
    private void clearClickListeners(RankHeadViewHolder headViewHolder) {
        headViewHolder.avatar1.setOnClickListener(null);
        headViewHolder.avatar2.setOnClickListener(null);
        headViewHolder.avatar3.setOnClickListener(null);
    }

    /**
     * Handles list sizes 1, 2 and 3; with 0 or more than 3 entries it only clears the listeners,
     * and every other view keeps what an earlier bind set.
     */
    public void bindTopThree(RankHeadViewHolder headViewHolder, List<UserRankListBean> rankList) {
        int rankSize = rankList.size();
        clearClickListeners(headViewHolder);
        if (rankSize == 0) {
            return;
        }

        //针对只有一个排行情况下的处理
        if (rankSize == 1) {

            // With one entry, second and third place show placeholder text and the default icon,
            // with their tags and values hidden.
            headViewHolder.rank1Layout.setVisibility(View.VISIBLE);
            headViewHolder.rank1Value.setVisibility(View.VISIBLE);

            // mode 1 with rankType 1 uses msg_ranking_holder_text_empty; every other pair uses
            // msg_rank_empty.
            if (mode == 1 && rankType == 1) {
                headViewHolder.nickName2.setText(context.getString(R.string.msg_ranking_holder_text_empty));
            } else {
                headViewHolder.nickName2.setText(context.getString(R.string.msg_rank_empty));
            }
            headViewHolder.tag2Layout.setVisibility(View.INVISIBLE);
            headViewHolder.rank2Value.setVisibility(View.INVISIBLE);
            headViewHolder.living2.setVisibility(View.GONE);
            if (mode == 3) {
                headViewHolder.contribution2.setVisibility(View.INVISIBLE);
            } else {
                headViewHolder.contribution2.setVisibility(View.VISIBLE);
                headViewHolder.contribution2.setImageResource(R.mipmap.icon_man);
            }

            if (mode == 1 && rankType == 1) {
                headViewHolder.nickName3.setText(context.getString(R.string.msg_ranking_holder_text_empty));
            } else {
                headViewHolder.nickName3.setText(context.getString(R.string.msg_rank_empty));
            }
            headViewHolder.tag3Layout.setVisibility(View.INVISIBLE);
            headViewHolder.rank3Value.setVisibility(View.INVISIBLE);
            headViewHolder.contribution3.setVisibility(View.INVISIBLE);
            headViewHolder.living3.setVisibility(View.GONE);

            bindFirstRank(headViewHolder, rankList.get(0));
            headViewHolder.avatar2.setImageResource(R.mipmap.icon_man);
            headViewHolder.avatar3.setImageResource(R.mipmap.icon_man);
            if (mode == 3) {
                headViewHolder.contribution3.setVisibility(View.INVISIBLE);
            } else {
                headViewHolder.contribution3.setVisibility(View.VISIBLE);
                headViewHolder.contribution3.setImageResource(R.mipmap.icon_man);
            }

        }
        //针对只有两个排行情况下的处理
        else if (rankSize == 2) {
            headViewHolder.rank1Layout.setVisibility(View.VISIBLE);
            headViewHolder.rank1Value.setVisibility(View.VISIBLE);
            // Visibility is restored here because a recycled head last bound with one entry had
            // hidden the second-place tag and value.
            headViewHolder.nickName2.setVisibility(View.VISIBLE);
            headViewHolder.tag2Layout.setVisibility(View.VISIBLE);
            headViewHolder.rank2Value.setVisibility(View.VISIBLE);
            headViewHolder.contribution2.setVisibility(View.VISIBLE);

            if (mode == 1 && rankType == 1) {
                headViewHolder.nickName3.setText(context.getString(R.string.msg_ranking_holder_text_empty));
            } else {
                headViewHolder.nickName3.setText(context.getString(R.string.msg_rank_empty));
            }
            headViewHolder.tag3Layout.setVisibility(View.INVISIBLE);
            headViewHolder.rank3Value.setVisibility(View.INVISIBLE);

            // Mode 3 hides the empty third slot's contribution avatar; other modes show the
            // default icon there.
            if (mode == 3) {
                headViewHolder.contribution3.setVisibility(View.INVISIBLE);
            } else {
                headViewHolder.contribution3.setVisibility(View.VISIBLE);
                headViewHolder.contribution3.setImageResource(R.mipmap.icon_man);
            }
            bindFirstRank(headViewHolder, rankList.get(0));
            bindSecondRank(headViewHolder, rankList.get(1));
            headViewHolder.avatar3.setImageResource(R.mipmap.icon_man);
            headViewHolder.living3.setVisibility(View.GONE);
            headViewHolder.avatar3.setOnClickListener(view -> {

            });

        }
        //针对有三个排行情况下的处理
        if (rankSize == 3) {
            headViewHolder.rank1Layout.setVisibility(View.VISIBLE);
            headViewHolder.rank1Value.setVisibility(View.VISIBLE);
            headViewHolder.nickName2.setVisibility(View.VISIBLE);
            headViewHolder.tag2Layout.setVisibility(View.VISIBLE);
            headViewHolder.rank2Value.setVisibility(View.VISIBLE);
            headViewHolder.contribution2.setVisibility(View.VISIBLE);

            // Third-place views are made visible again, undoing the placeholders a smaller list
            // left on a recycled holder.
            headViewHolder.nickName3.setVisibility(View.VISIBLE);
            headViewHolder.tag3Layout.setVisibility(View.VISIBLE);
            headViewHolder.rank3Value.setVisibility(View.VISIBLE);
            headViewHolder.contribution3.setVisibility(View.VISIBLE);
            bindFirstRank(headViewHolder, rankList.get(0));
            bindSecondRank(headViewHolder, rankList.get(1));
            bindThirdRank(headViewHolder, rankList.get(2));
        }
    }

    /**
     * position 1 and 2 select first and second place; any other value writes to third place.
     */
    private void bindRankAvatarAndName(UserRankListBean bean, RankHeadViewHolder headViewHolder, int position) {
        // A ghost entry only gets the fixed avatar and name and has its tag hidden; its sex and
        // age views keep their earlier values.
        if (isSpecialType() && bean.ghost) {
            if (position == 1) {
                headViewHolder.avatar1.setImageResource(R.drawable.icon_raggedy_man);
                headViewHolder.nickName1.setText("神秘人");
                headViewHolder.tag1Layout.setVisibility(View.INVISIBLE);
            } else if (position == 2) {
                headViewHolder.avatar2.setImageResource(R.drawable.icon_raggedy_man);
                headViewHolder.nickName2.setText("神秘人");
                headViewHolder.tag2Layout.setVisibility(View.INVISIBLE);
            } else {
                headViewHolder.avatar3.setImageResource(R.drawable.icon_raggedy_man);
                headViewHolder.nickName3.setText("神秘人");
                headViewHolder.tag3Layout.setVisibility(View.INVISIBLE);
            }
        } else {
            // A null nickName is appended as the text "null".
            StringBuilder contentBuilder = new StringBuilder();
            contentBuilder.append(bean.nickName);

            // sex 1 picks the male icon and background; any other value, including 0, picks the
            // female ones.
            int sexIcon = bean.sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon;
            int sexBackground = bean.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg;
            if (position == 1) {
                headViewHolder.avatar1.loadImage(bean.avatar);
                headViewHolder.nickName1.setText(contentBuilder.toString());
                headViewHolder.tag1Layout.setVisibility(View.VISIBLE);
                headViewHolder.sexLayout1.setBackgroundResource(sexBackground);
                headViewHolder.sexIcon1.setImageResource(sexIcon);
                headViewHolder.age1.setText(String.valueOf(bean.age));
            } else {
                if (position == 2) {
                    headViewHolder.avatar2.loadImage(bean.avatar);
                    headViewHolder.nickName2.setText(contentBuilder.toString());
                    headViewHolder.tag2Layout.setVisibility(View.VISIBLE);
                    headViewHolder.sexLayout2.setBackgroundResource(sexBackground);
                    headViewHolder.sexIcon2.setImageResource(sexIcon);
                    headViewHolder.age2.setText(String.valueOf(bean.age));
                } else {
                    headViewHolder.avatar3.loadImage(bean.avatar);
                    headViewHolder.nickName3.setText(contentBuilder.toString());
                    headViewHolder.tag3Layout.setVisibility(View.VISIBLE);
                    headViewHolder.sexLayout3.setBackgroundResource(sexBackground);
                    headViewHolder.sexIcon3.setImageResource(sexIcon);
                    headViewHolder.age3.setText(String.valueOf(bean.age));
                }
            }
        }
    }

    /**
     * The field is read at click time, so a listener set after binding applies to the next tap.
     */
    public void setOnItemClickListener(OnRankItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * A tap is dropped only when all four checks fail: rankType is 5, currentUserId differs from
     * the logged-in id, the bean is a ghost, and its customerId is not the current user's. For
     * example, someone else's ghost entry viewed on another user's rankType 5 list does nothing.
     * Thanks to short-circuiting, Long.parseLong runs only after the first three checks fail, and
     * it throws NumberFormatException if the stored customerId is not numeric.
     */
    private void handleItemClick(UserRankListBean bean) {
        if (!isSpecialType() ||
                TextUtils.equals(currentUserId, AuthSession.getCustomerId()) ||
                !bean.ghost ||
                Long.parseLong(AuthSession.getCurrentUser().customerId) == bean.customerId) {
            openRoomOrProfile(bean);
        }
    }
}
