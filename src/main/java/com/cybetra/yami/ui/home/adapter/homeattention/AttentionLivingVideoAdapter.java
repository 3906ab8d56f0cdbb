/*
 * Places one row in a vlayout DelegateAdapter that holds a horizontal RecyclerView of followed
 * live rooms. The row's view holder creates the inner BaseQuickAdapter, and updateList and
 * clearList feed that inner adapter directly; the outer onBindViewHolder does nothing.
 * onCreateLayoutHelper computes the card width that the inner convert reads, so it must run before
 * any card is bound. Each card gets its width, a 0.6 cover ratio, rounded top corners and the
 * room's data. Tapping a cover tracks the click and opens the room's audience screen.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.im.emoji.EmoticonTextView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

import java.util.List;

public class AttentionLivingVideoAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    private static final int ITEM_TYPE_VIDEO_LIST = 100002;

    /**
     * Created in onCreateViewHolder, so updateList and clearList need the row to have been created
     * first.
     */
    private BaseQuickAdapter listAdapter;

    /**
     * 40% of the screen width, e.g. 432 px on a 1080 px screen, set in onCreateLayoutHelper.
     */
    float cardWidth;
    int cardSpacing;

    /**
     * 计算卡片尺寸并创建布局
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        cardWidth = DensityUtils.getScreenWidth(App.getInstance()) * 0.40f;
        cardSpacing = DensityUtils.dp2px(App.getInstance(), 5f);
        return new LinearLayoutHelper();
    }

    public void clearList() {
        // Passing null empties the inner list.
        listAdapter.setNewData(null);
    }

    public void updateList(List<MyLiveCollectBean> list) {
        // Null or empty lists are ignored and the current cards stay.
        if (list != null && list.size() > 0) {
            listAdapter.setNewData(list);
        }
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, the horizontal list, even when it holds no rooms.
        return 1;
    }

    @NonNull
    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Context context = viewGroup.getContext();

        // 直播卡片视频样式
        if (viewType == ITEM_TYPE_VIDEO_LIST) {
            View view = LayoutInflater.from(context).inflate(R.layout.attention_living_list, viewGroup, false);

            RecyclerView rv_living = view.findViewById(R.id.rv_living);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            rv_living.setLayoutManager(layoutManager);
            // Keeps the horizontal list out of nested scrolling with the outer list and turns off
            // its over-scroll effect.
            rv_living.setNestedScrollingEnabled(false);
            rv_living.setOverScrollMode(View.OVER_SCROLL_NEVER);

            listAdapter = new BaseQuickAdapter<MyLiveCollectBean, BaseViewHolder>(R.layout.adapter_home_new_live) {
                @Override
                protected void convert(BaseViewHolder helper, MyLiveCollectBean item) {
                    View itemView = helper.itemView;
                    // Replaces the layout params on every bind, so each card is cardWidth wide and
                    // as tall as its content.
                    itemView.setLayoutParams(new RecyclerView.LayoutParams(
                            (int) cardWidth,
                            ViewGroup.LayoutParams.WRAP_CONTENT));

                    ConstraintSet constraintSet = new ConstraintSet();
                    ConstraintLayout constraint_layout_content = itemView.findViewById(R.id.home_new_live_card_view);
                    constraintSet.clone(constraint_layout_content);
                    // Sets the cover's width-to-height ratio to 0.6, so a cover 432 px wide
                    // becomes 720 px tall.
                    constraintSet.setDimensionRatio(R.id.cover_iv, "0.6");
                    constraintSet.applyTo(constraint_layout_content);

                    ConstraintLayout cardView = itemView.findViewById(R.id.home_new_live_card_view);
                    cardView.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            // Extending the outline below the view by this radius rounds only the
                            // top corners.
                            int curveRadius = DensityUtils.dp2px(8);
                            outline.setRoundRect(0,
                                    0,
                                    view.getWidth(),
                                    view.getHeight() + curveRadius,
                                    curveRadius);
                        }
                    });
                    cardView.setClipToOutline(true);

                    ImageView cover_iv = itemView.findViewById(R.id.cover_iv);
                    View bottom_frame_view = itemView.findViewById(R.id.bottom_frame_view);
                    ImageView music_iv = itemView.findViewById(R.id.music_iv);
                    TextView hot_value_tv = itemView.findViewById(R.id.hot_value_tv);
                    TextView live_type_tv = itemView.findViewById(R.id.live_type_tv);
                    EmoticonTextView title_tv = itemView.findViewById(R.id.title_tv);
                    TextView nick_name_tv = itemView.findViewById(R.id.nick_name_tv);

                    // The cast requires music_iv to hold an AnimationDrawable; the animation is
                    // started on each bind.
                    AnimationDrawable animation = (AnimationDrawable) music_iv.getDrawable();
                    animation.start();

                    if (item != null) {

                        bottom_frame_view.setVisibility(View.VISIBLE);
                        hot_value_tv.setVisibility(View.VISIBLE);

                        String hotValueStr = item.hotValue + "";
                        hot_value_tv.setText(!TextUtils.isEmpty(hotValueStr) ? hotValueStr : "0");

                        ImageLoader.loadImage(cover_iv, item.imgUrl, R.drawable.iv_yujiazai_home,
                                R.drawable.iv_yujiazai_home, 280);

                        live_type_tv.setVisibility(View.VISIBLE);

                        live_type_tv.setText(!TextUtils.isEmpty(item.chatTypeName) ? item.chatTypeName : "");

                        title_tv.setText(!TextUtils.isEmpty(item.roomTitle) ? item.roomTitle : "");

                        nick_name_tv.setText(!TextUtils.isEmpty(item.nickName) ? item.nickName : "");

                        cover_iv.setOnClickListener(view -> {
                            if (ClickUtils.isFastClick()) {
                                return;
                            }
                            // Tracks the click with source "2", which sets these cards apart from
                            // the grid adapter's "1", and then opens the audience screen.
                            if (!TextUtils.isEmpty(String.valueOf(item.roomId))) {
                                EventTracker.trackClick("living_live_performance_click",
                                        "直播中心内容点击", "2", "follow_page",
                                        NSMap.create().put("anchor_user_id", "" + item.customerId).put("room_id", "" + item.roomId).get());
                                AudienceActivity.start(mContext, null, item.roomId + "",
                                        "1", "follow_page");
                            }
                        });
                    } else {

                        // A null item hides the heat area and type label, blanks the texts, shows
                        // the placeholder cover and drops the click handler.
                        bottom_frame_view.setVisibility(View.GONE);
                        hot_value_tv.setVisibility(View.GONE);

                        hot_value_tv.setText("");

                        live_type_tv.setVisibility(View.GONE);
                        live_type_tv.setText("");

                        title_tv.setText("");
                        nick_name_tv.setText("");

                        cover_iv.setImageResource(R.drawable.iv_yujiazai_home);
                        cover_iv.setOnClickListener(null);
                    }
                }
            };

            rv_living.setAdapter(listAdapter);

            return new BaseVLayoutViewHolder(view);
        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, final int position) {
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_VIDEO_LIST;
    }
}
