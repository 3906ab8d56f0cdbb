/*
 * Shows live rooms as cards in a vlayout section, one card per room. Each card uses either a
 * two-room PK layout or a single-room layout. setRoomList replaces the rooms and appendRooms adds
 * only rooms whose roomId is not already held; both keep roomList and roomMap in step and then
 * refresh the whole section. Cards are recycled, so onBindViewHolder rebuilds every tag flipper
 * and avatar row from scratch and resets visibility and colours on each bind. A tap on a card
 * opens the bound room through ChatRoomCheckActivity.
 */
package com.cybetra.yami.ui.home.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.libalum.shortvideo.util.DpUtils;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseVLayoutViewHolder;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.chatroom.view.activity.ChatRoomCheckActivity;
import com.cybetra.yami.ui.community.utils.GradientUtils;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class HomeGameRoomAdapter extends DelegateAdapter.Adapter<BaseVLayoutViewHolder> {
    /**
     * The only view type: getItemViewType returns it for every position, so onCreateViewHolder
     * inflates item_party_list_room for each holder.
     */
    private static final int ITEM_TYPE_ROOM = 666664;

    /**
     * Used by onBindViewHolder to inflate tag and avatar views, to start Glide requests and to
     * open the room screen. onCreateViewHolder uses the parent's context instead.
     */
    private Context context;

    public HomeGameRoomAdapter(Context context) {
        this.context = context;
    }

    /**
     * Display order of rooms. getItemCount and onBindViewHolder read it by position, so it must
     * change together with roomMap.
     */
    private List<LiveRoomBean> roomList = new ArrayList<>();

    /**
     * Index of roomList by roomId. appendRooms uses it to skip rooms already shown. If a list
     * passed to setRoomList repeats a roomId, all copies stay in roomList while the map keeps only
     * the last one.
     */
    private Map<String, LiveRoomBean> roomMap = new HashMap<>();

    /**
     * Replaces all rooms. A null list is ignored and leaves the current rooms shown, while an
     * empty list clears the section.
     */
    public void setRoomList(List<LiveRoomBean> list) {
        if (list != null) {
            // The map is rebuilt from this list alone, so later appendRooms calls dedupe only
            // against exactly these rooms.
            roomMap.clear();
            for (LiveRoomBean bean : list) {
                roomMap.put(bean.roomId, bean);
            }
            roomList.clear();
            // addAll copies the element references into roomList, so the caller may reuse or clear
            // its own list afterwards.
            roomList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Adds a page of rooms and keeps the first occurrence of each roomId. For example, held ids
     * [a, b] and incoming [b, c, c] give [a, b, c]. The incoming b is dropped even if its fields
     * differ, so existing entries are never updated here.
     */
    public void appendRooms(List<LiveRoomBean> list) {
        if (list != null) {
            Iterator<LiveRoomBean> iterator = list.iterator();
            LiveRoomBean liveRoomBean;
            if (roomList != null) {
                while (iterator.hasNext()) {
                    liveRoomBean = iterator.next();
                    // Each added room goes into the map at once, so repeats inside the incoming
                    // list itself are also skipped.
                    if (!roomMap.containsKey(liveRoomBean.roomId)) {
                        roomList.add(liveRoomBean);
                        roomMap.put(liveRoomBean.roomId, liveRoomBean);
                    }
                }
                // Refreshes the whole section even when every incoming room was a duplicate.
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper layoutHelper = new LinearLayoutHelper();
        // 8dp margins around this section, as GameRoomAdapter reads the same call.
        layoutHelper.setMargins(DensityUtils.dp2px(8));
        return layoutHelper;
    }

    @Override
    public int getItemCount() {
        return roomList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return ITEM_TYPE_ROOM;
    }

    @NonNull
    @Override
    public BaseVLayoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false gives the card the parent's layout params and leaves
        // attaching it to the RecyclerView.
        Context context = parent.getContext();
        if (viewType == ITEM_TYPE_ROOM) {
            View headView = LayoutInflater.from(context).inflate(R.layout.item_party_list_room, parent, false);
            return new BaseVLayoutViewHolder(headView);
        }
        return null;
    }

    /**
     * Fills one recycled card. A holder may last have shown either layout, so each branch sets the
     * visibility of all three containers. Each branch also clears the flippers and avatar rows
     * before adding children; without removeAllViews, the views of the previous room would pile
     * up. Every Glide load targets a view that already sits in the card, so the image may arrive
     * after the tag has been shown.
     */
    @Override
    public void onBindViewHolder(@NonNull BaseVLayoutViewHolder holder, final int position) {
        View itemView = holder.itemView;
        final DynamicImageView logoImage = itemView.findViewById(R.id.iv_party_logo);
        final TextView name = itemView.findViewById(R.id.iv_party_name);
        final TextView number = itemView.findViewById(R.id.tv_party_number);
        // rl_main and con_image make up the single-room layout, and pk_constrain makes up the PK
        // layout. Each bind shows one group and hides the other.
        final ConstraintLayout ll1 = itemView.findViewById(R.id.rl_main);
        final ConstraintLayout ll2 = itemView.findViewById(R.id.con_image);
        final ConstraintLayout ll3 = itemView.findViewById(R.id.pk_constrain);

        // A position past the end of the list leaves the card as it was and sets no new click
        // listener.
        if (roomList.size() > position) {
            final LiveRoomBean room = roomList.get(position);
            if (room != null) {
                // The PK layout needs both a crossPkState of 1 and a pkTargetRoom. A room with
                // state 1 but no target falls back to the single-room layout.
                if (room.crossPkState == 1 && room.pkTargetRoom != null){
                    //展示PK房间
                    ll1.setVisibility(View.GONE);
                    ll2.setVisibility(View.GONE);
                    ll3.setVisibility(View.VISIBLE);
                    TextView leftName = itemView.findViewById(R.id.left_name);
                    TextView leftNumber = itemView.findViewById(R.id.left_tv_party_number);
                    TextView rightName = itemView.findViewById(R.id.right_name);
                    TextView rightNumber = itemView.findViewById(R.id.right_tv_party_number);
                    LinearLayout leftAllImage = itemView.findViewById(R.id.left_image);
                    LinearLayout rightAllImage = itemView.findViewById(R.id.right_image);
                    View ivLeftHeadBg = itemView.findViewById(R.id.ivLeftHeadBg);
                    DynamicImageView ivLeftLogo = itemView.findViewById(R.id.iv_left_party_logo);
                    View ivRightHeadBg = itemView.findViewById(R.id.ivRightHeadBg);
                    DynamicImageView ivRightLogo = itemView.findViewById(R.id.iv_right_party_logo);
                    ViewFlipper viewFlipperRight = itemView.findViewById(R.id.tagRightView);
                    // Each flipper rotates its tag views every 3000 ms with the party tag in and
                    // out animations.
                    viewFlipperRight.setInAnimation(context, R.anim.item_party_tag_in);
                    viewFlipperRight.setOutAnimation(context, R.anim.item_party_tag_out);
                    viewFlipperRight.setFlipInterval(3000);
                    viewFlipperRight.removeAllViews();
                    viewFlipperRight.setVisibility(View.VISIBLE);
                    // The right flipper shows the target room's type icon and then its label icon,
                    // each only when its URL is non-empty, so it holds 0, 1 or 2 tags.
                    if (!TextUtils.isEmpty(room.pkTargetRoom.typeIcon)) {
                        View tagView = LayoutInflater.from(context).inflate(R.layout.item_party_list_tag, null);
                        ImageView tagImage = tagView.findViewById(R.id.tagImage);
                        // Glide loads into a plain target rather than into the ImageView. The
                        // bitmap is wrapped in a BitmapDrawable and set when it is ready, while
                        // the tag view is added to the flipper right away.
                        Glide.with(context).asBitmap().load(room.pkTargetRoom.typeIcon).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Drawable drawable = new BitmapDrawable(resource);
                                if (drawable != null) {
                                    tagImage.setImageDrawable(drawable);
                                }
                            }
                        });
                        viewFlipperRight.addView(tagView);
                    }
                    if (!TextUtils.isEmpty(room.pkTargetRoom.labelIcon)) {
                        View tagView = LayoutInflater.from(context).inflate(R.layout.item_party_list_tag, null);
                        ImageView tagImage = tagView.findViewById(R.id.tagImage);
                        Glide.with(context).asBitmap().load(room.pkTargetRoom.labelIcon).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Drawable drawable = new BitmapDrawable(resource);
                                if (drawable != null) {
                                    tagImage.setImageDrawable(drawable);
                                }
                            }
                        });
                        viewFlipperRight.addView(tagView);
                    }

                    // Flipping runs only with two tags. With one tag it stops and the tag stays in
                    // view; with none, the flipper is hidden. For example, a typeIcon with an
                    // empty labelIcon gives one child: stopFlipping is called and the flipper
                    // stays visible.
                    if (viewFlipperRight.getChildCount() > 1) {
                        viewFlipperRight.startFlipping();
                    } else {
                        viewFlipperRight.stopFlipping();
                        if (viewFlipperRight.getChildCount() == 0) {
                            viewFlipperRight.setVisibility(View.GONE);
                        }
                    }

                    // The left flipper repeats the same steps with the current room's own typeIcon
                    // and labelIcon.
                    ViewFlipper viewFlipperLeft = itemView.findViewById(R.id.tagLeftView);
                    viewFlipperLeft.setInAnimation(context, R.anim.item_party_tag_in);
                    viewFlipperLeft.setOutAnimation(context, R.anim.item_party_tag_out);
                    viewFlipperLeft.setFlipInterval(3000);
                    viewFlipperLeft.removeAllViews();
                    viewFlipperLeft.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(room.typeIcon)) {
                        View tagView = LayoutInflater.from(context).inflate(R.layout.item_party_list_tag, null);
                        ImageView tagImage = tagView.findViewById(R.id.tagImage);
                        Glide.with(context).asBitmap().load(room.typeIcon).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Drawable drawable = new BitmapDrawable(resource);
                                if (drawable != null) {
                                    tagImage.setImageDrawable(drawable);
                                }
                            }
                        });
                        viewFlipperLeft.addView(tagView);
                    }
                    if (!TextUtils.isEmpty(room.labelIcon)) {
                        View tagView = LayoutInflater.from(context).inflate(R.layout.item_party_list_tag, null);
                        ImageView tagImage = tagView.findViewById(R.id.tagImage);
                        Glide.with(context).asBitmap().load(room.labelIcon).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Drawable drawable = new BitmapDrawable(resource);
                                if (drawable != null) {
                                    tagImage.setImageDrawable(drawable);
                                }
                            }
                        });
                        viewFlipperLeft.addView(tagView);
                    }
                    if (viewFlipperLeft.getChildCount() > 1) {
                        viewFlipperLeft.startFlipping();
                    } else {
                        viewFlipperLeft.stopFlipping();
                        if (viewFlipperLeft.getChildCount() == 0) {
                            viewFlipperLeft.setVisibility(View.GONE);
                        }
                    }

                    leftName.setText(room.title);
                    rightName.setText(room.pkTargetRoom.title);
                    // String.format prints a null left roomAppId as "ID null". The right side
                    // replaces a null or empty id with an empty string, which gives "ID ".
                    leftNumber.setText(String.format("ID %s", room.roomAppId));
                    rightNumber.setText(String.format("ID %s", TextUtils.isEmpty(room.pkTargetRoom.roomAppId) ? "" : room.pkTargetRoom.roomAppId));
                    leftAllImage.removeAllViews();
                    rightAllImage.removeAllViews();

                    // A null avatar list counts as zero avatars, so the loops below never read it.
                    int leftAvatarNum = room.avatrList == null ? 0 : room.avatrList.size();
                    int rightAvatarNum = room.pkTargetRoom.avatrList == null ? 0 : room.pkTargetRoom.avatrList.size();

                    // Each side shows at most three avatars. For example, five avatars on the left
                    // and one on the right add three views and one view. Each loop runs three
                    // times and skips indices past its list size.
                    int imageLength = 3;
                    for (int i = 0; i < imageLength; i++) {
                        if (leftAvatarNum > i) {
                            String url = room.avatrList.get(i);
                            View view = LayoutInflater.from(context).inflate(R.layout.list_party_avatrlist_images, null);
                            leftAllImage.addView(view);
                            ImageView image = view.findViewById(R.id.iv_user01);
                            // icon_man serves as both the placeholder and the error image, so a
                            // missing or failed avatar URL still shows an icon.
                            ImageLoader.loadImage(image, url, R.mipmap.icon_man, R.mipmap.icon_man, 40);
                        }
                    }
                    for (int i = 0; i < imageLength; i++) {
                        if (rightAvatarNum > i) {
                            String url = room.pkTargetRoom.avatrList.get(i);
                            View view = LayoutInflater.from(context).inflate(R.layout.list_party_avatrlist_images, null);
                            rightAllImage.addView(view);
                            ImageView image = view.findViewById(R.id.iv_user01);
                            ImageLoader.loadImage(image, url, R.mipmap.icon_man, R.mipmap.icon_man, 40);
                        }
                    }
                    //展示bg样式通过房间的性别
                    if (room.roomSex == 1) {
                        ivLeftHeadBg.setBackground(GradientUtils.createRoundRect("#80C1FF", DpUtils.dp2px(context, 30)));
                    } else {
                        ivLeftHeadBg.setBackground(GradientUtils.createRoundRect("#FF89AB", DpUtils.dp2px(context, 30)));
                    }
                    // The logo loads with iv_yujiazai_home as both its placeholder and its error
                    // image, so the previous room's logo is replaced even if loading fails.
                    ivLeftLogo.loadImage(room.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, 92);


                    if (room.pkTargetRoom.roomSex == 1) {
                        ivRightHeadBg.setBackground(GradientUtils.createRoundRect("#80C1FF", DpUtils.dp2px(context, 30)));
                    } else {
                        ivRightHeadBg.setBackground(GradientUtils.createRoundRect("#FF89AB", DpUtils.dp2px(context, 30)));
                    }
                    ivRightLogo.loadImage(room.pkTargetRoom.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, 92);
                }else {
                    //展示普通房间
                    ll1.setVisibility(View.VISIBLE);
                    ll2.setVisibility(View.VISIBLE);
                    ll3.setVisibility(View.GONE);
                    if (logoImage != null) {
                        logoImage.loadImage(room.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, 108);
                    }
                    // An empty title clears whatever text the view already holds.
                    if (!TextUtils.isEmpty(room.title)) {
                        name.setText(room.title);
                    } else {
                        name.setText("");
                    }
                    if (number != null) {
                        // Concatenation prints a null roomAppId as "ID null".
                        number.setText("ID " + room.roomAppId);
                    }
                    ViewFlipper gameIconFlipper = itemView.findViewById(R.id.gameIcon);
                    // The game icon flipper is rebuilt with exactly one icon view only when
                    // gameOuterIcon is non-empty. Otherwise it is hidden and stopped without
                    // removeAllViews, so it keeps any child from an earlier bind.
                    if (!TextUtils.isEmpty(room.gameOuterIcon)) {
                        gameIconFlipper.setInAnimation(context, R.anim.item_party_tag_in);
                        gameIconFlipper.setOutAnimation(context, R.anim.item_party_tag_out);
                        gameIconFlipper.setFlipInterval(3000);
                        gameIconFlipper.removeAllViews();
                        gameIconFlipper.setVisibility(View.VISIBLE);
                        View view = LayoutInflater.from(context).inflate(R.layout.item_party_list_game_icon, null);
                        ((DynamicImageView) view.findViewById(R.id.iv_party_logo)).loadImage(room.gameOuterIcon, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, 108);
                        gameIconFlipper.addView(view);
                        gameIconFlipper.startFlipping();
                    }else {
                        gameIconFlipper.setVisibility(View.GONE);
                        gameIconFlipper.stopFlipping();
                    }
                    // The single-room tag flipper is built the same way as the PK flippers, from
                    // the room's typeIcon and labelIcon, and is hidden when neither is set.
                    ViewFlipper viewFlipper = itemView.findViewById(R.id.view_flipper);
                    viewFlipper.setInAnimation(context, R.anim.item_party_tag_in);
                    viewFlipper.setOutAnimation(context, R.anim.item_party_tag_out);
                    viewFlipper.setFlipInterval(3000);
                    viewFlipper.removeAllViews();
                    viewFlipper.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(room.typeIcon)) {
                        View tagView = LayoutInflater.from(context).inflate(R.layout.item_party_list_tag, null);
                        ImageView tagImage = tagView.findViewById(R.id.tagImage);
                        Glide.with(context).asBitmap().load(room.typeIcon).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Drawable drawable = new BitmapDrawable(resource);
                                if (drawable != null) {
                                    tagImage.setImageDrawable(drawable);
                                }
                            }
                        });
                        viewFlipper.addView(tagView);
                    }
                    if (!TextUtils.isEmpty(room.labelIcon)) {
                        View tagView = LayoutInflater.from(context).inflate(R.layout.item_party_list_tag, null);
                        ImageView tagImage = tagView.findViewById(R.id.tagImage);
                        Glide.with(context).asBitmap().load(room.labelIcon).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Drawable drawable = new BitmapDrawable(resource);
                                if (drawable != null) {
                                    tagImage.setImageDrawable(drawable);
                                }
                            }
                        });
                        viewFlipper.addView(tagView);
                    }

                    if (viewFlipper.getChildCount() > 1) {
                        viewFlipper.startFlipping();
                    } else {
                        viewFlipper.stopFlipping();
                        if (viewFlipper.getChildCount() == 0) {
                            viewFlipper.setVisibility(View.GONE);
                        }
                    }

                    final ImageView iv_recommend_label = itemView.findViewById(R.id.iv_recommend_label);
                    // Only the first label's content is loaded as the recommend badge; any further
                    // labels are ignored. With no labels, the badge is hidden so a recycled card
                    // doesn't show an old one.
                    if (room.labels != null && room.labels.size() > 0) {
                        iv_recommend_label.setVisibility(View.VISIBLE);
                        Glide.with(context).asBitmap().load(room.labels.get(0).content).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                Drawable drawable = new BitmapDrawable(resource);
                                if (drawable != null) {
                                    iv_recommend_label.setImageDrawable(drawable);
                                }
                            }
                        });
                    } else {
                        iv_recommend_label.setVisibility(View.GONE);
                    }
                    // The avatar count is taken once here; the five-slot avatar row below uses it.
                    int num = room.avatrList == null ? 0 : room.avatrList.size();


                    View boton = itemView.findViewById(R.id.linear_view_boton);
                    // A roomSex of 1 picks one colour set for the card background, the bottom
                    // strip gradient and the 2dp logo border; any other value picks the other set.
                    // Both sets are applied on every bind so a recycled card never keeps the last
                    // room's colours.
                    if (room.roomSex == 1) {
                        ll1.setBackground(GradientUtils.createGradient(context, "#FFF3F9FF", "#FFF3F9FF"));
                        boton.setBackground(GradientUtils.createGradient(context, "#FFFFFFFF", "#FFF3F9FF"));
                        if (logoImage != null) {
                            logoImage.setBorderWidth(DensityUtils.dp2px(2));
                            logoImage.setBorderColor(Color.parseColor("#80C1FF"));
                        }
                    } else {
                        ll1.setBackground(GradientUtils.createGradient(context, "#FFFFF6F8", "#FFFFF6F8"));
                        boton.setBackground(GradientUtils.createGradient(context, "#FFFFFFFF", "#FFFFF6F8"));
                        if (logoImage != null) {
                            logoImage.setBorderWidth(DensityUtils.dp2px(2));
                            logoImage.setBorderColor(Color.parseColor("#FF89AB"));
                        }
                    }
                    LinearLayout allImage = itemView.findViewById(R.id.llUserList);
                    allImage.removeAllViews();
                    // The single-room layout shows up to five avatars. For example, two avatars
                    // fill indices 0 and 1, and indices 2 to 4 are skipped.
                    int imageLength = 5;
                    for (int i = 0; i < imageLength; i++) {
                        if (num > i) {
                            String url = room.avatrList.get(i);
                            View view = LayoutInflater.from(context).inflate(R.layout.list_party_avatrlist_images, null);
                            allImage.addView(view);
                            ImageView image = view.findViewById(R.id.iv_user01);
                            ImageLoader.loadImage(image, url, R.mipmap.icon_man, R.mipmap.icon_man, 40);
                        }
                    }
                }
            }
            // Tapping opens the party room through the room gate, as this version's party lists do
            // (the routed party-room page of another version is not in this app).
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the room captured at this bind, so a recycled card opens the room it
                    // now shows. In the PK layout this is the current room's roomId, not
                    // pkTargetRoom; the fixed "home_page" value is passed each time.
                    ChatRoomCheckActivity.start(context, room.roomId, "home_page");
                }
            });
        }
    }

}
