/*
 * Binds followed live rooms to fixed-size square cards in a RecyclerView through BaseQuickAdapter,
 * whose data list the caller supplies. The constructor computes card size and spacing once from
 * the screen width. convert applies these to each item's layout params, rounds the card's top
 * corners, starts the music animation, and fills in the cover, heat value, type label, title and
 * nickname. Tapping a cover records a tracking event and opens the room's audience screen. A null
 * item gets a blank card with no click handler.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.graphics.Outline;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.im.emoji.EmoticonTextView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.EventTracker;
import com.cybetra.yami.common.utils.NSMap;
import com.cybetra.yami.common.utils.ClickUtils;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.community.utils.GradientUtils;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

/**
 * 关注页直播列表适配器
 */
public class AttentionLivingCategoryAdapter extends BaseQuickAdapter<MyLiveCollectBean, BaseViewHolder> {

    /**
     * Width and height of each square card: half the screen minus 29 dp, e.g. (1080 - 87) / 2 =
     * 496 px when 29 dp is 87 px.
     */
    private int itemSize;//每个item的宽高
    /**
     * 5 dp, applied as the right and bottom margin on every bind.
     */
    private int itemMargin;//每个item的间距

    public AttentionLivingCategoryAdapter() {
        super(R.layout.adapter_home_new_live);
        itemSize = (DensityUtils.getScreenWidth(App.getInstance()) - DensityUtils.dp2px(29)) / 2;
        itemMargin = DensityUtils.dp2px(5);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyLiveCollectBean item) {
        View itemView = helper.itemView;
        // Expects the item view to already carry RecyclerView.LayoutParams; they are edited in
        // place rather than replaced.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        layoutParams.width = layoutParams.height = itemSize;
        layoutParams.rightMargin = layoutParams.bottomMargin = itemMargin;
        ConstraintLayout cardView = itemView.findViewById(R.id.home_new_live_card_view);
        cardView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline reaches curveRadius past the bottom edge, so only the top two
                // corners appear rounded and the bottom stays square once clipped.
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

        // music_iv's drawable must be an AnimationDrawable or this cast throws. The animation is
        // started on every bind, including for null items.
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
            // The type label's background is an 8 dp rounded gradient running from the room's left
            // label colour to its right label colour.
            live_type_tv.setBackground(GradientUtils.createGradientDrawable(DensityUtils.dp2px(8), item.labelLeftColor, item.labelRightColor));

            title_tv.setText(!TextUtils.isEmpty(item.roomTitle) ? item.roomTitle : "");

            nick_name_tv.setText(!TextUtils.isEmpty(item.nickName) ? item.nickName : "");

            cover_iv.setOnClickListener(view -> {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Tracks the click with source "1" and page follow_page, sending the anchor id and
                // room id as strings. Only then does it open the audience screen.
                if (!TextUtils.isEmpty(String.valueOf(item.roomId))) {
                    EventTracker.trackClick("living_live_performance_click",
                            "直播中心内容点击", "1", "follow_page",
                            NSMap.create().put("anchor_user_id", "" + item.customerId).put("room_id", "" + item.roomId).get());
                    AudienceActivity.start(mContext, null,
                            item.roomId + "", "1",
                            "follow_page");
                }
            });
        } else {

            // A null item hides the heat area and type label, clears the texts, shows the loading
            // placeholder as the cover and drops the cover's click handler.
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
}
