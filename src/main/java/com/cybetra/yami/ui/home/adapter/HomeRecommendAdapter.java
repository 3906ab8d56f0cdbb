/*
 * Renders the home page's "today's recommendation" card from a TodayRecommendBean: a two-room
 * party section and a list of live rooms. getItemCount decides whether the card exists at all, and
 * onBindViewHolder decides section by section what is shown. setRecommend and clear replace the
 * data and refresh. setPkBadge only stores a badge image, which is used for live rooms on the next
 * bind. Each bind clears the avatar and live-room containers and rebuilds them, because the
 * holder's views are reused.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.garrolia.pick.core.widget.radius.RadiusImageView;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.home.bean.TodayRecommendBean;

public class HomeRecommendAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {

    /**
     * Returned by getItemViewType for every position and checked again in onCreateViewHolder
     * before inflating the card layout.
     */
    private static final int itemViewType = 666667;
    Context context;
    TodayRecommendBean recommend;
    private String topName;
    /**
     * Image source loaded into a live room's badge when the room is not in PK but has a non-zero
     * gameState.
     */
    private String pkBadge;


    public HomeRecommendAdapter(Context context, String topName) {
        this.context = context;
        this.topName = topName;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    /**
     * Dropping the data makes getItemCount return 0, so the card is removed instead of shown
     * empty.
     */
    public void clear() {
        recommend = null;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The card appears only when there are at least 2 party rooms or at least 3 live rooms,
        // matching the thresholds onBindViewHolder uses to show each section. For example, party 1
        // and live 2 gives 0 items, while party 2 and live 0 gives 1 item with only the party
        // section visible.
        if (recommend != null && (recommend.getParty() != null || recommend.getLiveRoom() != null)) {
            int partySize = recommend.getParty() != null ? recommend.getParty().size() : 0;
            int liveSize = recommend.getLiveRoom() != null ? recommend.getLiveRoom().size() : 0;
            if (partySize == 0 && liveSize == 0) {
                return 0;
            } else if (partySize < 2 && liveSize < 3) {
                return 0;
            } else {
                return 1;
            }
        } else {
            return 0;
        }
    }

    public void setRecommend(TodayRecommendBean recommend) {
        this.recommend = recommend;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        if (viewType == itemViewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_home_recommend, parent, false);
            return new BaseVLayoutViewHolder(view);
        }
        return null;

    }

    @Override
    public int getItemViewType(int position) {
        return itemViewType;
    }

    /**
     * No refresh is triggered here; the badge takes effect at the next bind.
     */
    public void setPkBadge(String pkBadge) {
        this.pkBadge = pkBadge;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, int position) {
        View view = holder.itemView;
        ConstraintLayout containerView = view.findViewById(R.id.rl_root);
        //数据为空
        if (recommend == null || (recommend.getParty() == null && recommend.getLiveRoom() == null)) {
            containerView.setVisibility(View.GONE);
            return;
        }
        // From here, each section shows or hides itself on its own size threshold, so one section
        // can be visible while the other is hidden.
        containerView.setVisibility(View.VISIBLE);
        LinearLayout partLinear = view.findViewById(R.id.partLinear);
        //派对
        if (recommend.getParty() != null && recommend.getParty().size() >= 2) {
            // Only the first two party entries are displayed, as the left and right cards; entries
            // past index 1 are ignored.
            partLinear.setVisibility(View.VISIBLE);
            DynamicImageView leftIvcon = view.findViewById(R.id.left_image);
            DynamicImageView rightIcon = view.findViewById(R.id.right_image);
            TextView leftName = view.findViewById(R.id.left_name);
            TextView rightName = view.findViewById(R.id.right_name);
            LinearLayout leftLinear = view.findViewById(R.id.leftImage_linear);
            LinearLayout rightLinear = view.findViewById(R.id.rightImage_linear);
            // Both avatar strips are emptied first, because avatar views are added on every bind
            // and would otherwise pile up in a reused holder.
            rightLinear.removeAllViews();
            leftLinear.removeAllViews();
            leftIvcon.loadImage(recommend.getParty().get(0).imgUrl,R.mipmap.iv_launcher,R.mipmap.iv_launcher);
            rightIcon.loadImage(recommend.getParty().get(1).imgUrl,R.mipmap.iv_launcher,R.mipmap.iv_launcher);
            leftName.setText(recommend.getParty().get(0).title);
            rightName.setText(recommend.getParty().get(1).title);
            ConstraintLayout linearRight = view.findViewById(R.id.right_con);
            ConstraintLayout leftCons = view.findViewById(R.id.left_cons);
            // Each side gets its own click listener built on this adapter.
            leftCons.setOnClickListener(new LeftPartClickListener(this));
            linearRight.setOnClickListener(new RightPartClickListener(this));
            ImageView leftVs = view.findViewById(R.id.left_vs);
            // A side's VS mark is shown only when its crossPkState is 1 and it has a pkTargetRoom;
            // either condition alone hides it.
            if (recommend.getParty().get(0).crossPkState == 1 && recommend.getParty().get(0).pkTargetRoom != null) {
                leftVs.setVisibility(View.VISIBLE);

            } else {
                leftVs.setVisibility(View.GONE);
            }
            ImageView rightVs = view.findViewById(R.id.right_vs);
            if (recommend.getParty().get(1).crossPkState == 1 && recommend.getParty().get(1).pkTargetRoom != null) {
                rightVs.setVisibility(View.VISIBLE);
            } else {
                rightVs.setVisibility(View.GONE);
            }

            // At most three avatars are shown per side: a list of 2 yields 2 views, and a list of
            // 5 yields only the first 3.
            if (recommend.getParty().get(0).avatrList != null && recommend.getParty().get(0).avatrList.size() > 0) {
                if (recommend.getParty().get(0).avatrList.size() <= 3) {
                    for (int i = 0; i < recommend.getParty().get(0).avatrList.size(); i++) {
                        View avaList_list = LayoutInflater.from(context).inflate(R.layout.list_party_three_avatrlist_images, null);
                        ImageView ivHead = (RadiusImageView) avaList_list.findViewById(R.id.iv_user01);
                        leftLinear.addView(avaList_list);
                        ivHead.setVisibility(View.VISIBLE);
                        ImageLoader.load(ivHead, recommend.getParty().get(0).avatrList.get(i), R.mipmap.icon_man, R.mipmap.icon_man, 28);
                    }
                } else {
                    for (int i = 0; i < 3; i++) {
                        View avaList_list = LayoutInflater.from(context).inflate(R.layout.list_party_three_avatrlist_images, null);
                        ImageView ivHead = (RadiusImageView) avaList_list.findViewById(R.id.iv_user01);
                        leftLinear.addView(avaList_list);
                        ivHead.setVisibility(View.VISIBLE);
                        ImageLoader.load(ivHead, recommend.getParty().get(0).avatrList.get(i), R.mipmap.icon_man, R.mipmap.icon_man, 28);
                    }
                }
            }
            if (recommend.getParty().get(1).avatrList != null && recommend.getParty().get(1).avatrList.size() > 0) {
                if (recommend.getParty().get(1).avatrList.size() <= 3) {
                    for (int i = 0; i < recommend.getParty().get(1).avatrList.size(); i++) {
                        View avaList_list = LayoutInflater.from(context).inflate(R.layout.list_party_three_avatrlist_images, null);
                        ImageView ivHead = (RadiusImageView) avaList_list.findViewById(R.id.iv_user01);
                        rightLinear.addView(avaList_list);
                        ivHead.setVisibility(View.VISIBLE);
                        ImageLoader.load(ivHead, recommend.getParty().get(1).avatrList.get(i), R.mipmap.icon_man, R.mipmap.icon_man, 28);
                    }
                } else {
                    for (int i = 0; i < 3; i++) {
                        View avaList_list = LayoutInflater.from(context).inflate(R.layout.list_party_three_avatrlist_images, null);
                        ImageView ivHead = (RadiusImageView) avaList_list.findViewById(R.id.iv_user01);
                        rightLinear.addView(avaList_list);
                        ivHead.setVisibility(View.VISIBLE);
                        ImageLoader.load(ivHead, recommend.getParty().get(1).avatrList.get(i), R.mipmap.icon_man, R.mipmap.icon_man, 28);
                    }
                }
            }
        } else {
            partLinear.setVisibility(View.GONE);
        }
        LinearLayout liveLinear = view.findViewById(R.id.live_linear);
        // Cleared on every bind, including when the section ends up hidden, so stale room rows
        // never survive a rebind.
        liveLinear.removeAllViews();
        //直播
        if (recommend.getLiveRoom() != null && recommend.getLiveRoom().size() >= 3) {
            // Once the section passes the threshold of 3, every live room gets a row, with no
            // upper cap.
            liveLinear.setVisibility(View.VISIBLE);
            for (int i = 0; i < recommend.getLiveRoom().size(); i++) {
                View routeRoom = LayoutInflater.from(context).inflate(R.layout.item_home_recommend_live, null);
                View view_line = routeRoom.findViewById(R.id.view_line);
                DynamicImageView icon_avatar = routeRoom.findViewById(com.huancai.shuangyu.R.id.icon_avatar);
                icon_avatar.loadImage(recommend.getLiveRoom().get(i).imgUrl);
                TextView live_name = routeRoom.findViewById(R.id.live_name);
                live_name.setText(recommend.getLiveRoom().get(i).title);
                ImageView pkImage = routeRoom.findViewById(R.id.pkImage);
                // A non-zero pkState shows the fixed PK icon. With pkState 0, a non-zero gameState
                // shows the stored pkBadge, and gameState 0 hides the badge.
                if(recommend.getLiveRoom().get(i).pkState == 0) {
                    if (recommend.getLiveRoom().get(i).gameState == 0) {
                        pkImage.setVisibility(View.GONE);
                    } else {
                        pkImage.setVisibility(View.VISIBLE);
                        com.garrolia.pick.core.image.ImageLoader.load(pkImage, pkBadge);
                    }
                }else{
                    pkImage.setVisibility(View.VISIBLE);
                    pkImage.setImageResource(R.drawable.icon_home_live_pk);
                }
                // The divider is hidden on the last row only, so with three rooms, rows 0 and 1
                // show a divider and row 2 does not.
                if (i == recommend.getLiveRoom().size() - 1) {
                    view_line.setVisibility(View.GONE);
                } else {
                    view_line.setVisibility(View.VISIBLE);
                }
                String roomId = recommend.getLiveRoom().get(i).roomId;
                // The room id is read now and handed to the listener, so each row's tap refers to
                // its own room.
                routeRoom.setOnClickListener(new LiveRoomClickListener(this,roomId));
                // Weight 1 with matching width gives each row an equal share of the container's
                // space.
                LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,1);
                routeRoom.setLayoutParams(layoutparams);
                liveLinear.addView(routeRoom);
            }
        } else {
            liveLinear.setVisibility(View.GONE);
        }
        TextView topNameTv = view.findViewById(com.huancai.shuangyu.R.id.topName);
        // The title passed to the constructor is set on every bind, whichever sections are
        // visible.
        topNameTv.setText(topName);
    }
}
