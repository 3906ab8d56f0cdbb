/*
 * Binds home-page chat-room rows inside a vlayout DelegateAdapter section, one full-width row per
 * LiveRoomBean held in the adapter's own list. setRooms replaces that list and triggers a full
 * rebind. Every row uses the same layout, and onBindViewHolder picks one of two faces for it. When
 * the room is in a cross-room PK (crossPkState 1 with a target room), it shows the two rooms side
 * by side; otherwise it shows a single room card with rank badge, tags, game icon and avatars.
 * onViewRecycled cancels the main logo's Glide request when the holder leaves the screen.
 */
package com.cybetra.yami.ui.home.adapter.newhomechatroom;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.libalum.shortvideo.utils.DpUtils;
import com.garrolia.pick.core.image.ImageLoader2;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.ui.community.utils.GradientUtils;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 热门聊天室 适配器
 */
public class HotChatRoomAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {


    /**
     * Returned for every position, and it is the only type onCreateViewHolder inflates a layout
     * for.
     */
    private static final int VIEW_TYPE = 666664;
    final String pageName = "home_page";
    private Context context;
    /**
     * Owned by the adapter and changed only through setRooms, so edits to the caller's list after
     * the call do not reach the rows until setRooms runs again.
     */
    private List<LiveRoomBean> rooms = new ArrayList<>();

    /**
     * The stored context is used during binding for inflating tag and avatar views, loading
     * flipper animations and starting Glide loads.
     */
    public HotChatRoomAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null argument is ignored and keeps the current rows; an empty list clears them. The
     * entries are copied into the owned list before the full notifyDataSetChanged.
     */
    public void setRooms(List<LiveRoomBean> rooms) {
        if (rooms != null) {
            this.rooms.clear();
            this.rooms.addAll(rooms);
            notifyDataSetChanged();
        }
    }

    /**
     * Lays out this section's rows as a simple linear list within the DelegateAdapter.
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    /**
     * All rows share one layout, so recycled holders can show either the PK face or the normal
     * face and must be fully reset on each bind.
     */
    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE;
    }

    /**
     * The parent's context is used here instead of the field, and the row is inflated without
     * attaching so the RecyclerView can add it itself.
     */
    @NonNull
    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Context context = parent.getContext();

        if (viewType == VIEW_TYPE) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_home_hot_chatromm, parent, false);
            return new BaseVLayoutViewHolder(itemView);
        }


        return null;
    }

    /**
     * Each bind looks up the views again and rebuilds their dynamic children, because a recycled
     * holder still carries the children, visibilities and backgrounds of the room it showed
     * before.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, int position) {
        View itemView = holder.itemView;
        DynamicImageView iv_party_logo = itemView.findViewById(R.id.iv_party_logo);
        TextView iv_party_name = itemView.findViewById(R.id.iv_party_name);
        TextView tv_party_number = itemView.findViewById(R.id.tv_party_number);
        ImageView home_chat_rank_label_tv = itemView.findViewById(R.id.home_chat_rank_label_tv);

        ConstraintLayout con_main = itemView.findViewById(R.id.con_main);
        ConstraintLayout con_image = itemView.findViewById(R.id.con_image);

        ConstraintLayout pk_constrain = itemView.findViewById(R.id.pk_constrain);

        SVGAImageView svgaImageView = itemView.findViewById(R.id.iv_svga_bg);
        // Keeps the last SVGA frame drawn when the animation stops; the animation is started
        // before the position check, so it runs even for a row with no matching room.
        svgaImageView.setClearsAfterStop(false);
        svgaImageView.startAnimation();


        // Protects against a bind for a position beyond the current list; the row then keeps
        // whatever content it had.
        if (rooms.size() <= position) {
            return;
        }

        LiveRoomBean room = rooms.get(position);


        // 正在跨房pk的房间
        if (room != null && room.crossPkState == 1 && room.pkTargetRoom != null) {
            // PK face: hides both normal-card containers and shows the PK container, since a
            // recycled row may have had the opposite setup.
            con_main.setVisibility(View.GONE);
            con_image.setVisibility(View.GONE);
            pk_constrain.setVisibility(View.VISIBLE);

            TextView left_name = itemView.findViewById(R.id.left_name);
            TextView left_tv_party_number = itemView.findViewById(R.id.left_tv_party_number);
            TextView right_name = itemView.findViewById(R.id.right_name);
            TextView right_tv_party_number = itemView.findViewById(R.id.right_tv_party_number);
            LinearLayout userList_left = itemView.findViewById(R.id.left_image);
            LinearLayout userList_right = itemView.findViewById(R.id.right_image);
            final View ivLeftHeadBg = itemView.findViewById(R.id.ivLeftHeadBg);
            DynamicImageView iv_left_party_logo = itemView.findViewById(R.id.iv_left_party_logo);
            final View ivRightHeadBg = itemView.findViewById(R.id.ivRightHeadBg);
            DynamicImageView iv_right_party_logo = itemView.findViewById(R.id.iv_right_party_logo);

            // Right-side tag flipper for the target room; old tag views are removed first so a
            // reused row does not pile up icons from previous binds.
            ViewFlipper rightImageLin = itemView.findViewById(R.id.tagRightView);
            rightImageLin.setInAnimation(context, R.anim.item_party_tag_in);
            rightImageLin.setOutAnimation(context, R.anim.item_party_tag_out);
            rightImageLin.setFlipInterval(3000);
            rightImageLin.removeAllViews();
            rightImageLin.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(room.pkTargetRoom.typeIcon)) {
                // Each non-empty icon URL adds one tag view, and Glide loads a bitmap into a
                // target object that wraps the tag's ImageView and this adapter.
                View tagView = LayoutInflater.from(context).inflate(R.layout.item_party_list_tag, null);
                ImageView im_tag = tagView.findViewById(R.id.tagImage);
                Glide.with(context).asBitmap().load(room.pkTargetRoom.typeIcon)
                        .into(new RefreshListener(this,im_tag));
                rightImageLin.addView(tagView);
            }

            if (!TextUtils.isEmpty(room.pkTargetRoom.labelIcon)) {
                View tagView = LayoutInflater.from(context).inflate(R.layout.item_party_list_tag, null);
                ImageView im_tag = tagView.findViewById(R.id.tagImage);
                Glide.with(context).asBitmap().load(room.pkTargetRoom.labelIcon)
                        .into(new ItemClickListener2(this,im_tag));
                rightImageLin.addView(tagView);

            }
            // Child count decides the state: with 2 tags it flips every 3000 ms, with 1 it stays
            // still, and with 0 it is hidden with GONE.
            if (rightImageLin.getChildCount() > 1){
                rightImageLin.startFlipping();
            } else {
                rightImageLin.stopFlipping();
                if (rightImageLin.getChildCount() == 0){
                    rightImageLin.setVisibility(View.GONE);
                }
            }

            // Left-side flipper follows the same rules but uses this room's own typeIcon and
            // labelIcon.
            ViewFlipper leftImageLin = itemView.findViewById(R.id.tagLeftView);
            leftImageLin.setInAnimation(context, R.anim.item_party_tag_in);
            leftImageLin.setOutAnimation(context, R.anim.item_party_tag_out);
            leftImageLin.setFlipInterval(3000);
            leftImageLin.removeAllViews();
            leftImageLin.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(room.typeIcon)) {
                View tagView = LayoutInflater.from(context).inflate(R.layout.item_party_list_tag, null);
                ImageView im_tag = tagView.findViewById(R.id.tagImage);
                Glide.with(context).asBitmap().load(room.typeIcon)
                        .into(new TypeIconTarget(this,im_tag));
                leftImageLin.addView(tagView);
            }

            if (!TextUtils.isEmpty(room.labelIcon)) {
                View tagView = LayoutInflater.from(context).inflate(R.layout.item_party_list_tag, null);
                ImageView im_tag = tagView.findViewById(R.id.tagImage);
                Glide.with(context).asBitmap().load(room.labelIcon)
                        .into(new LabelIconTarget(this,im_tag));
                leftImageLin.addView(tagView);

            }
            if (leftImageLin.getChildCount() > 1){
                leftImageLin.startFlipping();
            } else {
                leftImageLin.stopFlipping();
                if (leftImageLin.getChildCount() == 0){
                    leftImageLin.setVisibility(View.GONE);
                }
            }


            left_name.setText(room.title);
            right_name.setText(room.pkTargetRoom.title);
            left_tv_party_number.setText(String.format("ID %s", room.roomAppId));
            // Only the target room's ID gets a fallback: a null or empty roomAppId becomes an
            // empty string, giving the text "ID ".
            right_tv_party_number.setText(String.format("ID %s", TextUtils.isEmpty(room.pkTargetRoom.roomAppId) ? "" : room.pkTargetRoom.roomAppId));

            // Both avatar rows are cleared before refilling so avatars from a previous bind are
            // not kept.
            userList_right.removeAllViews();
            userList_left.removeAllViews();

            // A null avatar list counts as size 0, so the loops below add nothing for it.
            int leftSize = room.avatrList == null ? 0 : room.avatrList.size();
            int rightSize = room.pkTargetRoom.avatrList == null ? 0 : room.pkTargetRoom.avatrList.size();
            // At most three avatars per side: a list of 5 URLs shows the first 3, and a list of 2
            // shows 2.
            for (int i = 0; i < 3; i++) {
                if (leftSize > i) {
                    String img = room.avatrList.get(i);

                    View view = LayoutInflater.from(context).inflate(R.layout.list_party_avatrlist_images, null);
                    userList_left.addView(view);
                    ImageView iv_user01 = view.findViewById(R.id.iv_user01);
                    ImageLoader.loadImage(iv_user01, img, R.mipmap.icon_man, R.mipmap.icon_man, 40);

                }
            }

            for (int i = 0; i < 3; i++) {
                if (rightSize > i) {
                    String img = room.pkTargetRoom.avatrList.get(i);
                    View view = LayoutInflater.from(context).inflate(R.layout.list_party_avatrlist_images, null);
                    userList_right.addView(view);
                    ImageView iv_user01 = view.findViewById(R.id.iv_user01);
                    ImageLoader.loadImage(iv_user01, img, R.mipmap.icon_man, R.mipmap.icon_man, 40);

                }
            }

            //设置背景
            if (room.roomSex == 1) {
                // Head background colour depends only on roomSex, with 1 taking the first colour
                // and any other value the second, drawn as a corner drawable with a radius of 30
                // dp converted to pixels.
                ivLeftHeadBg.setBackground(GradientUtils.createCornerDrawable("#80C1FF", DpUtils.dp2px(context, 30)));

            } else {
                ivLeftHeadBg.setBackground(GradientUtils.createCornerDrawable("#FF89AB", DpUtils.dp2px(context, 30)));
            }
            // Room logo loads with the same drawable as both placeholder and error image; the
            // target room's logo below uses the same call.
            iv_left_party_logo.loadImage(room.imgUrl, R.drawable.iv_yujiazai_home,
                    R.drawable.iv_yujiazai_home, 92);


            if (room.pkTargetRoom.roomSex == 1) {
                ivRightHeadBg.setBackground(GradientUtils.createCornerDrawable("#80C1FF", DpUtils.dp2px(context, 30)));

            } else {
                ivRightHeadBg.setBackground(GradientUtils.createCornerDrawable("#FF89AB", DpUtils.dp2px(context, 30)));
            }

            iv_right_party_logo.loadImage(room.pkTargetRoom.imgUrl, R.drawable.iv_yujiazai_home,
                    R.drawable.iv_yujiazai_home, 92);




        } else if (room != null) {
            // Normal face: restores the card containers and hides the PK container, undoing a
            // previous PK bind on this holder.
            con_main.setVisibility(View.VISIBLE);
            con_image.setVisibility(View.VISIBLE);
            pk_constrain.setVisibility(View.GONE);

            // Null checks here and for the ID text allow a layout variant without these views,
            // while the other lookups in this branch are used directly.
            if (iv_party_logo != null) {
                //图片
                iv_party_logo.loadImage(room.imgUrl, R.drawable.iv_yujiazai_home,
                        R.drawable.iv_yujiazai_home, 108);
            }

            //房间排名（1-3名）
            switch (room.rank) {
                // Only ranks 1 to 3 get a badge image.
                case 1:
                    home_chat_rank_label_tv.setVisibility(View.VISIBLE);
                    home_chat_rank_label_tv.setImageResource(R.drawable.ic_chat_rank_top1);
                    break;
                case 2:
                    home_chat_rank_label_tv.setVisibility(View.VISIBLE);
                    home_chat_rank_label_tv.setImageResource(R.drawable.ic_chat_rank_top2);
                    break;
                case 3:
                    home_chat_rank_label_tv.setVisibility(View.VISIBLE);
                    home_chat_rank_label_tv.setImageResource(R.drawable.ic_chat_rank_top3);
                    break;
                // Any other rank uses INVISIBLE instead of GONE, so the badge keeps its space and
                // the layout does not shift between ranked and unranked rooms.
                default:
                    home_chat_rank_label_tv.setVisibility(View.INVISIBLE);
                    break;
            }

            //房间名称
            if (!TextUtils.isEmpty(room.title)) {
                iv_party_name.setText(room.title);
            } else {
                iv_party_name.setText("");
            }

            //房间ID
            if (tv_party_number != null) {
                tv_party_number.setText("ID " + room.roomAppId);
            }
            // Game icon flipper holds at most one view, rebuilt on each bind when gameOuterIcon is
            // present; with no icon it is hidden and flipping stops.
            ViewFlipper flipper = itemView.findViewById(R.id.gameIcon);
            if (!TextUtils.isEmpty(room.gameOuterIcon)) {
                flipper.setInAnimation(context, R.anim.item_party_tag_in);
                flipper.setOutAnimation(context, R.anim.item_party_tag_out);
                flipper.setFlipInterval(3000);
                flipper.removeAllViews();
                flipper.setVisibility(View.VISIBLE);
                View view = LayoutInflater.from(context).inflate(R.layout.item_party_list_game_icon, null);
                DynamicImageView ic_tag = view.findViewById(R.id.iv_party_logo);
                ic_tag.loadImage(room.gameOuterIcon, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, 108);
                flipper.addView(view);
                flipper.startFlipping();
            } else {
                flipper.setVisibility(View.GONE);
                flipper.stopFlipping();
            }
            //房间标签
            ViewFlipper tagImageLin = itemView.findViewById(R.id.tagImageLin);
            //添加翻滚动画
            tagImageLin.setInAnimation(context, R.anim.item_party_tag_in);
            // Same tag flipper rules as in the PK face: typeIcon and labelIcon each add one tag,
            // and the child count decides between flipping, static display and GONE.
            tagImageLin.setOutAnimation(context, R.anim.item_party_tag_out);
            tagImageLin.setFlipInterval(3000);
            tagImageLin.removeAllViews();
            tagImageLin.setVisibility(View.VISIBLE);


            if (!TextUtils.isEmpty(room.typeIcon)) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_party_list_tag, null);
                ImageView im_tag = view.findViewById(R.id.tagImage);
                Glide.with(context).asBitmap().load(room.typeIcon)
                        .into(new TagIconTarget(this,im_tag));
                tagImageLin.addView(view);

            }
            if (!TextUtils.isEmpty(room.labelIcon)) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_party_list_tag, null);
                ImageView im_tag = view.findViewById(R.id.tagImage);
                Glide.with(context).asBitmap().load(room.labelIcon)
                        .into(new TagLabelTarget(this,im_tag));
                tagImageLin.addView(view);

            }
            if (tagImageLin.getChildCount() > 1) {
                tagImageLin.startFlipping();
            } else {
                tagImageLin.stopFlipping();
                if (tagImageLin.getChildCount() == 0) {
                    tagImageLin.setVisibility(View.GONE);
                }
            }


            //房间脚标
            ImageView iv_recommend_label = itemView.findViewById(R.id.iv_recommend_label);
            // Only the first label's content is loaded as the corner image; a null or empty labels
            // list hides it.
            if (room.labels != null && room.labels.size() > 0) {
                iv_recommend_label.setVisibility(View.VISIBLE);
                Glide.with(context).asBitmap().load(room.labels.get(0).content)
                        .into(new RecommendLabelTarget(this,iv_recommend_label));

            } else {
                iv_recommend_label.setVisibility(View.GONE);
            }

            //显示头像
            LinearLayout userList = itemView.findViewById(R.id.llUserList);
            final View ivHeadBg = itemView.findViewById(R.id.ivHeadBg);
            // A null avatar list counts as size 0, leaving the user list empty after the clear
            // below.
            int size = room.avatrList == null ? 0 : room.avatrList.size();

            final View bottom = itemView.findViewById(R.id.linear_view_boton);

            //设置背景
            if (room.roomSex == 1) {
                // roomSex 1 picks one colour set for the card, bottom strip and head background,
                // and any other value picks the second set. All three views are set on every bind
                // so a reused row does not keep the other set.
                con_main.setBackground(GradientUtils.createGradientDrawable(context, "#FFF3F9FF", "#FFF3F9FF"));
                bottom.setBackground(GradientUtils.createGradientDrawable(context, "#FFFFFFFF", "#FFF3F9FF"));
                ivHeadBg.setBackground(GradientUtils.createCornerDrawable("#80C1FF", DpUtils.dp2px(con_main.getContext(), 30)));

            } else {
                con_main.setBackground(GradientUtils.createGradientDrawable(context, "#FFFFF6F8", "#FFFFF6F8"));
                bottom.setBackground(GradientUtils.createGradientDrawable(context, "#FFFFFFFF", "#FFFFF6F8"));
                ivHeadBg.setBackground(GradientUtils.createCornerDrawable("#FF89AB", DpUtils.dp2px(con_main.getContext(), 30)));
            }

            userList.removeAllViews();
            // Normal cards show up to five avatars, against three per side in the PK face; for
            // example, 7 URLs give 5 views.
            for (int i = 0; i < 5; i++) {
                if (size > i) {
                    String img = room.avatrList.get(i);
                    View view = LayoutInflater.from(context).inflate(R.layout.list_party_avatrlist_images, null);
                    userList.addView(view);
                    ImageView iv_user01 = view.findViewById(R.id.iv_user01);
                    ImageLoader.loadImage(iv_user01, img, R.mipmap.icon_man, R.mipmap.icon_man, 40);
                }
            }
        }

        // A new listener is attached on every bind with the room and position of this bind,
        // replacing the one from the holder's previous use; it is attached even when the room
        // entry is null and both branches were skipped.
        itemView.setOnClickListener(new RoomClickListener(this,room,position));
    }

    /**
     * Only the main logo view is cleared. The call is skipped when the holder has no such view or
     * when ImageLoader2 reports that the view's context fails its validity check.
     */
    @Override
    public void onViewRecycled(@NonNull BaseVLayoutViewHolder holder) {
        super.onViewRecycled(holder);
        DynamicImageView view = holder.itemView.findViewById(R.id.iv_party_logo);
        if (view == null) {
            return;
        }
        if (ImageLoader2.isContextValid(view.getContext())) {
            Glide.with(view.getContext()).clear(view);
        }
    }
}
