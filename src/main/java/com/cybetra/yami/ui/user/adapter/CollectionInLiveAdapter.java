/*
 * Binds one list of collected or followed rooms to four row layouts. The item type, 0 to 3, picks
 * a regular room row, an "all rooms" row with two avatars, an "all rooms" row without avatars, or
 * an empty-state row. Every case reads the SP_THIRD_BAG value stored in Hawk to pick one of two
 * sets of colors and drawables. Every case also reads isFollowMode to choose between follow and
 * collection wording and animation. Taps on the registered child views reach the adapter's
 * child-click callback rather than a whole-row click.
 */
package com.cybetra.yami.ui.user.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.config.AppConfig;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;
import com.cybetra.yami.ui.user.bean.CollectionInLive;
import com.cybetra.yami.ui.user.bean.CollectionInLiveAll;

import java.util.List;

public class CollectionInLiveAdapter extends BaseMultiItemQuickAdapter<CollectionInLive, BaseViewHolder> {

    /**
     * When true, rows use follow wording and the living-status animation; when false, collection
     * wording and the partying-status animation. It starts as false.
     */
    private boolean isFollowMode;

    /**
     * Each type number must match the item type that CollectionInLive reports, because the base
     * adapter picks the row layout by that value.
     */
    public CollectionInLiveAdapter(List<CollectionInLive> data) {
        super(data);
        addItemType(0, R.layout.collection_in_live_item);
        addItemType(1, R.layout.collection_in_live_all_item);
        addItemType(2, R.layout.collection_in_live_one_item);
        addItemType(3, R.layout.collection_in_live_empty);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectionInLive item) {
        // The view type is taken from the bound item's type, so the case taken here matches the
        // layout registered for that type.
        switch (holder.getItemViewType()) {
            //收藏直播间
            case 0:
                // Registering room_img and room_name sends their taps to the adapter's child-click
                // callback.
                holder.addOnClickListener(R.id.room_img);
                holder.addOnClickListener(R.id.room_name);
                DynamicImageView icon = holder.getView(R.id.room_img);
                SVGAImageView stateSvg = holder.getView(R.id.state_svg);
                holder.setText(R.id.room_name, item.getRoomTitle());
                // Hawk returns AppConfig.DEFAULT_THIRD_BAG when nothing is stored under
                // SP_THIRD_BAG. Only a value of 1 selects color_76BFD0; any other value gives
                // color_331B28.
                if (Hawk.get("SP_THIRD_BAG", AppConfig.DEFAULT_THIRD_BAG) == 1) {
                    holder.setTextColor(R.id.room_name, holder.itemView.getContext().getResources().getColor(R.color.color_76BFD0));
                } else {
                    holder.setTextColor(R.id.room_name, holder.itemView.getContext().getResources().getColor(R.color.color_331B28));
                }
                icon.loadImage(item.getHeadPortraitUrl(), R.mipmap.icon_peak_rank_default_hp, R.mipmap.icon_peak_rank_default_hp);
                stateSvg.setVisibility(View.VISIBLE);
                // A new ParserSvga is built on every bind, and a loop count of Integer.MAX_VALUE
                // keeps the status animation repeating for as long as the row stays bound.
                ParserSvga parserSvga = new ParserSvga(mContext);
                parserSvga.setLoops(Integer.MAX_VALUE);
                if (isFollowMode) {
                    parserSvga.playAssetLooped("svga/peak_living_status_svga.svga", stateSvg);
                } else {
                    parserSvga.playAssetLooped("svga/peak_partying_status_svga.svga", stateSvg);
                }
                break;

            //所有收藏的房间
            case 1:
                holder.addOnClickListener(R.id.room_name);
                holder.addOnClickListener(R.id.all_room);
                holder.addOnClickListener(R.id.room_img_1);
                holder.addOnClickListener(R.id.room_img_2);
                DynamicImageView iv_icon_1 = holder.getView(R.id.room_img_1);
                DynamicImageView iv_icon_2 = holder.getView(R.id.room_img_2);
                // The two avatars are read from the element at index 1 of the adapter data. That
                // element must exist and its title list must hold at least two entries, or the get
                // calls throw.
                List<CollectionInLiveAll> item1 = getData().get(1).getTitleList();
                iv_icon_1.loadImage(item1.get(0).getHeadPortraitUrl(), R.mipmap.icon_peak_rank_default_hp, R.mipmap.icon_peak_rank_default_hp);
                iv_icon_2.loadImage(item1.get(1).getHeadPortraitUrl(), R.mipmap.icon_peak_rank_default_hp, R.mipmap.icon_peak_rank_default_hp);
                // Both branches set the same title text; only the text color and the img_line
                // divider drawable change with the stored setting.
                if (Hawk.get("SP_THIRD_BAG", AppConfig.DEFAULT_THIRD_BAG) == 1) {
                    holder.setTextColor(R.id.room_name, holder.itemView.getContext().getResources().getColor(R.color.color_76BFD0));
                    if (isFollowMode) {
                        holder.setText(R.id.room_name, "全部关注");
                    } else {
                        holder.setText(R.id.room_name, "全部收藏");
                    }
                    holder.setBackgroundRes(R.id.img_line, R.drawable.icon_collection_in_live_dark_line);
                } else {
                    holder.setTextColor(R.id.room_name, holder.itemView.getContext().getResources().getColor(R.color.color_331B28));
                    if (isFollowMode) {
                        holder.setText(R.id.room_name, "全部关注");
                    } else {
                        holder.setText(R.id.room_name, "全部收藏");
                    }
                    holder.setBackgroundRes(R.id.img_line, R.drawable.icon_collection_in_live_light_line);
                }
                break;
            case 2:
                holder.addOnClickListener(R.id.all_room);
                // Same choice as the two-avatar row, except that the light or dark drawable
                // becomes the all_room background instead of a divider.
                if (Hawk.get("SP_THIRD_BAG", AppConfig.DEFAULT_THIRD_BAG) == 1) {
                    holder.setTextColor(R.id.room_name, holder.itemView.getContext().getResources().getColor(R.color.color_76BFD0));
                    holder.setBackgroundRes(R.id.all_room, R.drawable.icon_collection_in_live_dark);
                    if (isFollowMode) {
                        holder.setText(R.id.room_name, "全部关注");
                    } else {
                        holder.setText(R.id.room_name, "全部收藏");
                    }
                } else {
                    if (isFollowMode) {
                        holder.setText(R.id.room_name, "全部关注");
                    } else {
                        holder.setText(R.id.room_name, "全部收藏");
                    }
                    holder.setTextColor(R.id.room_name, holder.itemView.getContext().getResources().getColor(R.color.color_331B28));
                    holder.setBackgroundRes(R.id.all_room, R.drawable.icon_collection_in_live_light);
                }
                break;
            //空布局
            case 3:
                // see_all is the only tap target on the empty row. The tip text points to followed
                // live rooms or to collected chat rooms, depending on the mode.
                holder.addOnClickListener(R.id.see_all);
                if (Hawk.get("SP_THIRD_BAG", AppConfig.DEFAULT_THIRD_BAG) == 1) {
                    holder.setTextColor(R.id.see_all, holder.itemView.getContext().getResources().getColor(R.color.color_9e));
                    holder.setTextColor(R.id.tv_tips, holder.itemView.getContext().getResources().getColor(R.color.color_596E75));
                } else {
                    holder.setTextColor(R.id.see_all, holder.itemView.getContext().getResources().getColor(R.color.color_331B28));
                    holder.setTextColor(R.id.tv_tips, holder.itemView.getContext().getResources().getColor(R.color.color_331B28));
                }
                if (isFollowMode) {
                    holder.setText(R.id.tv_tips, "去看看你关注的直播间");
                } else {
                    holder.setText(R.id.tv_tips, "去看看你收藏的聊天室");
                }
                break;
            default:
                break;
        }
    }

    public boolean isFollowMode() {
        return isFollowMode;
    }

    /**
     * Only stores the flag. Rows already bound keep their old text and animation until the adapter
     * is notified and rebinds them.
     */
    public void setFollowMode(boolean followMode) {
        isFollowMode = followMode;
    }
}
