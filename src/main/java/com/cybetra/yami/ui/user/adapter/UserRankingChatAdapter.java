/*
 * Binds a chat-room ranking list in a RecyclerView, where each UserRankListBean's itemType chooses
 * a head, list row, footer or empty holder. The head holder shows the top three from the bean's
 * topHeadsRanking, a period countdown or a history title, and a previous-ranking link. List rows
 * and top-three slots share the same rules: mystery users get a substitute name and avatar and are
 * not clickable, ghost-mode ghosts show a placeholder, and the state field picks the live or
 * to-find badge. Taps pass through a ghost-mode gate and then open a live room, a personal page or
 * the registered listener. Callers fill the data with clearRankList and addRankList, and may call
 * hideRoomType to drop room-type labels from later binds.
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
import com.cybetra.yami.common.utils.UserInfoUtils;
import com.cybetra.yami.common.utils.UserUtils;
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
 * 聊天室排行榜适配器
 */
public class UserRankingChatAdapter extends RecyclerView.Adapter
{

    /**
     * Used to load strings, mystery name and avatar, inflate layouts and start activities, so it
     * must stay valid while the adapter is attached.
     */
    Context context;
    /**
     * Ranking period. Value 1 gives an hours-minutes-seconds countdown, 2 adds days, and 4 hides
     * the countdown and the previous-ranking link.
     */
    int tabType;
    /**
     * Ranking kind. Value 1 shows the countdown, the previous-ranking link and a footer spacer; 2
     * shows a history title instead of a countdown; 3 hides contribution avatars, never shows the
     * to-find badge and routes non-live taps to the listener.
     */
    private int rankType;
    /**
     * Compared with the logged-in user's id in onRankItemClick; when they are equal, ghost entries
     * stay clickable.
     */
    private String currentUserId;

    /**
     * 头部背景样式 1-3
     */
    private int rankTier;
    /**
     * Backing data for every position. getItemCount, getItemViewType and onBindViewHolder all
     * index into it, so its order is the display order.
     */
    private List<UserRankListBean> rankList = new LinkedList<>();

    /**
     * Codes compared with each bean's itemType in onCreateViewHolder. A bean's itemType must be
     * one of them, or it is inflated as a list row.
     */
    public interface ViewType
    {
        int TYPE_HEAD = 0;
        //列表类型
        int TYPE_LIST = 1;
        int TYPE_FOOTER = 2;
        //空数据
        int TYPE_EMPTY = 3;
    }

    /**
     * @param context       上下文
     * @param rankType      榜单类型
     * @param tabType       榜单周期类型
     * @param rankTier      头部背景样式
     * @param adapterMode   适配器模式，3为幽灵模式
     * @param currentUserId 用户id
     */
    public UserRankingChatAdapter(Context context, int rankType, int tabType,
                                  int rankTier, int adapterMode, String currentUserId)
    {
        this.context = context;
        this.rankType = rankType;
        this.tabType = tabType;
        // Only the value 3 changes behaviour, through isGhostMode.
        this.adapterMode = adapterMode;
        this.rankTier = rankTier;
        this.currentUserId = currentUserId;
    }

    /**
     * Fills the head holder from one bean: countdown or history title, the top three slots, and
     * the previous-ranking link. onBindViewHolder sets the tier background first and then calls
     * this.
     */
    public void bindHeadCommon(ViewHolderHead viewHolderHead , UserRankListBean liveRoomInfo)
    {
        viewHolderHead.contentHead.setVisibility(View.VISIBLE);

        // The countdown block is shown only for rankType 1 outside period 4; for example rankType
        // 1 with tabType 2 shows it, while rankType 3 hides it. INVISIBLE keeps its space in the
        // layout.
        if (tabType == 4 || rankType != 1)
        {
            viewHolderHead.countTimeLayout.setVisibility(View.INVISIBLE);
        } else
        {
            viewHolderHead.countTimeLayout.setVisibility(View.VISIBLE);

        }

        // Only rankType 2 takes this branch. hisStr is formatted into the history string, and the
        // countdown is neither configured nor started.
        if (rankType == 2)
        {
            String sHistoryDateTitle = String.format(context.getString(R.string.msg_rank_history_time), liveRoomInfo.hisStr);
            viewHolderHead.historyTimeTitle.setText(sHistoryDateTitle);
            viewHolderHead.historyTimeTitle.setVisibility(View.VISIBLE);
        } else
        {
            viewHolderHead.historyTimeTitle.setVisibility(View.INVISIBLE);
            DynamicConfig tempCreater = null;
            // Period 1 hides days and period 2 shows them. Any other tabType leaves the countdown
            // with whatever configuration it already had.
            switch (tabType)
            {
                case 1:
                    tempCreater = new DynamicConfig.Builder()
                            .setShowDay(false)
                            .setShowHour(true)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowMillisecond(false)
                            .build();
                    viewHolderHead.countdownView.dynamicShow(tempCreater);
                    break;
                case 2:
                    tempCreater = new DynamicConfig.Builder()
                            .setShowDay(true)
                            .setShowHour(true)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowMillisecond(false)
                            .build();
                    viewHolderHead.countdownView.dynamicShow(tempCreater);
                    break;
            }

            // The countdown length is the bean's end minus its current time, so both must be in
            // the unit CountdownView.start takes (milliseconds). For example, an end of 90,000 and
            // a now of 30,000 gives a one-minute countdown. This runs for every rankType other
            // than 2, even when the countdown block was hidden above.
            long receiverRemainingTime = liveRoomInfo.endDate - liveRoomInfo.nowDate;
            viewHolderHead.countdownView.start(receiverRemainingTime);
            // A new end listener receives this adapter and the holder each time the head is bound,
            // replacing the one from any earlier bind.
            viewHolderHead.countdownView.setOnCountdownEndListener(new CountdownEndListener(UserRankingChatAdapter.this , viewHolderHead));
        }

        // 设置前三用户
        bindTopRanks(viewHolderHead , liveRoomInfo.topHeadsRanking);

        //上期排行展示条件
        if (rankType == 1 && tabType != 4)
        {
            viewHolderHead.previousRankText.setVisibility(View.VISIBLE);
        } else
        {
            viewHolderHead.previousRankText.setVisibility(View.INVISIBLE);
        }
        // The click listener is attached whatever the link's visibility, and it receives this
        // adapter.
        viewHolderHead.previousRankText.setOnClickListener(new PreviousRankClickListener(this));


    }

    /**
     * 绑定前三名数据
     */
    public void bindTopRanks(ViewHolderHead viewHolderHead , List<UserRankListBean> topList)
    {
        // The list size chooses how many slots get real data. Empty slots get the placeholder
        // name, showView(4) on their level view and hidden value and contribution avatar. Size 0
        // touches nothing. Only sizes 0 to 3 are handled; any other size leaves the slots as they
        // were.
        switch (topList.size())
        {
            case 0:
                break;
            // One entry: slots two and three become placeholders before the first slot is bound.
            case 1:
                viewHolderHead.rankTop1Layout.setVisibility(View.VISIBLE);
                viewHolderHead.rank1ValueText.setVisibility(View.VISIBLE);
                viewHolderHead.rank2NickName.setText(context.getString(R.string.msg_ranking_holder_text_empty));
                viewHolderHead.rank2GenderLevel.showView(4);
                viewHolderHead.rank2ValueText.setVisibility(View.INVISIBLE);
                viewHolderHead.rank2ContributionAvatar.setVisibility(View.INVISIBLE);
                viewHolderHead.rank3NickName.setText(context.getString(R.string.msg_ranking_holder_text_empty));
                viewHolderHead.rank3GenderLevel.showView(4);
                viewHolderHead.rank3ValueText.setVisibility(View.INVISIBLE);
                viewHolderHead.rank3ContributionAvatar.setVisibility(View.INVISIBLE);

                bindFirstRank(viewHolderHead , topList.get(0));

                break;
            // Two entries: slot two's views are made visible again, because a reused holder may
            // have had them hidden by the one-entry case.
            case 2:
                viewHolderHead.rankTop1Layout.setVisibility(View.VISIBLE);
                viewHolderHead.rank1ValueText.setVisibility(View.VISIBLE);
                viewHolderHead.rank2NickName.setVisibility(View.VISIBLE);
                viewHolderHead.rank2GenderLevel.showView(0);
                viewHolderHead.rank2ValueText.setVisibility(View.VISIBLE);
                viewHolderHead.rank2ContributionAvatar.setVisibility(View.VISIBLE);
                viewHolderHead.rank3NickName.setText(context.getString(R.string.msg_ranking_holder_text_empty));
                viewHolderHead.rank3GenderLevel.showView(4);
                viewHolderHead.rank3ValueText.setVisibility(View.INVISIBLE);
                viewHolderHead.rank3ContributionAvatar.setVisibility(View.INVISIBLE);

                bindFirstRank(viewHolderHead , topList.get(0));
                bindSecondRank(viewHolderHead , topList.get(1));

                break;
            // Three entries: both lower slots are restored to visible before each slot is bound in
            // order.
            case 3:
                viewHolderHead.rankTop1Layout.setVisibility(View.VISIBLE);
                viewHolderHead.rank1ValueText.setVisibility(View.VISIBLE);
                viewHolderHead.rank2NickName.setVisibility(View.VISIBLE);
                viewHolderHead.rank2GenderLevel.showView(0);
                viewHolderHead.rank2ValueText.setVisibility(View.VISIBLE);
                viewHolderHead.rank2ContributionAvatar.setVisibility(View.VISIBLE);
                viewHolderHead.rank3NickName.setVisibility(View.VISIBLE);
                viewHolderHead.rank3GenderLevel.showView(0);
                viewHolderHead.rank3ValueText.setVisibility(View.VISIBLE);
                viewHolderHead.rank3ContributionAvatar.setVisibility(View.VISIBLE);

                bindFirstRank(viewHolderHead , topList.get(0));
                bindSecondRank(viewHolderHead , topList.get(1));
                bindThirdRank(viewHolderHead , topList.get(2));
                break;
        }
    }


    /**
     * Set only by the constructor; isGhostMode is its single reader.
     */
    private int adapterMode;

    /**
     * True only for mode 3. Ghost beans then show the placeholder avatar and name, and
     * onRankItemClick may ignore taps on them.
     */
    public boolean isGhostMode()
    {
        return adapterMode == 3;
    }

    /**
     * 绑定第一名数据
     *
     * @param bean 用户数据
     */
    private void bindFirstRank(ViewHolderHead viewHolderHead , UserRankListBean bean)
    {
        // Avatar, name and gender data come first. The rest of this method then sets contribution
        // avatar, badges, value, level and click handling for slot one.
        bindAvatarAndName(bean , viewHolderHead , 1);
        // The contribution avatar is hidden for rankType 3; otherwise it is loaded at size 44,
        // with the same drawable as placeholder and error image.
        if (rankType == 3)
        {
            viewHolderHead.rank1ContributionAvatar.setVisibility(View.INVISIBLE);
        } else
        {
            viewHolderHead.rank1ContributionAvatar.setVisibility(View.VISIBLE);
            viewHolderHead.rank1ContributionAvatar.loadImage(bean.avatarContribution , R.mipmap.icon_shuangyu ,
                    R.mipmap.icon_shuangyu , 44);
        }
        // With rankType 3, only the live badge can appear (state 1). With other types, state 1
        // shows live, 2 shows to-find and any other value shows neither; for example rankType 1
        // with state 2 shows to-find.
        if (rankType == 3 && bean.state == 1) {
            viewHolderHead.rank1Living.setVisibility(View.VISIBLE);
            viewHolderHead.rank1ToFind.setVisibility(View.GONE);
        } else if (rankType == 3 && bean.state != 1) {
            viewHolderHead.rank1Living.setVisibility(View.GONE);
            viewHolderHead.rank1ToFind.setVisibility(View.GONE);
        } else {
            if (bean.state == 1) {
                viewHolderHead.rank1Living.setVisibility(View.VISIBLE);
                viewHolderHead.rank1ToFind.setVisibility(View.GONE);
            } else if (bean.state == 2) {
                viewHolderHead.rank1ToFind.setVisibility(View.VISIBLE);
                viewHolderHead.rank1Living.setVisibility(View.GONE);
            } else {
                viewHolderHead.rank1ToFind.setVisibility(View.GONE);
                viewHolderHead.rank1Living.setVisibility(View.GONE);
            }
        }
        viewHolderHead.rank1Living.setVisibility(bean.state == 1 ? View.VISIBLE : View.GONE);
        viewHolderHead.rank1ValueText.setText(NumberFormatUtils.formatNumber(bean.capacity));

        // 隐身榜展示
        if (bean.mysteryStatus != null && bean.mysteryStatus == 1)
        {
            // The listener is cleared rather than left alone, so a reused holder does not keep a
            // tap handler from a previous non-mystery user.
            viewHolderHead.rank1Avatar.setOnClickListener(null);
            viewHolderHead.rank1GenderLevel.setVisibility(View.INVISIBLE);
        } else
        {
            viewHolderHead.rank1GenderLevel.setVisibility(View.VISIBLE);
            viewHolderHead.rank1GenderLevel.setLevelData(rankType , bean.grade);
            viewHolderHead.rank1GenderLevel.setLevelBombcatOTF();
            // The same check bindLevelType makes: after hideRoomType, the room-type label is not
            // set.
            if (!roomTypeHidden)
            {
                viewHolderHead.rank1GenderLevel.setFmTypeName(bean.liveTypeName ,
                        bean.fontColor , bean.labelLeftColor , bean.labelRightColor);
            }

            // Each bind captures the current bean, so a tap always refers to the user shown in the
            // slot.
            viewHolderHead.rank1Avatar.setOnClickListener(v -> onRankItemClick(bean));
        }
    }

    /**
     * 绑定第二名数据
     *
     * @param bean 用户数据
     */
    private void bindSecondRank(ViewHolderHead viewHolderHead , UserRankListBean bean)
    {
        // Same sequence as slot one, applied to slot two's views.
        bindAvatarAndName(bean , viewHolderHead , 2);
        if (rankType == 3)
        {
            viewHolderHead.rank2ContributionAvatar.setVisibility(View.INVISIBLE);
        } else
        {
            viewHolderHead.rank2ContributionAvatar.setVisibility(View.VISIBLE);
            viewHolderHead.rank2ContributionAvatar.loadImage(bean.avatarContribution , R.mipmap.icon_shuangyu ,
                    R.mipmap.icon_shuangyu , 44);
        }
        // Same badge rules as slot one: rankType 3 never shows to-find, and other types choose
        // between live (state 1) and to-find (state 2).
        if (rankType == 3 && bean.state == 1) {
            viewHolderHead.rank2Living.setVisibility(View.VISIBLE);
            viewHolderHead.rank2ToFind.setVisibility(View.GONE);
        } else if (rankType == 3 && bean.state != 1) {
            viewHolderHead.rank2Living.setVisibility(View.GONE);
            viewHolderHead.rank2ToFind.setVisibility(View.GONE);
        } else {
            if (bean.state == 1) {
                viewHolderHead.rank2Living.setVisibility(View.VISIBLE);
                viewHolderHead.rank2ToFind.setVisibility(View.GONE);
            } else if (bean.state == 2) {
                viewHolderHead.rank2ToFind.setVisibility(View.VISIBLE);
                viewHolderHead.rank2Living.setVisibility(View.GONE);
            } else {
                viewHolderHead.rank2ToFind.setVisibility(View.GONE);
                viewHolderHead.rank2Living.setVisibility(View.GONE);
            }
        }
        viewHolderHead.rank2ValueText.setText(NumberFormatUtils.formatNumber(bean.capacity));

        // 隐身榜展示
        if (bean.mysteryStatus != null && bean.mysteryStatus == 1)
        {
            // Cleared so a recycled head does not open the previous occupant of slot two.
            viewHolderHead.rank2Avatar.setOnClickListener(null);
            viewHolderHead.rank2GenderLevel.setVisibility(View.INVISIBLE);
        } else
        {
            viewHolderHead.rank2GenderLevel.setVisibility(View.VISIBLE);
            viewHolderHead.rank2GenderLevel.setLevelData(rankType , bean.grade);
            viewHolderHead.rank2GenderLevel.setLevelBombcatOTF();
            // Adds the room-type label unless hideRoomType was called.
            bindLevelType(viewHolderHead.rank2GenderLevel , bean);

            viewHolderHead.rank2Avatar.setOnClickListener(v -> onRankItemClick(bean));
        }
    }

    /**
     * 绑定第三名数据
     *
     * @param bean 用户数据
     */
    private void bindThirdRank(ViewHolderHead viewHolderHead , UserRankListBean bean)
    {
        // Same sequence as slot one, applied to slot three's views.
        bindAvatarAndName(bean , viewHolderHead , 3);
        if (rankType == 3)
        {
            viewHolderHead.rank3ContributionAvatar.setVisibility(View.INVISIBLE);
        } else
        {
            viewHolderHead.rank3ContributionAvatar.setVisibility(View.VISIBLE);
            viewHolderHead.rank3ContributionAvatar.loadImage(bean.avatarContribution , R.mipmap.icon_shuangyu ,
                    R.mipmap.icon_shuangyu , 44);
        }
        if (rankType == 3 && bean.state == 1) {
            viewHolderHead.rank3Living.setVisibility(View.VISIBLE);
            viewHolderHead.rank3ToFind.setVisibility(View.GONE);
        } else if (rankType == 3 && bean.state != 1) {
            viewHolderHead.rank3Living.setVisibility(View.GONE);
            viewHolderHead.rank3ToFind.setVisibility(View.GONE);
        } else {
            if (bean.state == 1) {
                viewHolderHead.rank3Living.setVisibility(View.VISIBLE);
                viewHolderHead.rank3ToFind.setVisibility(View.GONE);
            } else if (bean.state == 2) {
                viewHolderHead.rank3ToFind.setVisibility(View.VISIBLE);
                viewHolderHead.rank3Living.setVisibility(View.GONE);
            } else {
                viewHolderHead.rank3ToFind.setVisibility(View.GONE);
                viewHolderHead.rank3Living.setVisibility(View.GONE);
            }
        }
        viewHolderHead.rank3ValueText.setText(NumberFormatUtils.formatNumber(bean.capacity));

        // 隐身榜展示
        if (bean.mysteryStatus != null && bean.mysteryStatus == 1)
        {
            // Mystery users in slot three are not clickable, and their level view is hidden.
            viewHolderHead.rank3Avatar.setOnClickListener(null);
            viewHolderHead.rank3GenderLevel.setVisibility(View.INVISIBLE);
        } else
        {
            viewHolderHead.rank3GenderLevel.setVisibility(View.VISIBLE);
            viewHolderHead.rank3GenderLevel.setLevelData(rankType , bean.grade);
            viewHolderHead.rank3GenderLevel.setLevelBombcatOTF();
            bindLevelType(viewHolderHead.rank3GenderLevel , bean);

            viewHolderHead.rank3Avatar.setOnClickListener(v -> onRankItemClick(bean));
        }

    }

    /**
     * 绑定头像和名字
     *
     * @param bean 用户数据
     * @param pos  位置 1 2 3 对应第一名二名三名
     */
    private void bindAvatarAndName(UserRankListBean bean , ViewHolderHead viewHolderHead , int pos)
    {
        // 隐身后展示
        if (bean.mysteryStatus != null && bean.mysteryStatus == 1)
        {
            // A mystery status of 1 takes precedence over ghost mode. The boxed status is
            // null-checked before unboxing, so a null status means a normal user. Gender data and
            // the room-type label are still set on the level view, but it is left invisible.
            StringBuilder nickNameBuilder = new StringBuilder();
            nickNameBuilder.append(UserInfoUtils.getMysteryNickName(context));
            if (pos == 1)
            {
                viewHolderHead.rank1Avatar.loadImage(UserInfoUtils.getMysteryAvatar(context) ,
                        R.mipmap.icon_shuangyu , R.mipmap.icon_shuangyu , 130);
                viewHolderHead.rank1GenderLevel.setVisibility(View.INVISIBLE);
                viewHolderHead.rank1GenderLevel.setGenderData(bean.sex , bean.age);
                bindLevelType(viewHolderHead.rank1GenderLevel , bean);
                NicknameStyler.setNickName(viewHolderHead.rank1NickName , bean.namingRelation ,
                        nickNameBuilder.toString() , 1 , 8);
            } else if (pos == 2)
            {
                viewHolderHead.rank2Avatar.loadImage(UserInfoUtils.getMysteryAvatar(context) ,
                        R.mipmap.icon_shuangyu , R.mipmap.icon_shuangyu , 130);
                viewHolderHead.rank2GenderLevel.setVisibility(View.INVISIBLE);
                viewHolderHead.rank2GenderLevel.setGenderData(bean.sex , bean.age);
                bindLevelType(viewHolderHead.rank2GenderLevel , bean);
                NicknameStyler.setNickName(viewHolderHead.rank2NickName , bean.namingRelation ,
                        nickNameBuilder.toString() , 1 , 8);
            } else
            {
                viewHolderHead.rank3Avatar.loadImage(UserInfoUtils.getMysteryAvatar(context) ,
                        R.mipmap.icon_shuangyu , R.mipmap.icon_shuangyu , 130);
                viewHolderHead.rank3GenderLevel.setVisibility(View.INVISIBLE);
                viewHolderHead.rank3GenderLevel.setGenderData(bean.sex , bean.age);
                bindLevelType(viewHolderHead.rank3GenderLevel , bean);
                NicknameStyler.setNickName(viewHolderHead.rank3NickName , bean.namingRelation ,
                        nickNameBuilder.toString() , 1 , 8);
            }
        } else
        {
            // 幽灵模式&&神秘人模式显示
            if (isGhostMode() && bean.ghost)
            {
                // Ghost placeholder: a fixed drawable and the literal placeholder name. The level
                // view is switched off and no naming-relation styling is applied.
                if (pos == 1)
                {
                    viewHolderHead.rank1Avatar.setImageResource(R.drawable.icon_raggedy_man);
                    viewHolderHead.rank1NickName.setText("神秘人");
                    viewHolderHead.rank1GenderLevel.showView(4);
                } else if (pos == 2)
                {
                    viewHolderHead.rank2Avatar.setImageResource(R.drawable.icon_raggedy_man);
                    viewHolderHead.rank2NickName.setText("神秘人");
                    viewHolderHead.rank2GenderLevel.showView(4);
                } else
                {
                    viewHolderHead.rank3Avatar.setImageResource(R.drawable.icon_raggedy_man);
                    viewHolderHead.rank3NickName.setText("神秘人");
                    viewHolderHead.rank3GenderLevel.showView(4);
                }
            } else
            {
                // Normal user: real avatar at size 130, a visible level view with gender and age,
                // and the nickname styled through NicknameStyler with the bean's naming relation.
                StringBuilder nickNameBuilder = new StringBuilder();
                nickNameBuilder.append(bean.nickName);
                if (pos == 1)
                { // 第一名
                    viewHolderHead.rank1Avatar.loadImage(bean.avatar ,
                            R.mipmap.icon_shuangyu , R.mipmap.icon_shuangyu , 130);
                    viewHolderHead.rank1GenderLevel.setVisibility(View.VISIBLE);
                    viewHolderHead.rank1GenderLevel.setGenderData(bean.sex , bean.age);
                    bindLevelType(viewHolderHead.rank1GenderLevel , bean);
                    NicknameStyler.setNickName(viewHolderHead.rank1NickName , bean.namingRelation ,
                            nickNameBuilder.toString() , 1 , 8);
                } else if (pos == 2)
                {
                    viewHolderHead.rank2Avatar.loadImage(bean.avatar , R.mipmap.icon_shuangyu , R.mipmap
                            .icon_shuangyu , 130);
                    viewHolderHead.rank2GenderLevel.setVisibility(View.VISIBLE);
                    viewHolderHead.rank2GenderLevel.setGenderData(bean.sex , bean.age);
                    bindLevelType(viewHolderHead.rank2GenderLevel , bean);
                    NicknameStyler.setNickName(viewHolderHead.rank2NickName , bean.namingRelation ,
                            nickNameBuilder.toString() , 1 , 8);
                } else
                {
                    viewHolderHead.rank3Avatar.loadImage(bean.avatar , R.mipmap.icon_shuangyu , R.mipmap
                            .icon_shuangyu , 130);
                    viewHolderHead.rank3GenderLevel.setVisibility(View.VISIBLE);
                    viewHolderHead.rank3GenderLevel.setGenderData(bean.sex , bean.age);
                    bindLevelType(viewHolderHead.rank3GenderLevel , bean);
                    NicknameStyler.setNickName(viewHolderHead.rank3NickName , bean.namingRelation ,
                            nickNameBuilder.toString() , 1 , 8);
                }
            }

        }

    }


    /**
     * Set once by hideRoomType and never cleared. It affects room-type labels in the head and the
     * hideRoomType flag copied onto list beans.
     */
    private boolean roomTypeHidden;

    /**
     * Shared by the head slots and the mystery path so that all of them respect hideRoomType in
     * the same way.
     */
    private void bindLevelType(GenderLevelView genderLevelView , UserRankListBean bean)
    {
        if (!roomTypeHidden)
        {
            genderLevelView.setFmTypeName(bean.liveTypeName ,
                    bean.fontColor , bean.labelLeftColor , bean.labelRightColor);
        }
    }

    /**
     * Empties the data without notifying RecyclerView. Call addRankList or a notify method
     * afterwards before the list is laid out again.
     */
    public void clearRankList()
    {
        rankList.clear();
    }

    /**
     * Returns the live backing list, not a copy. Changes made through it are not announced to
     * RecyclerView.
     */
    public List<UserRankListBean> getRankList()
    {
        return rankList;
    }

    /**
     * Appends to the existing data instead of replacing it. A null argument adds nothing but still
     * triggers a full refresh.
     */
    public void addRankList(List<UserRankListBean> rankList)
    {
        if (rankList != null)
        {
            this.rankList.addAll(rankList);
        }
        // A full refresh, so every visible holder, including the head and its countdown, is bound
        // again.
        notifyDataSetChanged();
    }

    /**
     * Does not refresh. Rows already on screen keep their labels until they are bound again.
     */
    public void hideRoomType()
    {
        roomTypeHidden = true;
    }

    /**
     * Callback for entries the adapter does not open itself; with the shown code this is only
     * rankType 3 entries that are not live.
     */
    public interface OnRankItemClickListener
    {
        void onItemClick(UserRankListBean bean);
    }

    /**
     * May be null. openRoomOrProfile then does nothing at all, so room and profile navigation also
     * depend on a listener being set.
     */
    private OnRankItemClickListener listener;

    /**
     * Replaces any previous listener; pass null to disable every tap action.
     */
    public void setRankItemListener(OnRankItemClickListener listener)
    {
        this.listener = listener;
    }

    /**
     * Chooses the tap target. Live users (state 1) open their room through AudienceActivity with
     * the bean's roomId; rankType 3 non-live users go to the listener; other users open their
     * personal page by customerId.
     */
    private void openRoomOrProfile(UserRankListBean bean)
    {
        // This guard comes before any branch, so without a listener no tap opens anything.
        if (listener == null)
        {
            return;
        }
        if (rankType == 3 && bean.state == 1)
        {
            AudienceActivity.start(context , null , bean.roomId , "12");
        } else if (rankType == 3 && bean.state != 1)
        {
            listener.onItemClick(bean);
        } else if (bean.state == 1)
        {
            AudienceActivity.start(context , null , bean.roomId , "12");
        } else
        {
            // The numeric customerId is passed as a string together with the fixed value -1.
            PersonalHomePageActivity.start(context , String.valueOf(bean.customerId) , -1);
        }
    }

    /**
     * Blocks taps only when all of these hold: ghost mode is on, the viewer is not currentUserId,
     * the bean is a ghost, the viewer is not an admin, and the bean is not the viewer's own entry.
     * The customerId is parsed only when the earlier checks pass; a non-numeric stored id makes
     * parseLong throw.
     */
    private void onRankItemClick(UserRankListBean bean)
    {
        // 幽灵模式下神秘人不可点击
        if (isGhostMode() && !TextUtils.equals(currentUserId , UserUtils.getUserId()) &&
                bean.ghost &&
                !UserUtils.isAdmin() &&
                Long.parseLong(UserUtils.getUserInfo().customerId) != bean.customerId)
        {
            return;
        }
        // Every tap that is not blocked goes through openRoomOrProfile, so the listener null check
        // applies here too.
        openRoomOrProfile(bean);
    }

    /**
     * 前三名头部
     */
    public static class ViewHolderHead extends RecyclerView.ViewHolder
    {
        /**
         * Fields are looked up once in the constructor and reused across binds, so every bind must
         * set each view's state explicitly instead of relying on layout defaults.
         */
        private ConstraintLayout rankTop1Layout;
        private ConstraintLayout rankTop2Layout;
        private ConstraintLayout rankTop3Layout;
        private TextView rank1ValueText;
        private TextView rank2ValueText;
        private TextView rank3ValueText;
        //头像
        private DynamicImageView rank1Avatar;
        private DynamicImageView rank2Avatar;
        private DynamicImageView rank3Avatar;

        //贡献头像
        private DynamicImageView rank1ContributionAvatar;
        private DynamicImageView rank2ContributionAvatar;
        private DynamicImageView rank3ContributionAvatar;
        //在麦
        private ImageView rank1Living;
        private ImageView rank2Living;
        private ImageView rank3Living;
        //名字
        private TextView rank1NickName;
        private TextView rank2NickName;
        private TextView rank3NickName;
        //性别等级
        private GenderLevelView rank1GenderLevel;
        private GenderLevelView rank2GenderLevel;
        private GenderLevelView rank3GenderLevel;

        //时间布局
        public LinearLayout countTimeLayout;
        //时间
        public CountdownView countdownView;
        // 上期榜单
        public TextView previousRankText;
        //历史时间
        public TextView historyTimeTitle;
        /**
         * To-find badges for the three slots; the badge rules in the bind methods switch them
         * between VISIBLE and GONE.
         */
        private LinearLayout rank1ToFind;
        private LinearLayout rank2ToFind;
        private LinearLayout rank3ToFind;
        private ConstraintLayout contentHead;

        /**
         * 背景图
         */
        private ImageView bgImage;

        /**
         * Looks up every head view by id. An id missing from the inflated head layout leaves its
         * field null, and the first bind that uses it fails.
         */
        public ViewHolderHead(@NonNull View itemView)
        {
            super(itemView);
            previousRankText = itemView.findViewById(R.id.txt_previous_rank);
            rankTop1Layout = itemView.findViewById(R.id.constraint_layout_rank_top_1);
            rankTop2Layout = itemView.findViewById(R.id.constraint_layout_rank_top_2);
            rankTop3Layout = itemView.findViewById(R.id.constraint_layout_rank_top_3);
            rank1ValueText = itemView.findViewById(R.id.txt_rank_1_value);
            rank2ValueText = itemView.findViewById(R.id.txt_rank_2_value);
            rank3ValueText = itemView.findViewById(R.id.txt_rank_3_value);

            rank1Avatar = itemView.findViewById(R.id.img_avatar);
            rank2Avatar = itemView.findViewById(R.id.img_rank_top2_avatar);
            rank3Avatar = itemView.findViewById(R.id.img_rank_top3_avatar);

            rank1ContributionAvatar = itemView.findViewById(R.id.img_avatar_top_contribution);
            rank2ContributionAvatar = itemView.findViewById(R.id.img_rank_top2_avatar_contribution);
            rank3ContributionAvatar = itemView.findViewById(R.id.img_rank_top3_avatar_contribution);

            rank1Living = itemView.findViewById(R.id.ll_living);
            rank2Living = itemView.findViewById(R.id.ll_rank_top2_living);
            rank3Living = itemView.findViewById(R.id.ll_rank_top3_living);

            rank1NickName = itemView.findViewById(R.id.txt_rank_one_nick_name);
            rank2NickName = itemView.findViewById(R.id.txt_rank_2_nick_name);
            rank3NickName = itemView.findViewById(R.id.txt_rank_3_nick_name);

            rank1GenderLevel = itemView.findViewById(R.id.gender_level_view_1);
            rank2GenderLevel = itemView.findViewById(R.id.gender_level_view_2);
            rank3GenderLevel = itemView.findViewById(R.id.gender_level_view_3);

            countTimeLayout = itemView.findViewById(R.id.ll_count_time);
            countdownView = itemView.findViewById(R.id.countDowmView);
            historyTimeTitle = itemView.findViewById(R.id.txt_history_time_title);
            rank1ToFind = itemView.findViewById(R.id.ll_to_find);
            rank2ToFind = itemView.findViewById(R.id.ll_to_find2);
            rank3ToFind = itemView.findViewById(R.id.ll_to_find3);
            contentHead = itemView.findViewById(R.id.content_head);
            bgImage = itemView.findViewById(com.huancai.shuangyu.R.id.img_bg);
        }
    }


    /**
     * Holder for ordinary rows below the top three, created for TYPE_LIST and for any unrecognised
     * type.
     */
    private static class ListItemViewHolder extends RecyclerView.ViewHolder
    {

        private TextView rankText;
        private DynamicImageView avatarImage;
        private DynamicImageView contributionAvatar;
        private GenderLevelView genderLevelView;
        private TextView nickNameText;
        private ImageView livingImage;
        private TextView rankNumberText;
        private RelativeLayout contentLayout;
        private LinearLayout toFindLayout;

        private GifImageView avatarPendant;
        private NamingRelationshipView namingRelationView;
        private SVGAImageView headFrameSvg;

        /**
         * Caches the row's views. The rank number also gets the shared number font, once per
         * holder rather than on each bind.
         */
        public ListItemViewHolder(@NonNull View itemView)
        {
            super(itemView);
            rankText = itemView.findViewById(R.id.txt_rank);
            avatarImage = itemView.findViewById(R.id.img_avatar);
            contributionAvatar = itemView.findViewById(R.id.img_avatar_top_contribution);
            genderLevelView = itemView.findViewById(R.id.gender_level_view_4);
            nickNameText = itemView.findViewById(R.id.txt_nickName);
            livingImage = itemView.findViewById(R.id.ll_living);
            rankNumberText = itemView.findViewById(R.id.tv_ranking_list_number);
            contentLayout = itemView.findViewById(R.id.rl_content);
            toFindLayout = itemView.findViewById(R.id.ll_to_find);
            avatarPendant = itemView.findViewById(R.id.img_avatar_pendant);
            headFrameSvg = itemView.findViewById(R.id.iv_user_headFrameUrl_svg);
            namingRelationView = itemView.findViewById(R.id.nrsViewItem);
            ViewUtils.applyNumberFont(rankText);
        }
    }


    /**
     * Holds a container whose children are rebuilt on every bind.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder
    {

        LinearLayout container;

        public FooterViewHolder(@NonNull View itemView)
        {
            super(itemView);
            container = itemView.findViewById(R.id.view_holder);
        }
    }

    /**
     * The count includes head, footer and empty entries, because they are all stored in rankList
     * as beans.
     */
    @Override
    public int getItemCount()
    {
        return rankList.size();
    }

    /**
     * The type comes from the data itself, so callers must set itemType on each bean, for example
     * 0 for the head bean.
     */
    @Override
    public int getItemViewType(int position)
    {
        return getRankList().get(position).itemType;
    }

    /**
     * Chooses the branch by exact class comparison. The empty holder matches no branch, so it is
     * never bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder , int i)
    {
        // The bean is fetched before the branch, so every holder type reads from the same position
        // in rankList.
        UserRankListBean bean = getRankList().get(i);
        if (holder.getClass() == ViewHolderHead.class)
        {
            ViewHolderHead viewHolderHead = ((ViewHolderHead) holder);
            // Tier 1 to 3 each pick their own background drawable; any other tier leaves the
            // background as it was.
            if (rankTier == 1){
                viewHolderHead.bgImage.setBackground(BitmapUtils2.decodeDrawable(viewHolderHead.bgImage.getResources()
                        , R.drawable.bg_rank1 , 2));
            }else if (rankTier == 2){
                viewHolderHead.bgImage.setBackground(BitmapUtils2.decodeDrawable(viewHolderHead.bgImage.getResources()
                                , R.drawable.bg_rank2 , 2));
            }else if (rankTier == 3){
                viewHolderHead.bgImage.setBackground(BitmapUtils2.decodeDrawable(viewHolderHead.bgImage.getResources()
                        , R.drawable.bg_rank3 , 2));
            }

            // Called after the background is set, with the same bean, which must carry the head
            // fields such as topHeadsRanking, dates and hisStr.
            bindHeadCommon(viewHolderHead, bean);
        } else if (holder.getClass() == ListItemViewHolder.class)
        {
            ListItemViewHolder viewHolder = ((ListItemViewHolder) holder);

            // Built by concatenation from an empty string and handed to NicknameStyler further
            // down.
            String nickName = "";

            // Mystery rows use the mystery avatar at size 74 and hide both the pendant and the
            // animated frame, so no head frame from a previous user stays visible.
            if (bean.mysteryStatus != null && bean.mysteryStatus == 1)
            {
                nickName = nickName + UserInfoUtils.getMysteryNickName(context);
                viewHolder.avatarImage.loadImage(UserInfoUtils
                                .getMysteryAvatar(context) ,
                        R.mipmap.icon_shuangyu ,
                        R.mipmap.icon_shuangyu , 74);
                viewHolder.genderLevelView.showView(4);
                if (bean != null)
                {
                    bean.hideRoomType = roomTypeHidden;
                }
                viewHolder.genderLevelView.setData(rankType , bean);
                viewHolder.genderLevelView.setLevelBombcatOTF();
                viewHolder.avatarPendant.setVisibility(View.GONE);
                viewHolder.headFrameSvg.setVisibility(View.GONE);
            } else
            {
                // 幽灵模式下的神秘人
                if (isGhostMode() && bean.ghost)
                {
                    // Ghost rows get the fixed placeholder image and name; the head frame is still
                    // loaded from the bean's frame fields below.
                    viewHolder.avatarImage.setImageResource(R.drawable.icon_raggedy_man);
                    viewHolder.genderLevelView.showView(4);
                    nickName = nickName + "神秘人";
                } else
                {
                    // Normal rows copy roomTypeHidden onto the bean before setData, so the level
                    // view can read it from the bean.
                    nickName += bean.nickName;
                    viewHolder.avatarImage.loadImage(bean.avatar ,
                            R.mipmap.icon_shuangyu ,
                            R.mipmap.icon_shuangyu ,
                            74);
                    viewHolder.genderLevelView.showView(0);
                    if (bean != null)
                    {
                        bean.hideRoomType = roomTypeHidden;
                    }

                    viewHolder.genderLevelView.setData(rankType , bean);
                    viewHolder.genderLevelView.setLevelBombcatOTF();
                }
                //设置头像框
                HeadFrameLoader.load(context, bean.headFrame, bean.headFrameNewUrl, viewHolder.avatarPendant, viewHolder.headFrameSvg);
            }

            // Same contribution-avatar rule as the head: hidden for rankType 3, otherwise loaded
            // at size 44.
            if (rankType == 3)
            {
                viewHolder.contributionAvatar.setVisibility(View.INVISIBLE);
            } else
            {
                viewHolder.contributionAvatar.setVisibility(View.VISIBLE);
                viewHolder.contributionAvatar.loadImage(bean.avatarContribution , R.mipmap.icon_shuangyu ,
                        R.mipmap.icon_shuangyu , 44);
            }
            //名字
            NicknameStyler.setNickName(viewHolder.nickNameText,
                    bean.namingRelation,
                    nickName,
                    1,
                    8);
            viewHolder.livingImage.setVisibility(bean.state == 1 ? View.VISIBLE : View.GONE);
            // Same badge rules as the head slots; these assignments are the ones that take effect
            // for the row.
            if (rankType == 3 && bean.state == 1) {
                viewHolder.livingImage.setVisibility(View.VISIBLE);
                viewHolder.toFindLayout.setVisibility(View.GONE);
            } else if (rankType == 3 && bean.state != 1) {
                viewHolder.livingImage.setVisibility(View.GONE);
                viewHolder.toFindLayout.setVisibility(View.GONE);
            } else {
                if (bean.state == 1) {
                    viewHolder.livingImage.setVisibility(View.VISIBLE);
                    viewHolder.toFindLayout.setVisibility(View.GONE);
                } else if (bean.state == 2) {
                    viewHolder.toFindLayout.setVisibility(View.VISIBLE);
                    viewHolder.livingImage.setVisibility(View.GONE);
                } else {
                    viewHolder.toFindLayout.setVisibility(View.GONE);
                    viewHolder.livingImage.setVisibility(View.GONE);
                }
            }

            // The position is shown as rank position plus three; for example position 1 displays
            // "4" and position 2 displays "5".
            viewHolder.rankText.setText(String.valueOf(i + 3));
            // The value column shows capacity, formatted by NumberFormatUtils.
            viewHolder.rankNumberText.setText(NumberFormatUtils.formatNumber(bean.capacity));

            // Mystery rows lose their click handler; other rows capture the current bean for
            // onRankItemClick.
            if (bean.mysteryStatus != null && bean.mysteryStatus == 1)
            {
                viewHolder.contentLayout.setOnClickListener(null);
            } else
            {
                viewHolder.contentLayout.setOnClickListener(v -> onRankItemClick(bean));
            }
        } else if (holder.getClass() == FooterViewHolder.class)
        {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // For rankType 1, one blank 65dp view is added as bottom spacing; other kinds get an
            // empty container.
            if (rankType == 1)
            {
                // Removing children first keeps a recycled footer from collecting one more spacer
                // on each bind.
                footerViewHolder.container.removeAllViews();
                View view = new View(context);
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT ,
                        DensityUtils.dp2px(65.0f)));
                footerViewHolder.container.addView(view);
            } else
            {
                footerViewHolder.container.removeAllViews();
            }
        }
    }

    /**
     * Maps each view type to its layout: footer, head and empty each have their own, and any other
     * value, including TYPE_LIST, gets the list row.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent , int viewType)
    {
        if (viewType == ViewType.TYPE_FOOTER)
        {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_homefoot , parent , false);
            return new FooterViewHolder(view);
        } else if (viewType == ViewType.TYPE_HEAD)
        {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_user_ranking_head , parent , false);
            return new ViewHolderHead(view);
        } else if (viewType == ViewType.TYPE_EMPTY)
        {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.holder_ranking_empty , parent , false);
            return new EmptyViewHolder(view);
        } else
        {
            View view = LayoutInflater.from(context)
                    .inflate(R.layout.item_user_ranking_list , parent , false);
            return new ListItemViewHolder(view);
        }
    }

    /**
     * Holder with no fields; onBindViewHolder matches it in no branch, so its layout is shown
     * exactly as inflated.
     */
    private class EmptyViewHolder extends RecyclerView.ViewHolder
    {
        public EmptyViewHolder(View itemView)
        {
            super(itemView);
        }
    }
}
