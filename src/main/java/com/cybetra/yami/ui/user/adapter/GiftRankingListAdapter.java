/*
 * Backs a RecyclerView gift ranking in which each bean's itemType picks a head, list row, footer
 * or empty holder. The head row shows the top three from its topHeadsRanking list. For rankType 1
 * it also runs a countdown that, on expiry, reports the head bean to the OnRankClickListener and
 * restarts. Ordinary rows show rank, avatar, live badge and the gift gap to the row above. Avatar
 * and row taps go through onItemClicked to openProfileOrRoom, which opens a live room or a
 * profile; all rows read one list filled by appendData and emptied by clearData.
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
import com.blankj.utilcode.util.ToastUtils;
import com.quatatec.lib_component_common.im.NamingRelationBean;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.ViewUtils;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.home.widget.NamingRelationshipView;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.bean.UserGiftRankListBean;
import com.cybetra.yami.ui.user.utils.NumberFormatUtils;

import java.util.LinkedList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class GiftRankingListAdapter extends RecyclerView.Adapter {

    /**
     * Single backing list read by getItemCount, getItemViewType and onBindViewHolder; getData
     * returns this same instance, so edits made through it are not followed by any notify call.
     */
    private List<UserGiftRankListBean> beans = new LinkedList<>();
    private Context context;
    /**
     * Set once in the constructor; 1 enables the head countdown, 2 hides the countdown view, and 5
     * makes isSpecialRankType true.
     */
    private int rankType;//榜单类型
    private OnRankClickListener listener;

    public GiftRankingListAdapter(Context context, int rankType) {
        this.context = context;
        this.rankType = rankType;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from each bean's itemType, so it should be one of the
        // RankItemType values; onCreateViewHolder treats anything other than head, foot or empty
        // as an ordinary row.
        return getData().get(position).itemType;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        UserGiftRankListBean data = getData().get(position);
        // Dispatch uses the exact holder class created in onCreateViewHolder; an EmptyViewHolder
        // matches no branch and gets no binding.
        if (holder.getClass() == ViewHolderHead.class) {
            // The head row's own bean supplies both the countdown seconds and the topHeadsRanking
            // list for the three top slots.
            bindHeadCountdown((ViewHolderHead) holder, data);
        } else if (holder.getClass() == ItemViewHolder.class) {
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            //昵称
            String nickName = data.userName;
            // bindNamedText at the end of this branch overwrites this text in every case, either
            // with the plain name or with a naming span.
            viewHolder.nickNameText.setText(nickName + "");
            //头像
            viewHolder.avatarImage.loadImage(data.headImgUrl, R.mipmap.icon_man, R.mipmap.icon_man, 74);
            //直播间状态
            viewHolder.livingView.setVisibility(data.liveState == 1 ? View.VISIBLE : View.GONE);
            //名次
            viewHolder.rankText.setText(String.valueOf(position + 3));
            //与上一名的差距
            SpanUtils spanUtils = new SpanUtils();
            // The rank shown above is position + 3, so with the head at position 0 holding places
            // 1 to 3, the row at position 1 reads 4. The gap text joins three colored spans; a
            // diff of 12 puts the number 12 in darker gray between two lighter gray words.
            spanUtils.append("距上一名差").setForegroundColor(Color.parseColor("#767676"))
                    .append(String.valueOf(data.diff)).setForegroundColor(Color.parseColor("#262626"))
                    .append("个礼物").setForegroundColor(Color.parseColor("#767676"));
            viewHolder.rankNumberText.setText(spanUtils.create());

            // The whole row opens the same target as a head avatar tap.
            viewHolder.contentLayout.setOnClickListener(v -> onItemClicked(data));

            bindNamedText(viewHolder.nickNameText, data.namingRelation, data.userName);
        } else if (holder.getClass() == FootViewHolder.class) {
            FootViewHolder footViewHolder = (FootViewHolder) holder;
            // A recycled footer holder still holds the spacer added on its last bind, so its
            // children are removed before one 65dp spacer is added; otherwise the footer would
            // grow with each rebind.
            footViewHolder.container.removeAllViews();
            View view = new View(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(65.0F)));
            footViewHolder.container.addView(view);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each RankItemType value maps to its own layout; TYPE_ITEM and any unknown value fall
        // through to the ordinary row layout.
        if (viewType == RankItemType.TYPE_FOOT) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_homefoot, parent, false);
            return new FootViewHolder(view);
        } else if (viewType == RankItemType.TYPE_HEAD) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_gift_ranking_head, parent, false);
            return new ViewHolderHead(view);
        } else if (viewType == RankItemType.TYPE_EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.holder_ranking_empty, parent, false);
            return new EmptyViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_gift_ranking_list, parent, false);
            return new GiftRankingListAdapter.ItemViewHolder(view);
        }
    }

    /**
     * Values expected in each bean's itemType, as returned by getItemViewType.
     */
    public interface RankItemType {
        int TYPE_HEAD = 0;
        int TYPE_ITEM = 1;
        int TYPE_FOOT = 2;
        int TYPE_EMPTY = 3;
    }

    // 第一名
    private void bindFirstRank(ViewHolderHead holder, UserGiftRankListBean info) {
        // Name and avatar are bound first; the lines below add the live badge, the score text and
        // the avatar click.
        bindRankItem(info, holder, 1);

        holder.rank1Living.setVisibility(info.liveState == 1 ? View.VISIBLE : View.GONE);

        SpanUtils spanUtils = new SpanUtils();
        // Unlike places 2 and 3, first place shows its own total score: the score formatted by
        // formatCount sits between smaller translucent white words.
        spanUtils.append("当前").setForegroundColor(Color.parseColor("#CCFFFFFF")).setFontSize(10, true)
                .append(NumberFormatUtils.formatCount(info.score)).setForegroundColor(Color.parseColor("#FFFFFF")).setFontSize(12, true)
                .append("个礼物").setForegroundColor(Color.parseColor("#CCFFFFFF")).setFontSize(10, true);
        holder.rank1Value.setText(spanUtils.create());

        holder.rank1Avatar.setOnClickListener(v -> onItemClicked(info));
    }

    // 第二名
    private void bindSecondRank(ViewHolderHead holder, UserGiftRankListBean info) {
        bindRankItem(info, holder, 2);

        holder.rank2Living.setVisibility(info.liveState == 1 ? View.VISIBLE : View.GONE);

        // Second and third place show the gap to the place above, formatted by formatCount,
        // instead of a total.
        holder.rank2Value.setText(String.format("距上一名差%s个礼物", NumberFormatUtils.formatCount(info.diff)));

        holder.rank2Avatar.setOnClickListener(v -> onItemClicked(info));
    }

    // 第三名
    private void bindThirdRank(ViewHolderHead holder, UserGiftRankListBean info) {
        bindRankItem(info, holder, 3);

        holder.rank3Living.setVisibility(info.liveState == 1 ? View.VISIBLE : View.GONE);

        holder.rank3Value.setText(String.format("距上一名差%s个礼物", NumberFormatUtils.formatCount(info.diff)));

        holder.rank3Avatar.setOnClickListener(v -> onItemClicked(info));
    }

    public void appendData(List<UserGiftRankListBean> beanList) {
        if (beanList != null) {
            // A null list adds nothing but still triggers a full refresh.
            beans.addAll(beanList);
        }

        notifyDataSetChanged();
    }

    public void clearData() {
        // No notify here; the RecyclerView shows the empty list only after the next appendData or
        // another notify call.
        beans.clear();
    }

    public List<UserGiftRankListBean> getData() {
        return beans;
    }

    public void bindHeadCountdown(ViewHolderHead viewHolder, UserGiftRankListBean info) {
        viewHolder.contentHead.setVisibility(View.VISIBLE);
        // For types other than 1 the layout becomes INVISIBLE rather than GONE, so the head keeps
        // its space.
        if (rankType == 1) {
            viewHolder.countTimeLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.countTimeLayout.setVisibility(View.INVISIBLE);
        }
        // Only types 1 and 2 touch countdownView; other types leave its visibility as the recycled
        // holder had it.
        switch (rankType) {
            case 1:
                viewHolder.countdownView.setVisibility(View.VISIBLE);

                // 倒计时显示配置
                DynamicConfig hr = new DynamicConfig.Builder()
                        .setShowDay(true)
                        .setShowHour(true)
                        .setShowMinute(true)
                        .setShowSecond(true)
                        .setShowMillisecond(false)
                        .build();
                // Days, hours, minutes and seconds are shown; milliseconds are not.
                viewHolder.countdownView.dynamicShow(hr);
                // seconds is turned into milliseconds, so 90 starts a 90000 ms countdown.
                viewHolder.countdownView.start(info.seconds * 1000);
                // The listener is replaced on every bind and captures this bind's info, so the
                // callback reports the bean last bound to this holder.
                viewHolder.countdownView.setOnCountdownEndListener(cv -> {
                    if (null != cv) {
                        // The finished countdown is stopped, the head bean goes to the listener if
                        // one is set, then the timer is restarted below.
                        cv.stop();
                        if (null != listener) {
                            listener.onRankClick(info);
                        }
                        // For rankType 1, the type that installs this listener, the restart period
                        // stays at the 3600000 ms default, one hour.
                        long l = 3600000;
                        if (rankType == 2) {
                            //日榜
                            l = 24 * 3600000;
                        } else if (rankType == 3) {
                            //周榜
                            l = 604800000;
                        } else if (rankType == 4) {
                            //年
                            l = 31536000000L;
                        }
                        viewHolder.countdownView.start(l);
                    }
                });
                break;
            case 2:
                //日榜
                viewHolder.countdownView.setVisibility(View.GONE);
                break;
        }

        // topHeadsRanking must not be null, since bindTopThree reads its size first.
        bindTopThree(viewHolder, info.topHeadsRanking);
    }

    //判断是否特殊榜单类型排名
    public boolean isSpecialRankType() {
        // True only for rankType 5.
        return rankType == 5;
    }

    /**
     * 点击打开新的页面
     *
     * @param info
     */
    private void openProfileOrRoom(UserGiftRankListBean info) {
        // A null or empty customerId only shows a toast and opens nothing.
        if (TextUtils.isEmpty(info.customerId)) {
            ToastUtils.showShort("用户id不能为空");
        } else {
            // A live user (liveState 1) opens the audience room by roomId; anyone else opens the
            // profile page by customerId.
            if (info.liveState == 1) {
                AudienceActivity.start(context, null, info.roomId, "12");
            } else {
                PersonalHomePageActivity.start(context, String.valueOf(info.customerId), -1);
            }
        }

    }

    private void clearHeadClicks(ViewHolderHead holder) {
        // A recycled head holder keeps avatar listeners from its last bind; clearing all three
        // first stops an empty slot from opening a user shown earlier.
        holder.rank1Avatar.setOnClickListener(null);
        holder.rank2Avatar.setOnClickListener(null);
        holder.rank3Avatar.setOnClickListener(null);
    }

    public void bindTopThree(ViewHolderHead holder, List<UserGiftRankListBean> topList) {
        // topList must be non-null. Sizes 0 to 3 fill all three slots, with placeholders for
        // missing places and data for the rest; a larger size matches no case and leaves the slots
        // as they were apart from their cleared clicks.
        int size = topList.size();

        clearHeadClicks(holder);

        switch (size) {
            case 0:
                // With an empty ranking every slot gets blank value text, a hidden badge, the
                // empty-rank name string and the default avatar.
                holder.rank1Value.setText("");
                holder.rank2Value.setText("");
                holder.rank3Value.setText("");
                holder.rank1Living.setVisibility(View.INVISIBLE);
                holder.rank2Living.setVisibility(View.INVISIBLE);
                holder.rank3Living.setVisibility(View.INVISIBLE);
                holder.rank1Name.setText(context.getString(R.string.msg_rank_empty2));
                holder.rank2Name.setText(context.getString(R.string.msg_rank_empty2));
                holder.rank3Name.setText(context.getString(R.string.msg_rank_empty2));
                holder.rank1Avatar.setImageResource(R.mipmap.icon_man);
                holder.rank2Avatar.setImageResource(R.mipmap.icon_man);
                holder.rank3Avatar.setImageResource(R.mipmap.icon_man);
                break;
            case 1:
                // Visibility is set explicitly because a recycled holder may still carry INVISIBLE
                // values from an earlier, shorter list.
                holder.rank1Layout.setVisibility(View.VISIBLE);
                holder.rank1Value.setVisibility(View.VISIBLE);

                // Placeholders for slots 2 and 3 are set here, and only slot 1 is bound from data.
                holder.rank2Name.setText(context.getString(R.string.msg_rank_empty2));
                holder.rank2Value.setVisibility(View.INVISIBLE);
                holder.rank3Name.setText(context.getString(R.string.msg_rank_empty2));
                holder.rank3Value.setVisibility(View.INVISIBLE);

                // 第一名
                bindFirstRank(holder, topList.get(0));

                holder.rank2Living.setVisibility(View.INVISIBLE);
                holder.rank3Living.setVisibility(View.INVISIBLE);
                holder.rank2Avatar.setImageResource(R.mipmap.icon_man);
                holder.rank3Avatar.setImageResource(R.mipmap.icon_man);
                break;
            case 2:
                holder.rank1Layout.setVisibility(View.VISIBLE);
                holder.rank1Value.setVisibility(View.VISIBLE);
                holder.rank2Name.setVisibility(View.VISIBLE);
                holder.rank2Value.setVisibility(View.VISIBLE);

                // Only slot 3 gets the placeholder here; slots 1 and 2 are bound from topList.
                holder.rank3Name.setText(context.getString(R.string.msg_rank_empty2));
                holder.rank3Value.setVisibility(View.INVISIBLE);

                // 第一名
                bindFirstRank(holder, topList.get(0));
                // 第二名
                bindSecondRank(holder, topList.get(1));

                holder.rank3Living.setVisibility(View.INVISIBLE);
                holder.rank3Avatar.setImageResource(R.mipmap.icon_man);
                holder.rank3Avatar.setOnClickListener(v -> {
                });
                break;
            case 3:
                // All three slots are made visible, then bound from topList in order.
                holder.rank1Layout.setVisibility(View.VISIBLE);
                holder.rank1Value.setVisibility(View.VISIBLE);
                holder.rank2Name.setVisibility(View.VISIBLE);
                holder.rank2Value.setVisibility(View.VISIBLE);
                holder.rank3Name.setVisibility(View.VISIBLE);
                holder.rank3Value.setVisibility(View.VISIBLE);

                // 第一名
                bindFirstRank(holder, topList.get(0));
                // 第二名
                bindSecondRank(holder, topList.get(1));
                // 第三名
                bindThirdRank(holder, topList.get(2));
                break;
        }
    }

    public void setOnRankClickListener(OnRankClickListener onRankClickListener) {
        // Holds one listener at a time; it receives the head bean when the countdown ends.
        listener = onRankClickListener;
    }

    public interface OnRankClickListener {
        void onRankClick(UserGiftRankListBean info);
    }

    /**
     * 给head头绑定数据
     *
     * @param headHolder
     * @param info
     * @param index
     */
    private void bindRankItem(UserGiftRankListBean info, ViewHolderHead headHolder, int index) {
        // StringBuilder turns a null userName into the text "null". Every place then passes
        // userName itself to bindNamedText.
        StringBuilder builder = new StringBuilder();
        builder.append(info.userName);
        // index selects the slot: 1 passes 140 as the last loadImage argument, while 2 and any
        // other value pass 100 and fill slot 2 or 3.
        if (index == 1) {
            // 显示UI
            headHolder.rank1Avatar.loadImage(info.headImgUrl, R.mipmap.icon_man, R.mipmap.icon_man, 140);
            headHolder.rank1Name.setText(builder.toString());
            bindNamedText(headHolder.rank1Name, info.namingRelation, info.userName);
        } else if (index == 2) {
            // 显示UI
            headHolder.rank2Avatar.loadImage(info.headImgUrl, R.mipmap.icon_man, R.mipmap.icon_man, 100);
            headHolder.rank2Name.setText(builder.toString());
            bindNamedText(headHolder.rank2Name, info.namingRelation, info.userName);
        } else {
            headHolder.rank3Avatar.loadImage(info.headImgUrl, R.mipmap.icon_man, R.mipmap.icon_man, 100);
            headHolder.rank3Name.setText(builder.toString());
            bindNamedText(headHolder.rank3Name, info.namingRelation, info.userName);
        }
    }

    private void bindNamedText(TextView messageText, NamingRelationBean namingRelation, String nickName) {
        // Without a naming relation or partner name the plain nickname is set, replacing any text
        // already on the view.
        if (namingRelation == null || namingRelation.getNamingPartnerName() == null) {
            messageText.setText(nickName);
            return;
        }
        SpanUtils spanUtils = new SpanUtils();

        // With a partner, the nickname is cut to its first six characters (abcdefgh becomes
        // abcdef; null or empty becomes nothing), followed by the naming icon image and the
        // partner name.
        spanUtils.append(TextUtils.isEmpty(nickName) ? "" : nickName.length() <= 6 ? nickName : nickName.substring(0, 6));
        spanUtils.appendImage(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_naming_middle_middle), 2);
        spanUtils.append(namingRelation.getNamingPartnerName());
        messageText.setText(spanUtils.create());
    }

    // 头部排行榜
    public static class ViewHolderHead extends RecyclerView.ViewHolder {

        private ConstraintLayout rank1Layout;
        private ConstraintLayout rank2Layout;
        private ConstraintLayout rank3Layout;

        private TextView rank1Value;
        private TextView rank2Value;
        private TextView rank3Value;

        private DynamicImageView rank1Avatar;
        private DynamicImageView rank2Avatar;
        private DynamicImageView rank3Avatar;

        private View rank1Living;
        private View rank2Living;
        private View rank3Living;

        private TextView rank1Name;
        private TextView rank2Name;
        private TextView rank3Name;

        public LinearLayout countTimeLayout;
        /**
         * 倒计时
         */
        public CountdownView countdownView;

        private ConstraintLayout contentHead;

        private ImageView bgImage;

        // 昵称构件
        private NamingRelationshipView namingView1;

        private NamingRelationshipView namingView2;

        private NamingRelationshipView namingView3;

        /**
         * Looks up each head view once by id; the bind methods above read these fields on every
         * bind.
         */
        public ViewHolderHead(@NonNull View itemView) {
            super(itemView);
            rank1Layout = itemView.findViewById(R.id.constraint_layout_rank_top_1);
            rank2Layout = itemView.findViewById(R.id.constraint_layout_rank_top_2);
            rank3Layout = itemView.findViewById(R.id.constraint_layout_rank_top_3);
            rank1Value = itemView.findViewById(R.id.txt_rank_1_value);
            rank2Value = itemView.findViewById(R.id.txt_rank_2_value);
            rank3Value = itemView.findViewById(R.id.txt_rank_3_value);
            rank1Avatar = itemView.findViewById(R.id.img_avatar);
            rank2Avatar = itemView.findViewById(R.id.img_rank_top2_avatar);
            rank3Avatar = itemView.findViewById(R.id.img_rank_top3_avatar);
            rank1Living = itemView.findViewById(R.id.ll_living);
            rank2Living = itemView.findViewById(R.id.ll_rank_top2_living);
            rank3Living = itemView.findViewById(R.id.ll_rank_top3_living);
            rank1Name = itemView.findViewById(R.id.txt_rank_one_nick_name);
            rank2Name = itemView.findViewById(R.id.txt_rank_2_nick_name);
            rank3Name = itemView.findViewById(R.id.txt_rank_3_nick_name);
            countTimeLayout = itemView.findViewById(R.id.ll_count_time);
            countdownView = itemView.findViewById(R.id.countDowmView);
            contentHead = itemView.findViewById(R.id.content_head);
            bgImage = itemView.findViewById(com.huancai.shuangyu.R.id.img_bg);

            namingView1 = itemView.findViewById(R.id.nrv1);

            namingView2 = itemView.findViewById(R.id.nrv2);

            namingView3 = itemView.findViewById(R.id.nrv3);
        }
    }

    /**
     * Holds the views of an ordinary row; rankText is styled once here, not on each bind.
     */
    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView rankText;
        private DynamicImageView avatarImage;
        private TextView nickNameText;
        private View livingView;
        private TextView rankNumberText;
        private RelativeLayout contentLayout;
        private GifImageView pendantImage;


        private NamingRelationshipView namingView;


        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            rankText = itemView.findViewById(R.id.txt_rank);
            avatarImage = itemView.findViewById(R.id.img_avatar);
            nickNameText = itemView.findViewById(R.id.txt_nickName);
            livingView = itemView.findViewById(R.id.ll_living);
            rankNumberText = itemView.findViewById(R.id.tv_ranking_list_number);
            contentLayout = itemView.findViewById(R.id.rl_content);
            pendantImage = itemView.findViewById(R.id.img_avatar_pendant);


            namingView = itemView.findViewById(R.id.nrsViewItem);


            ViewUtils.applyTextStyle(rankText);
        }
    }

    private static class FootViewHolder extends RecyclerView.ViewHolder {
        /**
         * Emptied and given a new spacer on every bind.
         */
        LinearLayout container;

        public FootViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.view_holder);
        }
    }

    private static class EmptyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Holds no views; the empty layout is shown as inflated.
         */
        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 分发点击的事件
     * @param info
     */
    private void onItemClicked(UserGiftRankListBean info) {
        // Every avatar and row tap in this adapter comes through here.
        openProfileOrRoom(info);
    }
}
