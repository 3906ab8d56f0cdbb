/*
 * Adapts a list of UserRankListBean entries to a RecyclerView, picking a row layout from each
 * entry's itemType: 2 is a footer, 3 is an empty placeholder, and any other value is a ranking
 * row. Ranking rows are numbered from 4 because the top three are drawn in a separate header.
 * Callers build that header as a ViewHolderHead themselves and fill it through bindCountdownHead,
 * which also calls bindTopRanks. The rankType and period given at construction decide which header
 * and row parts are shown. Taps on rows and header avatars go to the one ItemClickListener, if one
 * is set.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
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
import com.garrolia.pick.core.utils.UrlUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.UserInfoUtils;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.ui.user.activity.UserRankingListActivity;
import com.cybetra.yami.ui.user.bean.UserRankListBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;
import com.cybetra.yami.ui.user.widget.GenderLevelView;

import java.util.LinkedList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class UserRankingListDialogAdapter extends RecyclerView.Adapter {

    /**
     * Gets the bean of a tapped row or header avatar; while it is null, taps do nothing.
     */
    private ItemClickListener itemClickListener;

    private final Context context;
    /**
     * Fixed for the adapter's life: 3 hides every contribution avatar, 1 turns on the countdown,
     * the previous-rank link and the footer spacer, and 2 shows the history title instead of the
     * countdown.
     */
    private final int rankType;
    /**
     * 1, 2 and 3 choose the countdown's units and its restart length; 4 hides both the countdown
     * and the previous-rank link.
     */
    private final int period;
    /**
     * Backing list read by position in getItemViewType and onBindViewHolder, so its order is the
     * display order.
     */
    private final List<UserRankListBean> items = new LinkedList<>();
    /**
     * Only compared with "2" when opening the previous ranking; null counts as not equal.
     */
    private String source;


    public UserRankingListDialogAdapter(Context context, int rankType, int period,String source) {
        this.context = context;
        this.rankType = rankType;
        this.period = period;
        this.source = source;
    }


    /**
     * Appends to the end and always redraws the whole list, even when items is null and nothing
     * was added.
     */
    public void addItems(List<UserRankListBean> items) {
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Does not notify the RecyclerView, so a later addItems call or an explicit notify is needed
     * before the view shows the cleared list.
     */
    public void clearItems() {
        this.items.clear();
    }

    /**
     * Returns the adapter's own list, so changes made through it alter what is shown without any
     * notify.
     */
    public List<UserRankListBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        UserRankListBean bean = getItems().get(position);
        return bean.itemType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserRankListBean bean = getItems().get(position);

        // Uses an exact class match rather than instanceof, so a subclass of either holder would
        // be left unbound.
        if (holder.getClass() == RankingViewHolder.class) {

            RankingViewHolder viewHolder = (RankingViewHolder) holder;
            viewHolder.nickName.setText(bean.nickName);

            viewHolder.avatar.loadImage(
                    bean.avatar, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 74
            );
            // INVISIBLE rather than GONE keeps the contributor slot's space, so rows line up
            // across rank types.
            if (rankType == 3) {
                viewHolder.contributionAvatar.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.contributionAvatar.setVisibility(View.VISIBLE);
                // mysteryStatus is a boxed value, so the null check comes first to avoid unboxing
                // null. Status 1 shows the generic mystery avatar in place of the contributor's
                // real one.
                if (bean.mysteryStatus != null && bean.mysteryStatus == 1) {
                    viewHolder.contributionAvatar.loadImage(
                            UserInfoUtils.getMysteryAvatar(context),
                            R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 44
                    );
                } else {
                    viewHolder.contributionAvatar.loadImage(
                            bean.avatarContribution,
                            R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 44
                    );
                }
            }
            viewHolder.genderLevel.setData(rankType, bean);
            HeadFrameLoader.loadHeadFrame(context, bean.headFrame, bean.headFrameNewUrl, viewHolder.pendantImage, viewHolder.headFrameSvg);
            // Only state 1 shows the live badge. GONE is set explicitly so a recycled row does not
            // keep the previous user's badge.
            viewHolder.livingView.setVisibility(bean.state == 1 ? View.VISIBLE : View.GONE);
            // 列表从第4名开始，前三名显示在头部
            viewHolder.rankText.setText(String.valueOf(position + 4));
            // Builds a two-part label: the "gap to previous" text at 10sp in grey, then the
            // formatted capacityDiff at 11sp in a darker grey. The true flag makes both sizes sp.
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("距上一名").setFontSize(10, true).setForegroundColor(context.getResources().getColor(R.color.color_999999)).append(NumberFormatUtils.formatNumber(bean.capacityDiff)).setFontSize(11, true)
                    .setForegroundColor(Color.parseColor("#767676"));
            viewHolder.numberText.setText(spanUtils.create());
            // Set again on every bind so that a recycled row reports the bean it now shows, not
            // the one it was first bound to.
            viewHolder.contentLayout.setOnClickListener(v -> {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(bean);
                }
            });
        } else if (holder.getClass() == FootViewHolder.class) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // For rankType 1, adds a blank 65dp spacer. The container is cleared first so that
            // rebinding a recycled footer never stacks a second spacer. Other rank types get an
            // empty footer.
            if (rankType == 1) {
                footViewHolder.container.removeAllViews();
                View footView = new View(context);
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(65.0F));
                footView.setLayoutParams(params);
                footViewHolder.container.addView(footView);
            } else {
                footViewHolder.container.removeAllViews();
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // ViewHolderHead is never created here; the header is built and bound outside this method.
        if (viewType == 2) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_homefoot, parent, false);
            viewHolder = new FootViewHolder(view);
        } else if (viewType == 3) {
            View view = LayoutInflater.from(context).inflate(R.layout.holder_ranking_empty, parent, false);
            viewHolder = new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_ranking_list, parent, false);
            viewHolder = new RankingViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Order matters: the header is made visible, then the countdown or history title is set up,
     * then the top three are filled, then the previous-rank link is set. The countdown only starts
     * when rankType is not 2.
     */
    public void bindCountdownHead(ViewHolderHead holder, UserRankListBean item) {
        holder.contentHead.setVisibility(View.VISIBLE);
        // Shown only for rankType 1 with period not 4. INVISIBLE keeps the layout height the same
        // whether or not the timer shows.
        if (period != 4 && rankType == 1) {
            holder.countTimeLayout.setVisibility(View.VISIBLE);
        } else {
            holder.countTimeLayout.setVisibility(View.INVISIBLE);
        }
        if (rankType == 2) {
            // The string resource is filled with item.hisStr. No countdown is started in this
            // branch, so the timer view stays as it was.
            String historyTimeHint = String.format(context.getString(R.string.msg_rank_history_time), item.hisStr);
            holder.historyTitle.setText(historyTimeHint);
            holder.historyTitle.setVisibility(View.VISIBLE);
        } else {
            holder.historyTitle.setVisibility(View.INVISIBLE);
            // Period 1 shows minutes and seconds, 2 adds hours, and 3 adds days. Any other period
            // leaves the units from the previous config.
            switch (period) {
                case 1:
                    DynamicConfig timeUnitBean =
                            new DynamicConfig.Builder()
                                    .setShowDay(false)
                                    .setShowHour(false)
                                    .setShowMinute(true)
                                    .setShowSecond(true)
                                    .setShowMillisecond(false)
                                    .build();
                    holder.countdownView.dynamicShow(timeUnitBean);
                    break;
                case 2:
                    timeUnitBean =
                            new DynamicConfig.Builder()
                                    .setShowDay(false)
                                    .setShowHour(true)
                                    .setShowMinute(true)
                                    .setShowSecond(true)
                                    .setShowMillisecond(false)
                                    .build();
                    holder.countdownView.dynamicShow(timeUnitBean);
                    break;
                case 3:
                    timeUnitBean =
                            new DynamicConfig.Builder()
                                    .setShowDay(true)
                                    .setShowHour(true)
                                    .setShowMinute(true)
                                    .setShowSecond(true)
                                    .setShowMillisecond(false)
                                    .build();
                    holder.countdownView.dynamicShow(timeUnitBean);
                    break;
            }
            // CountdownView.start takes milliseconds, so endDate and nowDate are used as
            // milliseconds. For example, a difference of 90000 shows 1:30 as minutes and seconds
            // under period 1.
            long time = item.endDate - item.nowDate;
            holder.countdownView.start(time);
            // When the timer reaches zero it restarts with a full period: 3600000 ms by default
            // (period 1), 86400000 for period 2, and 604800000 for period 3. endTime is a long, so
            // the multiplications cannot overflow.
            holder.countdownView.setOnCountdownEndListener(cv -> {
                if (null != cv) {
                    cv.stop();
                    cv.stop();
                    long endTime = 1000 * 60 * 60;
                    if (period == 2) {
                        endTime = endTime * 24;
                    } else if (period == 3) {
                        endTime = endTime * 24 * 7;
                    }
                    holder.countdownView.start(endTime);
                }
            });
        }
        // A null topHeadsRanking is allowed; bindTopRanks treats it as an empty list.
        bindTopRanks(holder, item.topHeadsRanking);
        // Visibility follows the same rankType 1 / period not 4 rule as the countdown.
        if (rankType == 1 && period != 4) {
            holder.previousRankText.setVisibility(View.VISIBLE);
        } else {
            holder.previousRankText.setVisibility(View.INVISIBLE);
        }
        holder.previousRankText.setOnClickListener(v -> {
            // Opens the ranking screen with rank type 3 when source is "2" and 2 otherwise,
            // keeping the same period. A null source gives 2, because TextUtils.equals returns
            // false.
            UserRankingListActivity.start(context, TextUtils.equals(source, "2") ? 3 : 2, period, 1);

        });
    }

    /**
     * Fills the first-place slot from one bean. bindTopRanks sets the visibility of the other
     * first-place views before calling this.
     */
    private void bindFirstRank(ViewHolderHead holder, UserRankListBean item) {
        holder.avatar1.loadImage(
                item.avatar, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 130
        );
        if (rankType == 3) {
            holder.contribution1.setVisibility(View.INVISIBLE);
        } else {
            holder.contribution1.setVisibility(View.VISIBLE);
            if (item.mysteryStatus != null && item.mysteryStatus == 1) {
                holder.contribution1.loadImage(
                        UserInfoUtils.getMysteryAvatar(context),
                        R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 44
                );
            } else {
                holder.contribution1.loadImage(item.avatarContribution, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 44
                );
            }
        }
        // Visibility is restored here because the empty case in bindTopRanks hides genderLevel1.
        holder.genderLevel1.setVisibility(View.VISIBLE);
        holder.genderLevel1.setData(rankType, item);
        holder.living1.setVisibility(item.state == 1 ? View.VISIBLE : View.GONE);
        holder.nick1.setText(UrlUtils.ellipsize(item.nickName, 6));
        //第一名不显示距上一名
        holder.rank1Value.setText(null);
        holder.avatar1.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
        });

    }

    /**
     * Same as bindFirstRank, but it also shows the gap to the place above in white, with a 12sp
     * label and an 11sp bold number. It leaves genderLevel2's visibility to the caller.
     */
    private void bindSecondRank(ViewHolderHead holder, UserRankListBean item) {
        holder.avatar2.loadImage(
                item.avatar, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 130
        );
        if (rankType == 3) {
            holder.contribution2.setVisibility(View.INVISIBLE);
        } else {
            holder.contribution2.setVisibility(View.VISIBLE);
            if (item.mysteryStatus != null && item.mysteryStatus == 1) {
                holder.contribution2.loadImage(
                        UserInfoUtils.getMysteryAvatar(context),
                        R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 44
                );
            } else {
                holder.contribution2.loadImage(item.avatarContribution, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 44
                );
            }
        }
        holder.genderLevel2.setData(rankType, item);
        holder.living2.setVisibility(item.state == 1 ? View.VISIBLE : View.GONE);
        holder.nick2.setText(UrlUtils.ellipsize(item.nickName, 6));
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("距上一名").setFontSize(12, true).setForegroundColor(context.getResources().getColor(R.color.canvas_white))
                .append(NumberFormatUtils.formatNumber(item.capacityDiff)).setFontSize(11, true).setBold().setForegroundColor(context.getResources().getColor(R.color.canvas_white));
        holder.rank2Value.setText(spanUtils.create());
        holder.avatar2.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
        });
    }

    /**
     * Mirrors bindSecondRank for the third slot. genderLevel3 is made visible by the caller only
     * in the three-entry case.
     */
    private void bindThirdRank(ViewHolderHead holder, UserRankListBean item) {
        holder.avatar3.loadImage(
                item.avatar, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 130
        );
        if (rankType == 3) {
            holder.contribution3.setVisibility(View.INVISIBLE);
        } else {
            holder.contribution3.setVisibility(View.VISIBLE);
            if (item.mysteryStatus != null && item.mysteryStatus == 1) {
                holder.contribution3.loadImage(
                        UserInfoUtils.getMysteryAvatar(context),
                        R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 44
                );
            } else {
                holder.contribution3.loadImage(item.avatarContribution, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 44
                );
            }
        }
        holder.genderLevel3.setData(rankType, item);
        holder.living3.setVisibility(item.state == 1 ? View.VISIBLE : View.GONE);
        holder.nick3.setText(UrlUtils.ellipsize(item.nickName, 6));
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append("距上一名").setFontSize(12, true).setForegroundColor(context.getResources().getColor(R.color.canvas_white))
                .append(NumberFormatUtils.formatNumber(item.capacityDiff)).setFontSize(11, true).setBold().setForegroundColor(context.getResources().getColor(R.color.canvas_white));
        holder.rank3Value.setText(spanUtils.create());
        holder.avatar3.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(item);
            }
        });
    }

    /**
     * Runs before every rebind, so that a slot which now has no user does not keep sending taps
     * for the bean from an earlier bind.
     */
    private void clearHeadClickListeners(ViewHolderHead holder) {
        holder.avatar1.setOnClickListener(null);
        holder.avatar2.setOnClickListener(null);
        holder.avatar3.setOnClickListener(null);
    }

    /**
     * Counts a null list as size 0. Each branch binds the filled slots through the bind*Rank
     * methods and resets the unfilled ones to placeholder text and a default icon. Because the
     * holder is reused, every branch also sets the visibility of views that another branch may
     * have changed. Only sizes 0 through 3 have a branch.
     */
    public void bindTopRanks(ViewHolderHead holder, List<UserRankListBean> topHeadsRanking) {
        int rankSize = topHeadsRanking != null ? topHeadsRanking.size() : 0;
        clearHeadClickListeners(holder);
        // With no entries, all three slots show the placeholder nickname, and their gender level
        // and gap views are hidden.
        if (rankSize == 0) {
            holder.nick1.setText(context.getString(R.string.msg_ranking_holder_text_empty));
            holder.living1.setVisibility(View.GONE);
            holder.living2.setVisibility(View.GONE);
            holder.living3.setVisibility(View.GONE);
            holder.genderLevel1.setVisibility(View.INVISIBLE);
            holder.rank1Value.setVisibility(View.INVISIBLE);
            if (rankType == 3) {
                holder.contribution1.setVisibility(View.INVISIBLE);
            } else {
                holder.contribution1.setVisibility(View.VISIBLE);
                // The default icon is set only when the contributor slot is shown, so under
                // rankType 3 avatar1 keeps whatever image it last had.
                holder.avatar1.setImageResource(R.mipmap.icon_man);
            }

            holder.nick2.setText(context.getString(R.string.msg_ranking_holder_text_empty));
            holder.genderLevel2.setVisibility(View.INVISIBLE);
            holder.rank2Value.setVisibility(View.INVISIBLE);
            if (rankType == 3) {
                holder.contribution2.setVisibility(View.INVISIBLE);
            } else {
                holder.contribution2.setVisibility(View.VISIBLE);
                holder.avatar2.setImageResource(R.mipmap.icon_man);
            }
            holder.nick3.setText(context.getString(R.string.msg_ranking_holder_text_empty));
            holder.genderLevel3.setVisibility(View.INVISIBLE);
            holder.rank3Value.setVisibility(View.INVISIBLE);
            holder.contribution3.setVisibility(View.INVISIBLE);
            holder.avatar3.setImageResource(R.mipmap.icon_man);
            // Unlike slots 1 and 2, the third slot's shown contributor view also gets the default
            // icon.
            if (rankType == 3) {
                holder.contribution3.setVisibility(View.INVISIBLE);
            } else {
                holder.contribution3.setVisibility(View.VISIBLE);
                holder.contribution3.setImageResource(R.mipmap.icon_man);
            }

        } else if (rankSize == 1) {
            holder.topOneLayout.setVisibility(View.VISIBLE);
            holder.rank1Value.setVisibility(View.VISIBLE);
            holder.living2.setVisibility(View.GONE);
            holder.living3.setVisibility(View.GONE);
            holder.nick2.setText(context.getString(R.string.msg_ranking_holder_text_empty));
            holder.genderLevel2.setVisibility(View.INVISIBLE);
            holder.rank2Value.setVisibility(View.INVISIBLE);
            if (rankType == 3) {
                holder.contribution2.setVisibility(View.INVISIBLE);
            } else {
                holder.contribution2.setVisibility(View.VISIBLE);
                holder.avatar2.setImageResource(R.mipmap.icon_man);
            }

            holder.nick3.setText(context.getString(R.string.msg_ranking_holder_text_empty));
            holder.genderLevel3.setVisibility(View.INVISIBLE);
            holder.rank3Value.setVisibility(View.INVISIBLE);
            holder.contribution3.setVisibility(View.INVISIBLE);
            holder.avatar3.setImageResource(R.mipmap.icon_man);
            if (rankType == 3) {
                holder.contribution3.setVisibility(View.INVISIBLE);
            } else {
                holder.contribution3.setVisibility(View.VISIBLE);
                holder.contribution3.setImageResource(R.mipmap.icon_man);
            }
            bindFirstRank(holder, topHeadsRanking.get(0));
        } else if (rankSize == 2) {
            holder.topOneLayout.setVisibility(View.VISIBLE);
            holder.rank1Value.setVisibility(View.VISIBLE);
            holder.nick2.setVisibility(View.VISIBLE);
            holder.genderLevel2.setVisibility(View.VISIBLE);
            holder.rank2Value.setVisibility(View.VISIBLE);
            holder.contribution2.setVisibility(View.VISIBLE);

            holder.nick3.setText(context.getString(R.string.msg_ranking_holder_text_empty));
            holder.genderLevel3.setVisibility(View.INVISIBLE);
            holder.rank3Value.setVisibility(View.INVISIBLE);
            if (rankType == 3) {
                holder.contribution3.setVisibility(View.INVISIBLE);
            } else {
                holder.contribution3.setVisibility(View.VISIBLE);
                holder.avatar3.setImageResource(R.mipmap.icon_man);
            }

            bindFirstRank(holder, topHeadsRanking.get(0));
            bindSecondRank(holder, topHeadsRanking.get(1));
            holder.living3.setVisibility(View.GONE);
            holder.avatar3.setOnClickListener(v -> {

            });
        } else if (rankSize == 3) {
            holder.topOneLayout.setVisibility(View.VISIBLE);
            holder.rank1Value.setVisibility(View.VISIBLE);
            holder.nick2.setVisibility(View.VISIBLE);
            holder.genderLevel2.setVisibility(View.VISIBLE);
            holder.rank2Value.setVisibility(View.VISIBLE);
            holder.nick3.setVisibility(View.VISIBLE);
            holder.genderLevel3.setVisibility(View.VISIBLE);
            holder.rank3Value.setVisibility(View.VISIBLE);
            holder.contribution2.setVisibility(View.VISIBLE);
            holder.contribution3.setVisibility(View.VISIBLE);
            bindFirstRank(holder, topHeadsRanking.get(0));
            bindSecondRank(holder, topHeadsRanking.get(1));
            bindThirdRank(holder, topHeadsRanking.get(2));
        }

    }

    /**
     * Gets the bean behind the tapped row or header avatar.
     */
    public interface ItemClickListener {
        void onItemClick(UserRankListBean userRankListBean);
    }

    public interface RankTypeConstants {
        int TOP_LEVEL_WEEK = 1;
        int TOP_LEVEL_YEAR = 2;
        int TOP_LEVEL_PLATE = 3;
        int TOP_LEVEL_LIST = 0;

    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Holder for viewType 3; its layout needs no data, so onBindViewHolder skips it.
     */
    private static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * container is the view that onBindViewHolder empties and, for rankType 1, fills with a
     * spacer.
     */
    private static class FootViewHolder extends RecyclerView.ViewHolder {

        LinearLayout container;

        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.view_holder);
        }
    }

    /**
     * Looks up the row's views once at creation, so binding only sets data.
     */
    private static class RankingViewHolder extends RecyclerView.ViewHolder {

        private TextView rankText, nickName, numberText;
        private DynamicImageView avatar, contributionAvatar;
        private GifImageView pendantImage;
        private SVGAImageView headFrameSvg;
        private GenderLevelView genderLevel;
        private RelativeLayout contentLayout;
        private View livingView;

        public RankingViewHolder(@NonNull View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.txt_rank);
            avatar = itemView.findViewById(R.id.img_avatar);
            contributionAvatar = itemView.findViewById(R.id.img_avatar_top_contribution);
            nickName = itemView.findViewById(R.id.txt_nickName);
            genderLevel = itemView.findViewById(R.id.gender_level_view_4);
            livingView = itemView.findViewById(R.id.ll_living);
            numberText = itemView.findViewById(R.id.tv_ranking_list_number);
            ImageView statusImage = itemView.findViewById(R.id.img_user_rank_status);
            contentLayout = itemView.findViewById(R.id.rl_content);
            pendantImage = itemView.findViewById(R.id.img_avatar_pendant);
            headFrameSvg = itemView.findViewById(R.id.iv_user_headFrameUrl_svg);//头像svg
            // Applies the number font once here, since rankText only ever shows digits.
            ViewUtils.applyNumberFont(rankText);
        }
    }

    /**
     * Public and static so that code outside the adapter can create it from the header layout; the
     * adapter itself can still reach its private fields.
     */
    public static class ViewHolderHead extends RecyclerView.ViewHolder {

        public TextView previousRankText;
        //第一名布局
        private final ConstraintLayout topOneLayout;
        //第一名排行值
        private TextView rank1Value;
        //第二名排行值
        private TextView rank2Value;
        //第三名排行值
        private TextView rank3Value;
        //第一名头像
        private DynamicImageView avatar1;
        //第二名头像
        private DynamicImageView avatar2;
        //第三名头像
        private DynamicImageView avatar3;
        // 第一名的贡献者头像
        private DynamicImageView contribution1;
        // 第二名的贡献者头像
        private DynamicImageView contribution2;
        // 第三名的贡献者头像
        private DynamicImageView contribution3;
        //第一名正在直播
        private View living1;
        //第二名正在直播
        private View living2;
        //第三名正在直播
        private View living3;
        //第一名昵称
        private TextView nick1;
        //第二名名昵称
        private TextView nick2;
        //第三名名昵称
        private TextView nick3;
        //第一名性别等级
        private GenderLevelView genderLevel1;
        //第二名性别等级
        private GenderLevelView genderLevel2;
        //第三名性别等级
        private GenderLevelView genderLevel3;
        //倒计时
        public CountdownView countdownView;
        //倒计时布局
        public LinearLayout countTimeLayout;
        //历史查询时间
        public TextView historyTitle;
        /**
         * Made visible at the start of every bindCountdownHead call.
         */
        private ConstraintLayout contentHead;

        public ViewHolderHead(@NonNull View itemView) {
            super(itemView);
            previousRankText = itemView.findViewById(R.id.txt_previous_rank);
            topOneLayout = itemView.findViewById(R.id.constraint_layout_rank_top_1);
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
            nick1 = itemView.findViewById(R.id.txt_rank_one_nick_name);
            nick2 = itemView.findViewById(R.id.txt_rank_2_nick_name);
            nick3 = itemView.findViewById(R.id.txt_rank_3_nick_name);
            genderLevel1 = itemView.findViewById(R.id.gender_level_view);
            genderLevel2 = itemView.findViewById(R.id.gender_level_view_2);
            genderLevel3 = itemView.findViewById(R.id.gender_level_view_3);
            countTimeLayout = itemView.findViewById(R.id.ll_count_time);
            countdownView = itemView.findViewById(R.id.countDowmView);
            historyTitle = itemView.findViewById(R.id.txt_history_time_title);
            contentHead = itemView.findViewById(R.id.content_head);
            ImageView background = itemView.findViewById(com.huancai.shuangyu.R.id.img_bg);
        }
    }

}
