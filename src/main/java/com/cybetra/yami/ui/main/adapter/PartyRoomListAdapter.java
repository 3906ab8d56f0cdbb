/*
 * Binds each LiveRoomBean to a party room card in one of two shapes. When crossPkState is 1 and
 * pkTargetRoom is set, the plain card is removed and a PK pair shows both rooms side by side:
 * their tags, titles, glowing member numbers, first three avatars and logos. Otherwise a single
 * card shows one room with its game icon, tags, recommend label, sex-tinted colours and avatars.
 * The compact flag picks the smaller row layout, cuts titles to 10 characters and shows at most 3
 * avatars instead of 5. Flippers and avatar rows are cleared before each refill because holders
 * are recycled.
 */
package com.cybetra.yami.ui.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.libalum.shortvideo.util.DpUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.util.StringUtils;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.core.room.display.GradientSvgaLoader;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.community.utils.GradientUtils;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;
import com.cybetra.yami.ui.home.utils.view.RoomClickListener;
import com.cybetra.yami.ui.live.widget.GradientTextView;

public class PartyRoomListAdapter extends BaseQuickAdapter<LiveRoomBean, BaseViewHolder> {
    final String pageTag = "home_party_page";
    String sourceName = "";
    String sourceId = "";
    Context context;
    boolean compact;
    public int rowCount = 2;
    public PartyActionListener listener = null;
    RoomClickListener viewCallback;

    public void setViewCallback(RoomClickListener viewCallback) {
        this.viewCallback = viewCallback;
    }

    public interface PartyActionListener {
        void onItemAction();
    }

    /**
     * sn and sid are stored as sourceName and sourceId. compact also selects the layout passed to
     * super, so it cannot change after construction.
     */
    public PartyRoomListAdapter(Context context, String sn, String sid, boolean compact) {
        super(compact ? R.layout.item_party_list_room_small : R.layout.item_party_list_room);
        this.context = context;
        this.sourceName = sn;
        this.sourceId = sid;
        this.compact = compact;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveRoomBean item) {
        // A null item skips all binding, but the click listener at the end is still attached.
        if (item != null) {
            // Both conditions are needed. A room with crossPkState 1 but no pkTargetRoom falls
            // through to the single card, so the pkTargetRoom reads below never run on null.
            if (item.crossPkState == 1 && item.pkTargetRoom != null) {
                // This hides rl_main and con_image and shows pk_constrain. The else branch sets
                // the opposite, so a recycled holder does not keep the other shape.
                helper.setGone(R.id.rl_main, false);
                helper.setGone(R.id.con_image, false);
                helper.setGone(R.id.pk_constrain, true);
                LinearLayout mPartyImgLeftList = helper.getView(R.id.left_image);
                LinearLayout mPartyImgRightList = helper.getView(R.id.right_image);
                DynamicImageView partyLogoLeftView = helper.getView(R.id.iv_left_party_logo);
                DynamicImageView partyLogoRightView = helper.getView(R.id.iv_right_party_logo);

//right
                ViewFlipper rTagListView = helper.getView(R.id.tagRightView);
                rTagListView.setInAnimation(mContext, R.anim.item_party_tag_in);
                rTagListView.setOutAnimation(mContext, R.anim.item_party_tag_out);
                rTagListView.setFlipInterval(3000);

                // Clearing first matters because a recycled holder still contains tag pages from
                // the room it showed before.
                rTagListView.removeAllViews();
                rTagListView.setVisibility(View.VISIBLE);
                // Each non-empty icon adds one page, typeIcon before labelIcon. Each page is
                // inflated from item_party_list_tag, and Glide fills its image asynchronously
                // through a TagIconTarget.
                if (!TextUtils.isEmpty(item.pkTargetRoom.typeIcon)) {
                    View viewItem = mLayoutInflater.inflate(R.layout.item_party_list_tag, null);
                    ImageView tagImage = viewItem.findViewById(R.id.tagImage);
                    Glide.with(mContext).asBitmap().load(item.pkTargetRoom.typeIcon).into(new TagIconTarget(tagImage));
                    rTagListView.addView(viewItem);
                }
                if (!TextUtils.isEmpty(item.pkTargetRoom.labelIcon)) {
                    View viewItem = mLayoutInflater.inflate(R.layout.item_party_list_tag, null);
                    ImageView tagImage = viewItem.findViewById(R.id.tagImage);
                    Glide.with(mContext).asBitmap().load(item.pkTargetRoom.labelIcon).into(new TagIconTarget(tagImage));
                    rTagListView.addView(viewItem);
                }

                // Two pages flip every 3000 ms, one page stays still, and no pages hide the
                // flipper. The setVisibility(VISIBLE) above undoes a GONE left over from an
                // earlier bind.
                if (rTagListView.getChildCount() > 1) {
                    rTagListView.startFlipping();
                } else {
                    rTagListView.stopFlipping();
                    if (rTagListView.getChildCount() == 0) {
                        rTagListView.setVisibility(View.GONE);
                    }
                }

//left
                ViewFlipper lTagListView = helper.getView(R.id.tagLeftView);
                lTagListView.setInAnimation(mContext, R.anim.item_party_tag_in);
                lTagListView.setOutAnimation(mContext, R.anim.item_party_tag_out);
                lTagListView.setFlipInterval(3000);

                lTagListView.removeAllViews();
                lTagListView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.typeIcon)) {
                    View viewItem = mLayoutInflater.inflate(R.layout.item_party_list_tag, null);
                    ImageView tagImage = viewItem.findViewById(R.id.tagImage);
                    Glide.with(mContext).asBitmap().load(item.typeIcon).into(new TagIconTarget(tagImage));
                    lTagListView.addView(viewItem);
                }
                if (!TextUtils.isEmpty(item.labelIcon)) {
                    View viewItem = mLayoutInflater.inflate(R.layout.item_party_list_tag, null);
                    ImageView tagImage = viewItem.findViewById(R.id.tagImage);
                    Glide.with(mContext).asBitmap().load(item.labelIcon).into(new TagIconTarget(tagImage));
                    lTagListView.addView(viewItem);
                }

                if (lTagListView.getChildCount() > 1) {
                    lTagListView.startFlipping();
                } else {
                    lTagListView.stopFlipping();
                    if (lTagListView.getChildCount() == 0) {
                        lTagListView.setVisibility(View.GONE);
                    }
                }

                helper.setText(R.id.left_name, item.title);
                helper.setText(R.id.right_name, item.pkTargetRoom.title);

                SVGAImageView lSvgaImageView = helper.getView(R.id.left_gradient_party_number_svga_bg);
                lSvgaImageView.setClearFromWindow(true);
                //左侧炫光数字
                GradientSvgaLoader.load(item.dazzleColour, item.colorCoding, item.roomAppId, (TextView) helper.getView(R.id.left_tv_party_number), (GradientTextView) helper.getView(R.id.left_gradient_party_number), lSvgaImageView);


                SVGAImageView mSvgaImageView = helper.getView(R.id.right_gradient_party_number_svga_bg);
                mSvgaImageView.setClearFromWindow(true);
                // Unlike the single card, the PK pair passes roomAppId as it is, with no fallback
                // to uid when it is empty.
                LiveRoomBean pkTargetRoom = item.pkTargetRoom;
                //右侧炫光数字
                GradientSvgaLoader.load(pkTargetRoom.dazzleColour, pkTargetRoom.colorCoding, pkTargetRoom.roomAppId
                        , (TextView) helper.getView(R.id.right_tv_party_number), (GradientTextView) helper.getView(R.id.right_gradient_party_number), mSvgaImageView);


                //加载左边图片
                mPartyImgLeftList.removeAllViews();
                //加载右边图片
                mPartyImgRightList.removeAllViews();
                // A null avatrList counts as size 0, so the loops add nothing for that side.
                int avatrLeftSize = item.avatrList == null ? 0 : item.avatrList.size();
                int avatrRightSize = item.pkTargetRoom.avatrList == null ? 0 : item.pkTargetRoom.avatrList.size();
                // Only the first three avatars get views. A list of 5 gives 3 heads, and a list of
                // 2 gives 2.
                for (int j = 0; j < 3; j++) {
                    //加载左边图片
                    if (avatrLeftSize > j) {
                        final String headImg = item.avatrList.get(j);
                        View chanelViewLeft = LayoutInflater.from(context).inflate(R.layout.list_party_avatrlist_images, null);
                        mPartyImgLeftList.addView(chanelViewLeft);
                        ImageView im = chanelViewLeft.findViewById(R.id.iv_user01);
                        ImageLoader.loadRound(im, headImg, R.mipmap.icon_man, R.mipmap.icon_man, 40);
                    }
                }


                for (int j = 0; j < 3; j++) {
                    if (avatrRightSize > j) {
                        final String headImg = item.pkTargetRoom.avatrList.get(j);
                        View chanelViewRight = LayoutInflater.from(context).inflate(R.layout.list_party_avatrlist_images, null);
                        mPartyImgRightList.addView(chanelViewRight);
                        ImageView im = chanelViewRight.findViewById(R.id.iv_user01);
                        ImageLoader.loadRound(im, headImg, R.mipmap.icon_man, R.mipmap.icon_man, 40);
                    }
                }

                // roomSex 1 picks the blue #80C1FF background; any other value, including 0, picks
                // pink #FF89AB. The second argument is 30dp converted to pixels for the current
                // screen.
                if (item.roomSex == 1) {
                    helper.getView(R.id.ivLeftHeadBg).setBackground(GradientUtils.createGradient("#80C1FF", DpUtils.dpToPx(context, 30)));
                } else {
                    helper.getView(R.id.ivLeftHeadBg).setBackground(GradientUtils.createGradient("#FF89AB", DpUtils.dpToPx(context, 30)));
                }
                partyLogoLeftView.loadImage(item.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, 92);

                // The right side applies the same colour rule to pkTargetRoom.roomSex, so the two
                // halves can differ.
                if (item.pkTargetRoom.roomSex == 1) {
                    helper.getView(R.id.ivRightHeadBg).setBackground(GradientUtils.createGradient("#80C1FF", DpUtils.dpToPx(context, 30)));
                } else {
                    helper.getView(R.id.ivRightHeadBg).setBackground(GradientUtils.createGradient("#FF89AB", DpUtils.dpToPx(context, 30)));
                }
                partyLogoRightView.loadImage(item.pkTargetRoom.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, 92);


            } else {
                helper.setGone(R.id.rl_main, true);
                helper.setGone(R.id.con_image, true);
                helper.setGone(R.id.pk_constrain, false);
                // Only compact rows shorten the title, through StringUtils.truncate with a limit
                // of 10; full rows show the title unchanged.
                if (compact) {
                    helper.setText(R.id.iv_party_name, StringUtils.truncate(item.title, 10));
                } else {
                    helper.setText(R.id.iv_party_name, item.title);
                }

                ConstraintLayout layout = helper.getView(R.id.constra);
                TextView number = helper.getView(R.id.tv_party_number);

                // constra is shown only when dazzleColour is 1 and colorCoding splits into at
                // least one part. A value made only of commas, such as ",,", splits into zero
                // parts in Java and falls back to the plain number. An empty colorCoding or any
                // other dazzleColour does the same.
                if (item.dazzleColour == 1) {
                    if (!TextUtils.isEmpty(item.colorCoding)) {
                        if (item.colorCoding.split(",").length > 0) {
                            layout.setVisibility(View.VISIBLE);
                        } else {
                            layout.setVisibility(View.GONE);
                            number.setVisibility(View.VISIBLE);
                        }
                    } else {
                        number.setVisibility(View.VISIBLE);
                        layout.setVisibility(View.GONE);
                    }
                } else {
                    number.setVisibility(View.VISIBLE);
                    layout.setVisibility(View.GONE);
                }


                // The loader below gets roomAppId, or uid when roomAppId is empty, as its id.
                SVGAImageView mSvgaImageView = helper.getView(R.id.gradient_party_number_svga_bg);
                mSvgaImageView.setClearFromWindow(true);
                //炫光数字
                GradientSvgaLoader.load(item.dazzleColour, item.colorCoding, TextUtils.isEmpty(item.roomAppId) ? item.uid : item.roomAppId, (TextView) helper.getView(R.id.tv_party_number), (GradientTextView) helper.getView(R.id.gradient_party_number), mSvgaImageView);

                //加载房间图片
                DynamicImageView imageView = helper.getView(R.id.iv_party_logo);
                imageView.loadImage(item.imgUrl, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, 120);

                ViewFlipper gameIcon = helper.getView(R.id.gameIcon);
                // With a game icon, the flipper is rebuilt with exactly one page on each bind.
                // Without one, it is hidden and stopped so a recycled holder shows no stale game.
                if (!TextUtils.isEmpty(item.gameOuterIcon)) {
                    gameIcon.setInAnimation(mContext, R.anim.item_party_tag_in);
                    gameIcon.setOutAnimation(mContext, R.anim.item_party_tag_out);
                    gameIcon.setFlipInterval(3000);

                    gameIcon.removeAllViews();
                    gameIcon.setVisibility(View.VISIBLE);
                    View viewItem = mLayoutInflater.inflate(R.layout.item_party_list_game_icon, null);
                    DynamicImageView dynamicImageView = viewItem.findViewById(R.id.iv_party_logo);
                    dynamicImageView.loadImage(item.gameOuterIcon, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home, 108);
                    gameIcon.addView(viewItem);
                    gameIcon.startFlipping();
                } else {
                    gameIcon.setVisibility(View.GONE);
                    gameIcon.stopFlipping();
                }


                // The same tag rules as the PK pair apply here: type icon before label icon,
                // flipping with two pages, still with one, hidden with none.
                ViewFlipper tagListView = helper.getView(R.id.view_flipper);
                tagListView.setInAnimation(mContext, R.anim.item_party_tag_in);
                tagListView.setOutAnimation(mContext, R.anim.item_party_tag_out);
                tagListView.setFlipInterval(3000);

                tagListView.removeAllViews();
                tagListView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.typeIcon)) {
                    View viewItem = mLayoutInflater.inflate(R.layout.item_party_list_tag, null);
                    ImageView tagImage = viewItem.findViewById(R.id.tagImage);
                    Glide.with(mContext).asBitmap().load(item.typeIcon).into(new TagIconTarget(tagImage));
                    tagListView.addView(viewItem);
                }



                if (!TextUtils.isEmpty(item.labelIcon)) {
                    View viewItem = mLayoutInflater.inflate(R.layout.item_party_list_tag, null);
                    ImageView tagImage = viewItem.findViewById(R.id.tagImage);
                    Glide.with(mContext).asBitmap().load(item.labelIcon).into(new TagIconTarget(tagImage));
                    tagListView.addView(viewItem);
                }

                if (tagListView.getChildCount() > 1) {
                    tagListView.startFlipping();
                } else {
                    tagListView.stopFlipping();
                    if (tagListView.getChildCount() == 0) {
                        tagListView.setVisibility(View.GONE);
                    }
                }

                ImageView recommendLabel = helper.getView(R.id.iv_recommend_label);
                // Only the first entry of labels is drawn, from its content field. A null or empty
                // list hides the label view.
                if (item.labels != null && item.labels.size() > 0) {
                    recommendLabel.setVisibility(View.VISIBLE);
                    Glide.with(context).asBitmap().load(item.labels.get(0).content).into(new TagIconTarget(recommendLabel));
                } else {
                    recommendLabel.setVisibility(View.GONE);
                }

                LinearLayout mPartyImgList = helper.getView(R.id.llUserList);
                ConstraintLayout partyList = helper.getView(R.id.rl_main);
                View root=helper.getView(R.id.linear_view_boton);
                // roomSex 1 gives pale blue backgrounds and a blue 2dp logo border; every other
                // value gives pale pink with a pink border. Each branch sets all four properties,
                // so nothing carries over from a recycled holder.
                if (item.roomSex == 1) {
                    partyList.setBackground(GradientUtils.createGradient(context, "#FFF3F9FF", "#FFF3F9FF"));
                    root.setBackground(GradientUtils.createGradient(context, "#FFFFFFFF", "#FFF3F9FF"));
                    imageView.setBorderWidth(DensityUtils.dpToPx(2));
                    imageView.setBorderColor(Color.parseColor("#80C1FF"));
                } else {
                    partyList.setBackground(GradientUtils.createGradient(context, "#FFFFF6F8", "#FFFFF6F8"));
                    root.setBackground(GradientUtils.createGradient(context, "#FFFFFFFF", "#FFFFF6F8"));
                    imageView.setBorderWidth(DensityUtils.dpToPx(2));
                    imageView.setBorderColor(Color.parseColor("#FF89AB"));
                }

                // For example, 7 avatars show 3 in a compact row and 5 otherwise, because the loop
                // below stops at 5. Two avatars show 2 either way.
                int avatarSize = item.avatrList == null ? 0 : item.avatrList.size();
                if (compact && item.avatrList != null && item.avatrList.size() > 3) {
                    avatarSize = 3;
                }

                // Old avatar views are removed first, since the recycled LinearLayout keeps those
                // of the previous room.
                mPartyImgList.removeAllViews();
                for (int j = 0; j < 5; j++) {

                    if (avatarSize > j) {
                        final String headImg = item.avatrList.get(j);
                        View chanelView = LayoutInflater.from(context).inflate(R.layout.list_party_avatrlist_images, null);
                        mPartyImgList.addView(chanelView);
                        ImageView im = chanelView.findViewById(R.id.iv_user01);
                        ImageLoader.loadRound(im, headImg, R.mipmap.icon_man, R.mipmap.icon_man, 40);
                    }

                }
            }
        }

        // A new listener is created on every bind from this adapter, the item and the holder. It
        // replaces the holder's earlier listener, even when item is null.
        helper.itemView.setOnClickListener(new PartyItemClickListener(this, item, helper));
    }
}
