/*
 * Feeds a RecyclerView ranking screen from one flat list of UserRankListBean, where each entry's
 * itemType picks a header, rank row, footer or empty holder. The header fills a top-three podium
 * from that entry's topHeadsRanking. Above the podium it shows either a countdown to the period
 * end or a history date, chosen by type and rankType. Each rank row shows one user with a numbered
 * position and the capacityDiff gap. The constructor's type and rankType drive most visibility
 * choices, and the rankType 5 ghost rule applies to both rows and header. Row and podium clicks go
 * through onItemClicked to openRankTarget, which either calls the listener from
 * setOnRankClickListener or opens an activity.
 */
package com.cybetra.yami.ui.user.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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

/**
 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder casts holders by exact class; a
 * subclass of any holder would match no branch and stay unbound.
 */
public class HomeUserRankingVideoListAdapter
    extends RecyclerView.Adapter {

  /**
   * Backing list for every item view type. appendList adds to it and getList returns this same
   * instance, so a caller that edits it through getList must notify the adapter itself.
   */
  private List<UserRankListBean> rankList = new LinkedList<>();

  private Context context;

  /**
   * Display mode compared throughout. 1 allows the countdown, the previous-rank link and the
   * footer spacer. 2 shows a history date instead of a countdown. 3 hides contribution avatars and
   * routes clicks to clickListener.
   */
  private int type;
  /**
   * Ranking period. 1, 2 and 3/4 pick countdown formats with more and more units, 4 hides the
   * countdown area and the previous-rank link, and 5 marks the special rank that uses the ghost
   * rule and also hides the previous-rank link.
   */
  int rankType;
  /**
   * Consulted only when type is 3; if it is null there, clicks fall back to opening an activity.
   */
  private OnRankClickListener clickListener;
  private int sourceType;

  public HomeUserRankingVideoListAdapter(Context context, int type, int rankType, int sourceType) {
    this.context = context;
    this.type = type;
    this.rankType = rankType;
    this.sourceType = sourceType;
  }

  /**
   * Does not notify the adapter. The caller must trigger a notify (appendList does) before the
   * RecyclerView lays out again, or it may index into the emptied list.
   */
  public void clearList() {
    rankList.clear();
  }

  public List<UserRankListBean> getList() {
    return rankList;
  }

  /**
   * True only for rankType 5. Rows and header then replace a ghost user's contribution avatar with
   * a placeholder drawable unless UserUtils.canViewGhost allows it.
   */
  public boolean isSpecialRank() {
    return rankType == 5;
  }


  @Override
  public int getItemCount() {
    return rankList.size();
  }

  /**
   * The view type comes straight from each bean's itemType, so the data, not the position, decides
   * where the header, footer and empty view sit.
   */
  @Override
  public int getItemViewType(int position) {
    UserRankListBean bean = getList().get(position);
    return bean.itemType;
  }

  /**
   * Dispatches by exact holder class; EmptyViewHolder matches no branch and gets no binding.
   */
  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    final UserRankListBean rank = getList().get(position);
    if (holder.getClass() == ViewHolderHead.class) {
      bindHead((ViewHolderHead) holder, rank);
    } else if (holder.getClass() == RankItemViewHolder.class) {
      RankItemViewHolder itemHolder = (RankItemViewHolder) holder;

      final String nickName = rank.nickName;
      // A null nickname would read "null" here, but setNamingText at the end of this branch
      // overwrites this text in every case.
      itemHolder.nickName.setText(nickName + "");
      itemHolder.avatar.loadImage(rank.avatar, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 74);

      itemHolder.genderLevel.setVisibility(View.VISIBLE);
      itemHolder.genderLevel.setData(type, rank);
      // Type 3 makes the contribution slot INVISIBLE rather than GONE, so the row keeps its space.
      if (type == 3) {
        itemHolder.avatarContribution.setVisibility(View.INVISIBLE);
      } else {
        itemHolder.avatarContribution.setVisibility(View.VISIBLE);
        // Ghost rule: on the special rank, a ghost user's contribution avatar is shown only to
        // viewers allowed by UserUtils.canViewGhost; others see a fixed placeholder.
        if (isSpecialRank() && rank.ghost && !UserUtils.canViewGhost()) {
          itemHolder.avatarContribution.setImageResource(R.drawable.icon_raggedy_man);
        } else {
          itemHolder.avatarContribution.loadImage(rank.avatarContribution, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 44);
        }
      }
      // Visibility is set in both branches because holders are recycled; without the INVISIBLE
      // branch a row with no frame would keep the previous row's pendant.
      if (TextUtils.isEmpty(rank.headFrame)) {
        itemHolder.headPendant.setVisibility(View.INVISIBLE);
      } else {
        itemHolder.headPendant.setVisibility(View.VISIBLE);
        ImageLoader.load(itemHolder.headPendant, rank.headFrame, R.color.transparent, R.color.transparent, 96);
      }

      // State 1 is the same value that openRankTarget treats as live and sends to the audience
      // screen.
      itemHolder.livingView.setVisibility(rank.state == 1 ? View.VISIBLE : View.GONE);
      // The shown rank is position plus three, e.g. position 1 displays "4" and position 5
      // displays "8", so the list must be in rank order for the numbers to be right.
      int order = position + 3;
      itemHolder.rankText.setText(String.valueOf(order));
      // Builds two spans: a grey fixed label at 10dp, then capacityDiff formatted by
      // NumberFormatUtils at 11dp in a darker grey.
      SpanUtils builder = new SpanUtils();
      builder.append("距上一名").setFontSize(10, true).setForegroundColor(context.getResources().getColor(R.color.color_999999))
              .append(NumberFormatUtils.formatNumber(rank.capacityDiff)).setFontSize(11, true).setForegroundColor(Color.parseColor("#767676"));
      itemHolder.rankNumber.setText(builder.create());
      // The lambda captures this row's bean, so rebinding a recycled holder replaces the listener
      // with one for the new rank.
      itemHolder.content.setOnClickListener(v -> onItemClicked(rank));
      setNamingText(itemHolder.nickName, rank.namingRelation, rank.nickName);
    } else if (holder.getClass() == FootViewHolder.class) {
      FootViewHolder footViewHolder = (FootViewHolder) holder;
      // removeAllViews runs in both branches so a recycled footer never stacks spacers; only type
      // 1 adds a single blank view 65dp tall.
      if (type == 1) {
        footViewHolder.container.removeAllViews();
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(65.0F)));
        footViewHolder.container.addView(view);
      } else {
        footViewHolder.container.removeAllViews();
      }
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Each TYPE_ value inflates its own layout; TYPE_ITEM and any value outside ViewTypes share
    // the rank-row layout in the last branch.
    if (viewType == ViewTypes.TYPE_FOOT) {
      View view = LayoutInflater.from(context)
              .inflate(R.layout.item_homefoot, parent, false);
      return new FootViewHolder(view);
    } else if (viewType == ViewTypes.TYPE_HEAD) {
      View view = LayoutInflater.from(context)
              .inflate(R.layout.item_home_ranking_head, parent, false);
      return new ViewHolderHead(view);
    } else if (viewType == ViewTypes.TYPE_EMPTY) {
      View view = LayoutInflater.from(context)
              .inflate(R.layout.holder_ranking_empty, parent, false);
      return new EmptyViewHolder(view);
    } else {
      View view = LayoutInflater.from(context)
              .inflate(R.layout.item_user_ranking_list, parent, false);
      return new RankItemViewHolder(view);
    }
  }

  /**
   * A null list adds nothing but still triggers notifyDataSetChanged, which also makes an earlier
   * clearList visible.
   */
  public void appendList(List<UserRankListBean> list) {
    if (list != null) {
      rankList.addAll(list);
    }
    notifyDataSetChanged();
  }

  /**
   * Values matched against UserRankListBean.itemType in getItemViewType and onCreateViewHolder.
   */
  public interface ViewTypes {

    int TYPE_HEAD = 0;
    int TYPE_ITEM = 1;
    int TYPE_FOOT = 2;
    int TYPE_EMPTY = 3;
  }

  private static class FootViewHolder extends RecyclerView.ViewHolder {

    LinearLayout container;

    public FootViewHolder(@NonNull View itemView) {
      super(itemView);
      container = itemView.findViewById(R.id.view_holder);

    }
  }

  private static class EmptyViewHolder extends RecyclerView.ViewHolder {

    public EmptyViewHolder(View itemView) {
      super(itemView);
    }

  }

  /**
   * Holds every view of the top-three header. The One/Two/Three field groups are filled in
   * parallel by bindRankItem, the bindTop methods and bindTopRanks.
   */
  public static class ViewHolderHead extends RecyclerView.ViewHolder {

    public TextView previousRank;
    private ConstraintLayout topOneLayout;
    private ConstraintLayout topTwoLayout;
    private ConstraintLayout topThreeLayout;
    private TextView topOneValue;
    private TextView topTwoValue;
    private TextView topThreeValue;
    private DynamicImageView topOneAvatar;
    private DynamicImageView topTwoAvatar;
    private DynamicImageView topThreeAvatar;
    private DynamicImageView topOneContribution;
    private DynamicImageView topTwoContribution;
    private DynamicImageView topThreeContribution;
    private View topOneLiving;
    private View topTwoLiving;
    private View topThreeLiving;
    private TextView topOneNickName;
    private TextView topTwoNickName;
    private TextView topThreeNickName;
    public LinearLayout countTimeLayout;
    public CountdownView countdownView;
    public TextView historyTimeTitle;
    private GenderLevelView topOneGender;
    private GenderLevelView topTwoGender;
    private GenderLevelView topThreeGender;
    private ConstraintLayout contentHead;
    private ImageView background;
    private NamingRelationshipView topOneNaming;
    private NamingRelationshipView topTwoNaming;
    private NamingRelationshipView topThreeNaming;

    public ViewHolderHead(@NonNull View view) {
      super(view);
      previousRank = view.findViewById(R.id.txt_previous_rank);
      topOneLayout = view.findViewById(R.id.constraint_layout_rank_top_1);
      topTwoLayout = view.findViewById(R.id.constraint_layout_rank_top_2);
      topThreeLayout = view.findViewById(R.id.constraint_layout_rank_top_3);
      topOneValue = view.findViewById(R.id.txt_rank_1_value);
      topTwoValue = view.findViewById(R.id.txt_rank_2_value);
      topThreeValue = view.findViewById(R.id.txt_rank_3_value);
      topOneAvatar = view.findViewById(R.id.img_avatar);
      topTwoAvatar = view.findViewById(R.id.img_rank_top2_avatar);
      topThreeAvatar = view.findViewById(R.id.img_rank_top3_avatar);
      topOneContribution = view.findViewById(R.id.img_avatar_top_contribution);
      topTwoContribution = view.findViewById(R.id.img_rank_top2_avatar_contribution);
      topThreeContribution = view.findViewById(R.id.img_rank_top3_avatar_contribution);
      topOneLiving = view.findViewById(R.id.ll_living);
      topTwoLiving = view.findViewById(R.id.ll_rank_top2_living);
      topThreeLiving = view.findViewById(R.id.ll_rank_top3_living);
      topOneNickName = view.findViewById(R.id.txt_rank_one_nick_name);
      topTwoNickName = view.findViewById(R.id.txt_rank_2_nick_name);
      topThreeNickName = view.findViewById(R.id.txt_rank_3_nick_name);
      countTimeLayout = view.findViewById(R.id.ll_count_time);
      countdownView = view.findViewById(R.id.countDowmView);
      historyTimeTitle = view.findViewById(R.id.txt_history_time_title);
      topOneGender = view.findViewById(R.id.gender_level_view_1);
      topTwoGender = view.findViewById(R.id.gender_level_view_2);
      topThreeGender = view.findViewById(R.id.gender_level_view_3);
      contentHead = view.findViewById(R.id.content_head);
      background = view.findViewById(com.huancai.shuangyu.R.id.img_bg);
      topOneNaming = view.findViewById(R.id.nrv1);
      topTwoNaming = view.findViewById(R.id.nrv2);
      topThreeNaming = view.findViewById(R.id.nrv3);
    }
  }

  /**
   * First place shows no gap value, so its value text is cleared rather than filled.
   */
  private void bindTopOne(ViewHolderHead holder, final UserRankListBean rank) {
    bindRankItem(rank, holder, 1);
    holder.topOneLiving.setVisibility(rank.state == 1 ? View.VISIBLE : View.GONE);
    holder.topOneValue.setText(null);
    holder.topOneGender.setLevelData(type, rank.grade);
    holder.topOneAvatar.setOnClickListener(v -> onItemClicked(rank));
  }

  private void bindTopTwo(ViewHolderHead holder, final UserRankListBean rank) {
    bindRankItem(rank, holder, 2);
    holder.topTwoLiving.setVisibility(rank.state == 1 ? View.VISIBLE : View.GONE);

    // Second and third place share the same gap text: a white label at 12dp followed by a bold
    // white capacityDiff at 11dp.
    SpanUtils builder = new SpanUtils();
    builder.append("距上一名").setFontSize(12, true).setForegroundColor(context.getResources().getColor(R.color.canvas_white)).append(NumberFormatUtils.formatNumber(rank.capacityDiff)).setFontSize(11, true).setBold().setForegroundColor(context.getResources().getColor(R.color.canvas_white));
    holder.topTwoValue.setText(builder.create());
    holder.topTwoGender.setLevelData(type, rank.grade);
    holder.topTwoAvatar.setOnClickListener(v -> onItemClicked(rank));
  }

  private void bindTopThree(ViewHolderHead holder, final UserRankListBean rank) {
    bindRankItem(rank, holder, 3);
    holder.topThreeLiving.setVisibility(rank.state == 1 ? View.VISIBLE : View.GONE);
    SpanUtils builder = new SpanUtils();
    builder.append("距上一名").setFontSize(12, true).setForegroundColor(context.getResources().getColor(R.color.canvas_white)).append(NumberFormatUtils.formatNumber(rank.capacityDiff)).setFontSize(11, true).setBold().setForegroundColor(context.getResources().getColor(R.color.canvas_white));
    holder.topThreeValue.setText(builder.create());
    holder.topThreeGender.setLevelData(type, rank.grade);
    holder.topThreeAvatar.setOnClickListener(v -> onItemClicked(rank));
  }

  /**
   * hourRank is the header entry. Its hisStr feeds the history title, its endDate and nowDate feed
   * the countdown, and its topHeadsRanking fills the podium.
   */
  public void bindHead(ViewHolderHead holder, UserRankListBean hourRank) {


    holder.contentHead.setVisibility(View.VISIBLE);

    // The countdown area is visible only for type 1 with a rankType other than 4. For example,
    // type 1 with rankType 2 shows it, while type 2 hides it.
    if (rankType == 4 || type != 1) {
      holder.countTimeLayout.setVisibility(View.INVISIBLE);
    } else {
      holder.countTimeLayout.setVisibility(View.VISIBLE);
    }
    //历史榜时间设置
    if (type == 2) {
      String format = String.format(context.getString(R.string.msg_rank_history_time), hourRank.hisStr);
      holder.historyTimeTitle.setText(format);
      holder.historyTimeTitle.setVisibility(View.VISIBLE);
    } else {
      holder.historyTimeTitle.setVisibility(View.INVISIBLE);
      // The unit set grows with the period: rankType 1 shows minutes and seconds, 2 adds hours,
      // and 3 and 4 add days. Any other value leaves the view's existing config in place.
      switch (rankType) {
        case 1:
          DynamicConfig config = new DynamicConfig.Builder()
                  .setShowDay(false).setShowHour(false).setShowMinute(true).setShowSecond(true).setShowMillisecond(false)
                  .build();
          holder.countdownView.dynamicShow(config);
          break;
        case 2:
          DynamicConfig configWeek = new DynamicConfig.Builder()
                  .setShowDay(false).setShowHour(true).setShowMinute(true).setShowSecond(true).setShowMillisecond(false)
                  .build();
          holder.countdownView.dynamicShow(configWeek);
          break;
        case 3:
        case 4:
          DynamicConfig configMonth = new DynamicConfig.Builder()
                  .setShowDay(true).setShowHour(true).setShowMinute(true).setShowSecond(true).setShowMillisecond(false)
                  .build();
          holder.countdownView.dynamicShow(configMonth);
          break;
      }
      // CountdownView.start takes milliseconds, so endDate and nowDate must be in ms; e.g. a gap
      // of 90000 shows 1 minute 30 seconds under the rankType 1 config. The countdown is started
      // even when rankType 4 has made its layout invisible.
      long time = hourRank.endDate - hourRank.nowDate;
      holder.countdownView.start(time);
      holder.countdownView.setOnCountdownEndListener(new CountdownEndListener(this, holder));
    }
    // Runs after both branches, so the podium is filled for current and history rankings alike.
    bindTopRanks(holder, hourRank.topHeadsRanking);
    // The previous-rank link shows only for type 1 with a rankType other than 4 or 5. Its click
    // listener below is attached either way.
    if (type == 1 && rankType != 4 && rankType != 5) {
      holder.previousRank.setVisibility(View.VISIBLE);
    } else {
      holder.previousRank.setVisibility(View.INVISIBLE);
    }
    holder.previousRank.setOnClickListener(new PreviousRankClickListener(this));
  }

  // 点击跳转直播间或个人主页
  private void openRankTarget(UserRankListBean rank) {
    if (type == 3 && clickListener != null) {
      clickListener.onRankClick(rank);
      return;
    }
    if (rank.state == 1) {
      AudienceActivity.start(context, null, rank.roomId, "12");
    } else {
      PersonalHomePageActivity.start(context, String.valueOf(rank.customerId),
              -1);
    }
  }

  /**
   * Runs first in bindTopRanks so a recycled header never keeps clicks for users no longer in the
   * podium; the bindTop methods then reattach clicks for the slots that have data.
   */
  private void clearHeadClickListeners(ViewHolderHead holder) {
    holder.topOneAvatar.setOnClickListener(null);
    holder.topTwoAvatar.setOnClickListener(null);
    holder.topThreeAvatar.setOnClickListener(null);
  }

  /**
   * Fills the podium according to how many top entries exist. With 0, all three slots are reset to
   * empty text and default images. With 1 or 2, the filled slots are bound and the rest get
   * placeholder avatars. With 3, all slots are bound. A size above 3 matches no case, so only the
   * click listeners are cleared.
   */
  public void bindTopRanks(final ViewHolderHead holder, List<UserRankListBean> top3) {
    int topRanks = top3.size();
    clearHeadClickListeners(holder);
    switch (topRanks) {
      case 0:
        // The empty case touches no layout visibility, so it relies on each slot's layout already
        // being visible.
        holder.topOneGender.setLevelVisibility(View.INVISIBLE);
        holder.topTwoGender.setLevelVisibility(View.INVISIBLE);
        holder.topThreeGender.setLevelVisibility(View.INVISIBLE);

        holder.topOneValue.setText("");
        holder.topTwoValue.setText("");
        holder.topThreeValue.setText("");
        holder.topOneLiving.setVisibility(View.INVISIBLE);
        holder.topTwoLiving.setVisibility(View.INVISIBLE);
        holder.topThreeLiving.setVisibility(View.INVISIBLE);
        holder.topOneNickName.setText(context.getString(R.string.msg_rank_empty2));
        holder.topTwoNickName.setText(context.getString(R.string.msg_rank_empty2));
        holder.topThreeNickName.setText(context.getString(R.string.msg_rank_empty2));
        holder.topOneContribution.setImageResource(R.mipmap.icon_shuangyu);
        holder.topTwoContribution.setImageResource(R.mipmap.icon_shuangyu);
        holder.topThreeContribution.setImageResource(R.mipmap.icon_shuangyu);
        holder.topOneAvatar.setImageResource(R.mipmap.icon_shuangyu);
        holder.topTwoAvatar.setImageResource(R.mipmap.icon_shuangyu);
        holder.topThreeAvatar.setImageResource(R.mipmap.icon_shuangyu);
        break;
      case 1:
        holder.topOneLayout.setVisibility(View.VISIBLE);
        holder.topOneValue.setVisibility(View.VISIBLE);
        holder.topTwoNickName.setText(context.getString(R.string.msg_rank_empty2));
        holder.topOneGender.setLevelVisibility(View.VISIBLE);
        holder.topTwoGender.setLevelVisibility(View.INVISIBLE);
        holder.topTwoValue.setVisibility(View.INVISIBLE);
        holder.topTwoLiving.setVisibility(View.INVISIBLE);
        holder.topThreeLiving.setVisibility(View.INVISIBLE);
        // Type 3 hides contribution icons here too, matching bindContribution, so empty slots
        // follow the same rule as filled ones.
        if (type == 3) {
          holder.topTwoContribution.setVisibility(View.INVISIBLE);
        } else {
          holder.topTwoContribution.setVisibility(View.VISIBLE);
          holder.topTwoContribution.setImageResource(R.mipmap.icon_man);
        }
        holder.topThreeNickName.setText(context.getString(R.string.msg_rank_empty2));
        holder.topThreeGender.setLevelVisibility(View.INVISIBLE);
        holder.topThreeValue.setVisibility(View.INVISIBLE);
        holder.topThreeContribution.setVisibility(View.INVISIBLE);
        bindTopOne(holder, top3.get(0));
        holder.topTwoAvatar.setImageResource(R.mipmap.icon_man);
        holder.topThreeAvatar.setImageResource(R.mipmap.icon_man);
        if (type == 3) {
          holder.topThreeContribution.setVisibility(View.INVISIBLE);
        } else {
          holder.topThreeContribution.setVisibility(View.VISIBLE);
          holder.topThreeContribution.setImageResource(R.mipmap.icon_man);
        }
        break;
      case 2:
        holder.topOneLayout.setVisibility(View.VISIBLE);
        holder.topOneValue.setVisibility(View.VISIBLE);
        // Because the two-entry case only re-shows these views, state hidden by an earlier
        // one-entry bind of this recycled header is undone before the slots are bound.
        holder.topTwoNickName.setVisibility(View.VISIBLE);
        holder.topTwoGender.setLevelVisibility(View.VISIBLE);
        holder.topTwoValue.setVisibility(View.VISIBLE);
        holder.topTwoContribution.setVisibility(View.VISIBLE);
        holder.topThreeNickName.setText(context.getString(R.string.msg_rank_empty2));
        holder.topThreeGender.setLevelVisibility(View.INVISIBLE);
        holder.topThreeValue.setVisibility(View.INVISIBLE);
        holder.topThreeLiving.setVisibility(View.INVISIBLE);
        if (type == 3) {
          holder.topThreeContribution.setVisibility(View.INVISIBLE);
        } else {
          holder.topThreeContribution.setVisibility(View.VISIBLE);
          holder.topThreeContribution.setImageResource(R.mipmap.icon_man);
        }
        bindTopOne(holder, top3.get(0));
        bindTopTwo(holder, top3.get(1));
        holder.topThreeAvatar.setImageResource(R.mipmap.icon_man);
        // 空缺的第三名占位头像点击不做处理
        holder.topThreeAvatar.setOnClickListener(v -> {
        });
        break;
      case 3:
        holder.topOneLayout.setVisibility(View.VISIBLE);
        holder.topOneValue.setVisibility(View.VISIBLE);
        holder.topTwoNickName.setVisibility(View.VISIBLE);
        holder.topTwoGender.setLevelVisibility(View.VISIBLE);
        holder.topTwoValue.setVisibility(View.VISIBLE);
        holder.topTwoContribution.setVisibility(View.VISIBLE);
        holder.topThreeNickName.setVisibility(View.VISIBLE);
        holder.topThreeGender.setLevelVisibility(View.VISIBLE);
        holder.topThreeValue.setVisibility(View.VISIBLE);
        holder.topThreeContribution.setVisibility(View.VISIBLE);
        bindTopOne(holder, top3.get(0));
        bindTopTwo(holder, top3.get(1));
        bindTopThree(holder, top3.get(2));
        break;
    }
  }

  public interface OnRankClickListener {

    void onRankClick(UserRankListBean rank);
  }

  public void setOnRankClickListener(OnRankClickListener listener) {
    this.clickListener = listener;
  }

  private static class RankItemViewHolder extends RecyclerView.ViewHolder {

    private TextView rankText;
    private DynamicImageView avatar;
    private DynamicImageView avatarContribution;
    private TextView nickName;
    private GenderLevelView genderLevel;
    private View livingView;
    private TextView rankNumber;
    private RelativeLayout content;
    private GifImageView headPendant;
    private NamingRelationshipView naming;

    public RankItemViewHolder(@NonNull View itemView) {
      super(itemView);
      rankText = itemView.findViewById(R.id.txt_rank);
      avatar = itemView.findViewById(R.id.img_avatar);
      avatarContribution = itemView.findViewById(R.id.img_avatar_top_contribution);
      nickName = itemView.findViewById(R.id.txt_nickName);
      genderLevel = itemView.findViewById(R.id.gender_level_view_4);
      livingView = itemView.findViewById(R.id.ll_living);
      rankNumber = itemView.findViewById(R.id.tv_ranking_list_number);
      content = itemView.findViewById(R.id.rl_content);
      headPendant = itemView.findViewById(R.id.img_avatar_pendant);
      naming = itemView.findViewById(R.id.nrsViewItem);

      // Applied once when the holder is created, not on every bind.
      ViewUtils.applyTextStyle(rankText);
    }
  }

  /**
   * Order 1 selects the first-place views with avatar size 140, 2 selects second place at size
   * 100, and any other value selects third place at 100. The StringBuilder turns a null nickname
   * into "null", and the setNamingText call in each branch then replaces that text.
   */
  private void bindRankItem(final UserRankListBean rank, ViewHolderHead holder, int order) {
    StringBuilder nickName = new StringBuilder();
    nickName.append(rank.nickName);
    if (order == 1) {
      holder.topOneAvatar.loadImage(rank.avatar, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 140);
      holder.topOneNickName.setText(nickName.toString());
      holder.topOneGender.setGenderData(rank.sex, rank.age);
      bindContribution(holder.topOneContribution, rank);
      setNamingText(holder.topOneNickName, rank.namingRelation, rank.nickName);
    } else if (order == 2) {
      holder.topTwoAvatar.loadImage(rank.avatar, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 100);
      holder.topTwoNickName.setText(nickName.toString());
      holder.topTwoGender.setGenderData(rank.sex, rank.age);
      bindContribution(holder.topTwoContribution, rank);
      setNamingText(holder.topTwoNickName, rank.namingRelation, rank.nickName);
    } else {
      holder.topThreeAvatar.loadImage(rank.avatar, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 100);
      holder.topThreeNickName.setText(nickName.toString());
      holder.topThreeGender.setGenderData(rank.sex, rank.age);
      bindContribution(holder.topThreeContribution, rank);
      setNamingText(holder.topThreeNickName, rank.namingRelation, rank.nickName);
    }
  }


  /**
   * Without a naming partner name, the name is shown as is. With one, the name is cut to its first
   * 6 characters and followed by an icon and the partner name: "ABCDEFGH" with partner "XY" gives
   * "ABCDEF", then the icon, then "XY". An empty or null name leaves just the icon and the partner
   * name.
   */
  private void setNamingText(TextView textView, NamingRelationBean relationBean, String name) {
    if (relationBean == null || relationBean.getNamingPartnerName() == null) {
      textView.setText(name);
    } else {
      SpanUtils builder = new SpanUtils();
      builder.append(TextUtils.isEmpty(name) ? "" : name.length() > 6 ? name.substring(0, 6) : name);
      Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_naming_middle_middle);
      builder.appendImage(bitmap, 2);
      builder.append(relationBean.getNamingPartnerName());
      textView.setText(builder.create());
    }
  }

  /**
   * Uses the same ghost rule as the rank rows, at image size 40; type 3 hides the slot entirely.
   */
  private void bindContribution(DynamicImageView contribution, UserRankListBean fiveDiamondsRankingRespDto) {
    if (type == 3) {
      contribution.setVisibility(View.INVISIBLE);
    } else {
      contribution.setVisibility(View.VISIBLE);
      if (isSpecialRank() && fiveDiamondsRankingRespDto.ghost && !UserUtils.canViewGhost()) {
        contribution.setImageResource(R.drawable.icon_raggedy_man);
      } else {
        contribution.loadImage(fiveDiamondsRankingRespDto.avatarContribution, R.mipmap.icon_shuangyu, R.mipmap.icon_shuangyu, 40);
      }
    }
  }

  /**
   * Single entry point for row and podium avatar clicks, delegating to openRankTarget.
   */
  private void onItemClicked(UserRankListBean rank) {
    openRankTarget(rank);
  }
}
