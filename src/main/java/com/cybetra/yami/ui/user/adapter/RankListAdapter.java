/*
 * Feeds a RecyclerView ranking screen from one list of UserRankListBean, where each bean's
 * itemType picks a header, a ranked row, a bottom spacer or an empty-state view. The header bean
 * carries the top three in topHeadsRanking, plus either countdown data or history-period text.
 * displayMode and pageType are fixed in the constructor and decide which widgets show, the
 * countdown format and whether ghost entries get a stock image. Callers fill the list with
 * addRankList, which refreshes the view, after clearRankList, which does not. Every avatar or row
 * tap ends in navigateToUser.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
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
import com.quatatec.plus.statistic.util5.ImageLoader2;
import com.cybetra.yami.R;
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
 * 榜单的适配器
 */

public class RankListAdapter extends RecyclerView.Adapter {
    /**
     * pageType chooses the countdown fields in the header and switches on ghost mode at 5. Values
     * 4 and 5 hide the previous-rank button, and 4 hides the countdown row.
     */
    int pageType;
    Context context;
    /**
     * getRankList returns this same list, so edits made through it reach the RecyclerView only at
     * the next notify call.
     */
    private List<UserRankListBean> rankList = new LinkedList<>();
    //1:首页榜单，2：历史榜单
    private int displayMode;
    private int pageStyle;

    /**
     * Read only in displayMode 3; when it is null, taps fall back to the built-in navigation.
     */
    private OnRankClickListener clickListener;
    public RankListAdapter(Context context, int displayMode,int pageType,int pageStyle) {
        this.context = context;
        this.displayMode = displayMode;
        this.pageType = pageType;
        this.pageStyle = pageStyle;
    }

    public List<UserRankListBean> getRankList() {
        return rankList;
    }

    /**
     * Ghost mode holds only for pageType 5. In it, beans whose ghost flag is set show the
     * icon_raggedy_man drawable instead of their contribution avatar, in both the ranked rows and
     * the top three.
     */
    public boolean isGhostMode() {
        if(pageType == 5) return true;
        return false;
    }

    @Override
    public int getItemCount() {
        return rankList.size();
    }

    /**
     * The bean's itemType is returned unchanged, so it must be one of the ItemType values for
     * onCreateViewHolder to build the right holder.
     */
    @Override
    public int getItemViewType(int position) {
        UserRankListBean item = getRankList().get(position);
        return item.itemType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserRankListBean item = getRankList().get(position);
        // Holders are told apart by exact class. An EmptyViewHolder matches no branch and keeps
        // its inflated layout untouched.
        if (holder.getClass() == TopRankViewHolder.class) {
            bindHeadRank((TopRankViewHolder) holder, item);
        } else if (holder.getClass() == UserRankViewHolder.class) {
            UserRankViewHolder h = (UserRankViewHolder) holder;
            String nickName = item.nickName;
            h.txtNickName.setText(nickName + "");
            h.imgAvatar.loadImage(item.avatar);
            h.llSex.setBackgroundResource(item.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
            h.imgSex.setImageResource(item.sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
            h.txtLevel.setText(String.valueOf(item.grade));
            h.tvAge.setText(String.valueOf(item.age));
            // Holders are reused, so every visibility and image is set again on each bind; the tag
            // row is always made visible here.
            h.llTag.setVisibility(View.VISIBLE);
            // displayMode 3 hides the contribution avatar but keeps its space with INVISIBLE.
            if (displayMode == 3) {
                h.imgTopContribution.setVisibility(View.INVISIBLE);
            } else {
                h.imgTopContribution.setVisibility(View.VISIBLE);
                if(isGhostMode()&&item.ghost){
                    h.imgTopContribution.setImageResource(R.drawable.icon_raggedy_man);
                }else {
                    h.imgTopContribution.loadImage(item.avatarContribution);
                }

            }
            // With an empty head frame, the pendant is hidden and is still loaded with that empty
            // value and a transparent placeholder. Otherwise it is shown and loaded from the
            // bean's headFrame.
            if (TextUtils.isEmpty(item.headFrame)) {
                h.imgAvatarPendant.setVisibility(View.INVISIBLE);
                ImageLoader2.loadImage(h.imgAvatarPendant, item.headFrame, R.color.transparent);
            } else {
                h.imgAvatarPendant.setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(h.imgAvatarPendant, item.headFrame);
            }
            // displayMode 3 takes a ready Drawable for the grade from UserViewUtils. Other modes
            // get a resource id for the grade and load it through the context's resources.
            if (displayMode == 3) {
                h.llRankingLevel.setBackground(UserViewUtils.getLevelBackground(item.grade));
            } else {
                Drawable drawable = context.getResources().getDrawable(com.cybetra.yami.ui.user.utils.UserViewUtils.getLevelBackgroundRes(item.grade));
                h.llRankingLevel.setBackground(drawable);
            }
            h.llLiving.setVisibility(item.state == 1 ? View.VISIBLE : View.GONE);
            // Row numbers assume the header bean sits at index 0 and covers places one to three.
            // The row at adapter position 1 shows 4, and position 2 shows 5.
            h.txtRank.setText(String.valueOf(position + 3));
            h.tvRankingNumber.setText(NumberFormatUtils.formatCount(item.capacity));
            // The lambda captures this bind's bean, and a recycled row registers a fresh listener
            // on each bind.
            h.rlContent.setOnClickListener(view -> onUserClick(item));
        } else if (holder.getClass() == FootViewHolder.class) {
            FootViewHolder h = (FootViewHolder) holder;
            // The footer container is emptied on every bind so repeated binds never stack spacers.
            // Only displayMode 1 then adds a full-width blank view 65dp tall.
            if(displayMode == 1){
                h.placeholderLayout.removeAllViews();
                View view = new View(context);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DensityUtils.dp2px(65.0F)));
                h.placeholderLayout.addView(view);
            }else {
                h.placeholderLayout.removeAllViews();
            }

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Footer, header and empty types each inflate their own layout; LIST_TYPE and any unknown
        // type fall through to the ranked-row layout.
        if (viewType == ItemType.FOOT_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_homefoot, parent, false);
            return new FootViewHolder(view);
        } else if (viewType == ItemType.HEAD_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_ranking_head, parent, false);
            return new TopRankViewHolder(view);
        } else if(viewType == ItemType.EMPTY_TYPE){
            View view = LayoutInflater.from(context).inflate(R.layout.holder_ranking_empty, parent, false);
            return new EmptyViewHolder(view);
        }else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_ranking_list, parent, false);
            return new UserRankViewHolder(view);
        }

    }

    /**
     * A null list appends nothing, but the full refresh still runs. Beans are appended after the
     * existing ones, so loading more pages adds to what is already shown.
     */
    public void addRankList(List<UserRankListBean> rankList) {
        if (rankList != null) {
            this.rankList.addAll(rankList);
        }
        notifyDataSetChanged();
    }

    /**
     * Sends no notification. Follow it with addRankList, whose notifyDataSetChanged covers both
     * steps.
     */
    public void clearRankList() {
        this.rankList.clear();
    }

    /**
     * 绑定头部榜单数据
     */
    public void bindHeadRank(TopRankViewHolder holder, UserRankListBean headTops) {
        holder.contentHead.setVisibility(View.VISIBLE);
        // The countdown row shows only in displayMode 1 and never for pageType 4. The countdown
        // below is still set up and started whenever displayMode is not 2, so with pageType 4 it
        // runs while hidden.
        if(pageType == 4 || displayMode != 1){
            holder.llCountTime.setVisibility(View.INVISIBLE);
        }else{
            holder.llCountTime.setVisibility(View.VISIBLE);
        }
        // displayMode 2 puts the header's hisStr into a format string for the history title and
        // skips the countdown entirely.
        if (displayMode == 2) {
            String strHistoryTime = String.format(context.getString(R.string.msg_rank_history_time), headTops.hisStr);
            holder.txtHistoryTimeTitle.setText(strHistoryTime);
            holder.txtHistoryTimeTitle.setVisibility(View.VISIBLE);
        } else {
            holder.txtHistoryTimeTitle.setVisibility(View.INVISIBLE);
            // Fields shown per pageType: 3 and 4 show days to seconds, 2 shows hours to seconds,
            // and 1 shows only minutes and seconds. Any other value keeps the view's previous
            // config.
            switch (pageType) {
                case 3:
                    DynamicConfig configWithDays = new DynamicConfig.Builder()
                            .setShowDay(true).setShowHour(true).setShowMinute(true).setShowSecond(true).setShowMillisecond(false).build();
                    holder.countdownView.dynamicShow(configWithDays);
                    break;
                case 4:
                    DynamicConfig configWithDaysHiddenTimer = new DynamicConfig.Builder()
                            .setShowDay(true).setShowHour(true).setShowMinute(true).setShowSecond(true).setShowMillisecond(false).build();
                    holder.countdownView.dynamicShow(configWithDaysHiddenTimer);
                    break;
                case 2:
                    DynamicConfig configWeekHour = new DynamicConfig.Builder()
                            .setShowDay(false).setShowHour(true).setShowMinute(true).setShowSecond(true).setShowMillisecond(false).build();
                    holder.countdownView.dynamicShow(configWeekHour);
                    break;
                case 1:
                    DynamicConfig configDayHour = new DynamicConfig.Builder()
                            .setShowDay(false).setShowHour(false).setShowMinute(true).setShowSecond(true).setShowMillisecond(false).build();
                    holder.countdownView.dynamicShow(configDayHour);
                    break;
                default:
                    break;
            }
            // The remaining time is the header bean's endDate minus its nowDate, so it does not
            // depend on the device clock. For example, endDate 90000 and nowDate 30000 start the
            // count at 60000. A negative difference is passed on unchanged.
            long remainTime = headTops.endDate - headTops.nowDate;
            holder.countdownView.start(remainTime);
            // Each bind sets a new finish listener, built from this adapter and holder, in place
            // of the earlier one.
            holder.countdownView.setOnCountdownEndListener(new CountdownFinishListener(this,holder));
        }

        bindTopRanks(holder, headTops.topHeadsRanking);
        // The previous-rank button shows only in displayMode 1 and only for pageTypes other than 4
        // and 5. Its click listener is attached in every case.
        if (displayMode == 1&&(pageType != 4 && pageType != 5)) {
            holder.txtPreviousRank.setVisibility(View.VISIBLE);
        } else {
            holder.txtPreviousRank.setVisibility(View.INVISIBLE);
        }

        holder.txtPreviousRank.setOnClickListener(new RankingEntryClickListener(this));

    }

    /**
     * Fills podium slot one in three steps. bindRankItem sets the shared fields, then this method
     * sets the live badge, formatted capacity, grade text and grade background, and finally the
     * avatar click. bindSecondRank and bindThirdRank follow the same steps for slots two and
     * three.
     */
    private void bindFirstRank(TopRankViewHolder holder, UserRankListBean rank) {
        bindRankItem(rank, holder, 1);
        holder.llRank1Living.setVisibility(rank.state == 1 ? View.VISIBLE : View.GONE);
        holder.txtRank1Value.setText(NumberFormatUtils.formatCount(rank.capacity));
        holder.txtRank1Level.setText(String.valueOf(rank.grade));
        if (displayMode == 3) {
            holder.llRank1Level.setBackground(UserViewUtils.getLevelBackground(rank.grade));
        } else {
            Drawable drawable = context.getResources().getDrawable(com.cybetra.yami.ui.user.utils.UserViewUtils.getLevelBackgroundRes(rank.grade));
            holder.llRank1Level.setBackground(drawable);
        }
        holder.imgRank1Avatar.setOnClickListener(view -> onUserClick(rank));
    }

    private void bindSecondRank(TopRankViewHolder holder, UserRankListBean rank) {
        bindRankItem(rank, holder, 2);
        holder.llRank2Living.setVisibility(rank.state == 1 ? View.VISIBLE : View.GONE);
        holder.txtRank2Value.setText(NumberFormatUtils.formatCount(rank.capacity));
        holder.txtRank2Level.setText(String.valueOf(rank.grade));
        if (displayMode == 3) {
            holder.llRank2Level.setBackground(UserViewUtils.getLevelBackground(rank.grade));
        } else {
            Drawable drawable = context.getResources().getDrawable(com.cybetra.yami.ui.user.utils.UserViewUtils.getLevelBackgroundRes(rank.grade));
            holder.llRank2Level.setBackground(drawable);
        }
        holder.imgRank2Avatar.setOnClickListener(view -> onUserClick(rank));
    }

    private void bindThirdRank(TopRankViewHolder holder, UserRankListBean rank) {
        bindRankItem(rank, holder, 3);
        holder.llRank3Living.setVisibility(rank.state == 1 ? View.VISIBLE : View.GONE);
        holder.txtRank3Value.setText(NumberFormatUtils.formatCount(rank.capacity));
        holder.txtRank3Level.setText(String.valueOf(rank.grade));
        if (displayMode == 3) {
            holder.llRank3Level.setBackground(UserViewUtils.getLevelBackground(rank.grade));
        } else {
            Drawable drawable = context.getResources().getDrawable(com.cybetra.yami.ui.user.utils.UserViewUtils.getLevelBackgroundRes(rank.grade));
            holder.llRank3Level.setBackground(drawable);
        }
        holder.imgRank3Avatar.setOnClickListener(view -> onUserClick(rank));
    }

    private void onUserClick(UserRankListBean rank) {
        navigateToUser(rank);
    }

    private void navigateToUser(UserRankListBean user) {
        // In displayMode 3, a listener that has been set takes the tap and ends here. Without one,
        // the tap falls through to the default handling below.
        if (displayMode == 3) {
            if (clickListener != null) {
                clickListener.onRankClick(user);
                return;
            }
        }

        // A user with state 1 opens the audience screen for their roomId with source "12". Any
        // other state opens the personal home page for their customerId with -1.
        if (user.state == 1) {
            AudienceActivity.start(context, null, user.roomId, "12");
        } else {
            PersonalHomePageActivity.start(context, String.valueOf(user.customerId), -1);
        }
    }

    public void setClickListener(OnRankClickListener listener) {
        clickListener = listener;
    }

    /**
     * Binds the header's three podium slots from tops, whose size picks the case, and gives empty
     * slots the placeholder name and the app logo. Listeners are cleared first so a recycled
     * header never keeps a tap for a user no longer shown. A list of more than three matches no
     * case and leaves the slots as bound before.
     */
    public void bindTopRanks(TopRankViewHolder holder, List<UserRankListBean> tops) {
        int count = tops.size();
        clearClickListeners(holder);
        switch (count) {
            // No ranked users: tags, values and live badges are hidden in all three slots, and
            // every avatar and contribution image becomes the app logo.
            case 0:
                holder.llRank1Tag.setVisibility(View.INVISIBLE);
                holder.llRank2Tag.setVisibility(View.INVISIBLE);
                holder.llRank3Tag.setVisibility(View.INVISIBLE);
                holder.txtRank1Value.setText("");
                holder.txtRank2Value.setText("");
                holder.txtRank3Value.setText("");
                holder.llRank1Living.setVisibility(View.INVISIBLE);
                holder.llRank2Living.setVisibility(View.INVISIBLE);
                holder.llRank3Living.setVisibility(View.INVISIBLE);

                holder.txtRank1NickName.setText(context.getString(R.string.msg_rank_empty2));
                holder.txtRank2NickName.setText(context.getString(R.string.msg_rank_empty2));
                holder.txtRank3NickName.setText(context.getString(R.string.msg_rank_empty2));

                holder.imgRank1Contribution.setImageResource(R.mipmap.app_logo_common);
                holder.imgRank2Contribution.setImageResource(R.mipmap.app_logo_common);
                holder.imgRank3Contribution.setImageResource(R.mipmap.app_logo_common);
                holder.imgRank1Avatar.setImageResource(R.mipmap.app_logo_common);
                holder.imgRank2Avatar.setImageResource(R.mipmap.app_logo_common);
                holder.imgRank3Avatar.setImageResource(R.mipmap.app_logo_common);
                break;
            // One user: slot one is bound, and slots two and three show placeholders. Their
            // contribution images follow the same displayMode 3 rule as bindContribution.
            case 1:
                holder.layoutRankTop1.setVisibility(View.VISIBLE);
                holder.txtRank1Value.setVisibility(View.VISIBLE);
                holder.txtRank2NickName.setText(context.getString(R.string.msg_rank_empty2));
                holder.llRank1Tag.setVisibility(View.VISIBLE);
                holder.llRank2Tag.setVisibility(View.INVISIBLE);
                holder.txtRank2Value.setVisibility(View.INVISIBLE);
                holder.llRank2Living.setVisibility(View.INVISIBLE);
                holder.llRank3Living.setVisibility(View.INVISIBLE);
                if (displayMode == 3) {
                    holder.imgRank2Contribution.setVisibility(View.INVISIBLE);
                } else {
                    holder.imgRank2Contribution.setVisibility(View.VISIBLE);
                    holder.imgRank2Contribution.setImageResource(R.mipmap.app_logo_common);
                }
                holder.txtRank3NickName.setText(context.getString(R.string.msg_rank_empty2));
                holder.llRank3Tag.setVisibility(View.INVISIBLE);
                holder.txtRank3Value.setVisibility(View.INVISIBLE);
                holder.imgRank3Contribution.setVisibility(View.INVISIBLE);
                //设置第一
                bindFirstRank(holder, tops.get(0));
                holder.imgRank2Avatar.setImageResource(R.mipmap.app_logo_common);
                holder.imgRank3Avatar.setImageResource(R.mipmap.app_logo_common);
                if (displayMode == 3) {
                    holder.imgRank3Contribution.setVisibility(View.INVISIBLE);
                } else {
                    holder.imgRank3Contribution.setVisibility(View.VISIBLE);
                    holder.imgRank3Contribution.setImageResource(R.mipmap.app_logo_common);
                }
                break;
            // Two users: slots one and two are bound, and slot three shows the placeholder.
            case 2:
                holder.layoutRankTop1.setVisibility(View.VISIBLE);
                holder.txtRank1Value.setVisibility(View.VISIBLE);
                holder.txtRank2NickName.setVisibility(View.VISIBLE);
                holder.llRank2Tag.setVisibility(View.VISIBLE);
                holder.txtRank2Value.setVisibility(View.VISIBLE);
                holder.imgRank2Contribution.setVisibility(View.VISIBLE);
                holder.txtRank3NickName.setText(context.getString(R.string.msg_rank_empty2));
                holder.llRank3Tag.setVisibility(View.INVISIBLE);
                holder.txtRank3Value.setVisibility(View.INVISIBLE);
                holder.llRank3Living.setVisibility(View.INVISIBLE);
                if (displayMode == 3) {
                    holder.imgRank3Contribution.setVisibility(View.INVISIBLE);
                } else {
                    holder.imgRank3Contribution.setVisibility(View.VISIBLE);
                    holder.imgRank3Contribution.setImageResource(R.mipmap.app_logo_common);
                }

                //设置第一
                bindFirstRank(holder, tops.get(0));
                //设置第二
                bindSecondRank(holder, tops.get(1));
                holder.imgRank3Avatar.setImageResource(R.mipmap.app_logo_common);
                // Slot three gets a listener that does nothing, so taps on its placeholder avatar
                // lead nowhere.
                holder.imgRank3Avatar.setOnClickListener(view -> {

                });
                break;
            // Three users: every slot's widgets are made visible before binding, since an earlier
            // bind with fewer users may have hidden them.
            case 3:
                holder.layoutRankTop1.setVisibility(View.VISIBLE);
                holder.txtRank1Value.setVisibility(View.VISIBLE);
                holder.txtRank2NickName.setVisibility(View.VISIBLE);
                holder.llRank2Tag.setVisibility(View.VISIBLE);
                holder.txtRank2Value.setVisibility(View.VISIBLE);
                holder.imgRank2Contribution.setVisibility(View.VISIBLE);
                holder.txtRank3NickName.setVisibility(View.VISIBLE);
                holder.llRank3Tag.setVisibility(View.VISIBLE);
                holder.txtRank3Value.setVisibility(View.VISIBLE);
                holder.imgRank3Contribution.setVisibility(View.VISIBLE);
                //设置第一
                bindFirstRank(holder, tops.get(0));
                //设置第二
                bindSecondRank(holder, tops.get(1));
                //设置第三
                bindThirdRank(holder, tops.get(2));
                break;

        }
    }

    private void clearClickListeners(TopRankViewHolder holder) {
        holder.imgRank1Avatar.setOnClickListener(null);
        holder.imgRank2Avatar.setOnClickListener(null);
        holder.imgRank3Avatar.setOnClickListener(null);
    }

    /**
     * position picks the slot, where 1 and 2 are themselves and any other value is slot three,
     * then sets that slot's avatar, name, tag, sex styling and age. Sex 1 takes the male
     * drawables, and any other value takes the female ones.
     */
    private void bindRankItem(UserRankListBean rank, TopRankViewHolder holder, int position) {
        StringBuilder contentBuilder = new StringBuilder();
        contentBuilder.append(rank.nickName);
        if (position == 1) {
            holder.imgRank1Avatar.loadImage(rank.avatar);
            holder.txtRank1NickName.setText(contentBuilder.toString());
            holder.llRank1Tag.setVisibility(View.VISIBLE);
            holder.llRank1Sex.setBackgroundResource(rank.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
            holder.imgRank1Sex.setImageResource(rank.sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
            holder.tvRank1Age.setText(String.valueOf(rank.age));
            bindContribution(holder.imgRank1Contribution,rank);
        } else if (position == 2) {
            holder.imgRank2Avatar.loadImage(rank.avatar);
            holder.txtRank2NickName.setText(contentBuilder.toString());
            holder.llRank2Tag.setVisibility(View.VISIBLE);
            holder.llRank2Sex.setBackgroundResource(rank.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
            holder.imgRank2Sex.setImageResource(rank.sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
            holder.tvRank2Age.setText(String.valueOf(rank.age));
            bindContribution(holder.imgRank2Contribution,rank);
        } else {
            holder.imgRank3Avatar.loadImage(rank.avatar);
            holder.txtRank3NickName.setText(contentBuilder.toString());
            holder.llRank3Tag.setVisibility(View.VISIBLE);
            holder.llRank3Sex.setBackgroundResource(rank.sex == 1 ? R.drawable.man_label_bg : R.drawable.weman_label_bg);
            holder.imgRank3Sex.setImageResource(rank.sex == 1 ? R.drawable.man_icon : R.drawable.iv_woman_icon);
            holder.tvRank3Age.setText(String.valueOf(rank.age));
            bindContribution(holder.imgRank3Contribution,rank);
        }
    }

    /**
     * Uses the same rule as the ranked rows. The image is hidden in displayMode 3. Otherwise it
     * shows the contribution avatar, or the fixed ghost drawable when ghost mode is on and the
     * bean is flagged.
     */
    private void bindContribution(DynamicImageView img,UserRankListBean item){
        if (displayMode == 3) {
            img.setVisibility(View.INVISIBLE);
        } else {
            img.setVisibility(View.VISIBLE);
            if(isGhostMode()&&item.ghost){
                img.setImageResource(R.drawable.icon_raggedy_man);
            }else {
                img.loadImage(item.avatarContribution);
            }

        }
    }

    /**
     * 表头排行榜
     */
    public static class TopRankViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgBg;
        private ConstraintLayout layoutRankTop1;
        private ConstraintLayout layoutRankTop2;
        private ConstraintLayout layoutRankTop3;
        private TextView txtRank1Value;//第一
        private TextView txtRank2Value;//第二
        private TextView txtRank3Value;//第三
        private DynamicImageView imgRank1Avatar;//头像第一
        private DynamicImageView imgRank2Avatar;//头像第二
        private DynamicImageView imgRank3Avatar;//头像第三
        private DynamicImageView imgRank1Contribution;
        private DynamicImageView imgRank2Contribution;
        private DynamicImageView imgRank3Contribution;
        private View llRank1Living;
        private View llRank2Living;
        private View llRank3Living;
        private TextView txtRank1NickName;
        private TextView txtRank2NickName;
        private TextView txtRank3NickName;
        private LinearLayout llRank1Sex;
        private LinearLayout llRank2Sex;
        private LinearLayout llRank3Sex;
        private ImageView imgRank1Sex;
        private ImageView imgRank2Sex;
        private ImageView imgRank3Sex;
        private TextView tvRank1Age;
        private TextView tvRank2Age;
        private TextView tvRank3Age;
        private TextView txtRank1Level;
        private TextView txtRank2Level;
        private TextView txtRank3Level;
        private LinearLayout llRank1Level;
        private LinearLayout llRank2Level;
        private LinearLayout llRank3Level;

        private LinearLayout llRank1Tag;
        private LinearLayout llRank2Tag;
        private LinearLayout llRank3Tag;
        public TextView txtPreviousRank;//上期排行按钮
        public LinearLayout llCountTime;
        public CountdownView countdownView;
        public TextView txtHistoryTimeTitle;

        private ConstraintLayout contentHead;

        /**
         * Looks up every header widget once per holder. Slot one's avatar, contribution, living,
         * sex, age and level ids have the same names as the ids in the ranked-row layout.
         */
        public TopRankViewHolder(@NonNull View itemView) {
            super(itemView);
            txtPreviousRank = itemView.findViewById(R.id.txt_previous_rank);
            layoutRankTop1 = itemView.findViewById(R.id.constraint_layout_rank_top_1);
            layoutRankTop2 = itemView.findViewById(R.id.constraint_layout_rank_top_2);
            layoutRankTop3 = itemView.findViewById(R.id.constraint_layout_rank_top_3);

            txtRank1Value = itemView.findViewById(R.id.txt_rank_1_value);
            txtRank2Value = itemView.findViewById(R.id.txt_rank_2_value);
            txtRank3Value = itemView.findViewById(R.id.txt_rank_3_value);

            imgRank1Avatar = itemView.findViewById(R.id.img_avatar);
            imgRank2Avatar = itemView.findViewById(R.id.img_rank_top2_avatar);
            imgRank3Avatar = itemView.findViewById(R.id.img_rank_top3_avatar);

            imgRank1Contribution = itemView.findViewById(R.id.img_avatar_top_contribution);
            imgRank2Contribution = itemView.findViewById(R.id.img_rank_top2_avatar_contribution);
            imgRank3Contribution = itemView.findViewById(R.id.img_rank_top3_avatar_contribution);

            llRank1Living = itemView.findViewById(R.id.ll_living);
            llRank2Living = itemView.findViewById(R.id.ll_rank_top2_living);
            llRank3Living = itemView.findViewById(R.id.ll_rank_top3_living);

            txtRank1NickName = itemView.findViewById(R.id.txt_rank_one_nick_name);
            txtRank2NickName = itemView.findViewById(R.id.txt_rank_2_nick_name);
            txtRank3NickName = itemView.findViewById(R.id.txt_rank_3_nick_name);


            llRank1Sex = itemView.findViewById(R.id.ll_sex);
            llRank2Sex = itemView.findViewById(R.id.ll_rank_2_sex);
            llRank3Sex = itemView.findViewById(R.id.ll_rank_3_sex);

            imgRank1Sex = itemView.findViewById(R.id.img_sex);
            imgRank2Sex = itemView.findViewById(R.id.img_rank_2_sex);
            imgRank3Sex = itemView.findViewById(R.id.img_rank_3_sex);

            tvRank1Age = itemView.findViewById(com.huancai.shuangyu.R.id.tv_age);
            tvRank2Age = itemView.findViewById(R.id.tv_rank_2_age);
            tvRank3Age = itemView.findViewById(R.id.tv_rank_3_age);

            txtRank1Level = itemView.findViewById(com.huancai.shuangyu.R.id.txt_level);
            txtRank2Level = itemView.findViewById(R.id.txt_rank_2_level);
            txtRank3Level = itemView.findViewById(R.id.txt_rank_3_level);

            llCountTime = itemView.findViewById(R.id.ll_count_time);
            countdownView = itemView.findViewById(R.id.countDowmView);
            txtHistoryTimeTitle = itemView.findViewById(R.id.txt_history_time_title);

            llRank1Tag = itemView.findViewById(R.id.ll_rank_1_tag);
            llRank2Tag = itemView.findViewById(R.id.ll_rank_2_tag);
            llRank3Tag = itemView.findViewById(R.id.ll_rank_3_tag);

            llRank1Level = itemView.findViewById(R.id.ll_level);
            llRank2Level = itemView.findViewById(R.id.ll_rank_2_level);
            llRank3Level = itemView.findViewById(R.id.ll_rank_3_level);

            contentHead = itemView.findViewById(R.id.content_head);

            imgBg = itemView.findViewById(R.id.img_bg);
        }
    }

    /**
     * Holds the container that onBindViewHolder empties and, in displayMode 1, refills with a
     * spacer.
     */
    private class FootViewHolder extends RecyclerView.ViewHolder {
        LinearLayout placeholderLayout;

        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
            placeholderLayout = itemView.findViewById(R.id.view_holder);
        }
    }


    /**
     * The rank number's font is set once when this holder is created, not on each bind.
     */
    private class UserRankViewHolder extends RecyclerView.ViewHolder {
        private TextView txtRank;
        private DynamicImageView imgAvatar;
        private DynamicImageView imgTopContribution;
        private TextView txtNickName;
        private View llTag;

        private TextView tvAge;
        private TextView txtLevel;
        private ImageView imgSex;
        private LinearLayout llSex;
        private View llLiving;
        private TextView tvRankingNumber;
        private ImageView imgRankStatus;

        private RelativeLayout rlContent;

        private LinearLayout llRankingLevel;
        private GifImageView imgAvatarPendant;

        public UserRankViewHolder(@NonNull View itemView) {
            super(itemView);
            txtRank = itemView.findViewById(R.id.txt_rank);
            imgAvatar = itemView.findViewById(R.id.img_avatar);
            imgTopContribution = itemView.findViewById(R.id.img_avatar_top_contribution);
            txtNickName = itemView.findViewById(R.id.txt_nickName);
            llTag = itemView.findViewById(R.id.ll_tag);
            tvAge = itemView.findViewById(com.huancai.shuangyu.R.id.tv_age);
            txtLevel = itemView.findViewById(com.huancai.shuangyu.R.id.txt_level);
            imgSex = itemView.findViewById(R.id.img_sex);
            llSex = itemView.findViewById(R.id.ll_sex);
            llLiving = itemView.findViewById(R.id.ll_living);
            tvRankingNumber = itemView.findViewById(R.id.tv_ranking_list_number);
            imgRankStatus = itemView.findViewById(R.id.img_user_rank_status);
            rlContent = itemView.findViewById(R.id.rl_content);
            llRankingLevel = itemView.findViewById(R.id.ll_ranking_level);

            imgAvatarPendant = itemView.findViewById(R.id.img_avatar_pendant);
            TextViewUtils.setNumberFont(txtRank);
        }
    }

    /**
     * Holder for EMPTY_TYPE items; it has no fields and onBindViewHolder never fills it.
     */
    private class EmptyViewHolder extends RecyclerView.ViewHolder{

        public EmptyViewHolder(View view){
            super(view);
        }
    }

    /**
     * Receives taps on a user in displayMode 3, in place of the built-in navigation to a live room
     * or home page.
     */
    public interface OnRankClickListener {
        void onRankClick(UserRankListBean user);
    }

    /**
     * The values a bean's itemType must take; onCreateViewHolder maps each one to its holder
     * class.
     */
    public interface ItemType {
        int HEAD_TYPE = 0;
        int LIST_TYPE = 1;
        int FOOT_TYPE = 2;
        int EMPTY_TYPE = 3;
        //HEAD_TYPE 头部榜单
        //LIST_TYPE  滚动榜单
        //FOOT_TYPE  末尾标签 FootView
        //EMPTY_TYPE 没有榜单信息
    }

}
