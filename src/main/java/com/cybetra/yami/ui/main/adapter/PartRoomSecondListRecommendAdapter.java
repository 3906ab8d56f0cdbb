/*
 * Fills one grid cell per LiveRoomBean with the room title, a PK badge and the room avatar. A
 * value read from Hawk chooses which of two title views is shown. The badge depends on the room's
 * PK state and game state.
 */
package com.cybetra.yami.ui.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.config.AppConfig;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

public class PartRoomSecondListRecommendAdapter
        extends BaseQuickAdapter<LiveRoomBean, BaseViewHolder> {

    /**
     * Remote badge image, loaded only when a room has pkState 0 and a non-zero gameState; other
     * rooms use the bundled drawable or hide the badge.
     */
    private String pkIconUrl;

    public void setPkIconUrl(String iconPkUrl) {
        this.pkIconUrl = iconPkUrl;
    }

    /**
     * The recommend page's header picture, as the second party list hands it on; kept only: the
     * rows' layout has no header view to show it in.
     */
    private String headerUrl;

    public void setHeaderUrl(String headerUrl) {
        this.headerUrl = headerUrl;
    }

    public PartRoomSecondListRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, LiveRoomBean item) {
        // Column index in a four-wide grid. For example, position 7 gives 3, so view_line is
        // hidden in the fourth column and shown in columns 0 to 2.
        int size = holder.getAdapterPosition() % 4;

        holder.setGone(R.id.view_line, size != 3);
        holder.setText(R.id.live_name_black, item.title);
        holder.setText(R.id.live_name, item.title);
        // Read from Hawk on every bind, with AppConfig.THIRD_BAG_DEFAULT as the fallback. A stored
        // 1 shows live_name_black and hides live_name; any other value does the reverse.
        int value = Hawk.get("SP_THIRD_BAG", AppConfig.THIRD_BAG_DEFAULT);
        if (value == 1) {
            holder.setVisible(R.id.live_name_black, true);
            holder.setVisible(R.id.live_name, false);
        } else {
            holder.setVisible(R.id.live_name_black, false);
            holder.setVisible(R.id.live_name, true);
        }
        // With a non-zero pkState the badge always shows the bundled PK drawable. With pkState 0
        // the badge is hidden unless gameState is non-zero, in which case pkIconUrl is loaded with
        // that drawable for both fallbacks.
        if (item.pkState == 0) {
            if (item.gameState == 0) {
                holder.setGone(R.id.pkImage, false);
            } else {
                holder.setGone(R.id.pkImage, true);
                ImageLoader.load(holder.getView(R.id.pkImage), pkIconUrl, R.drawable.icon_home_live_pk, R.drawable.icon_home_live_pk);
            }
        } else {
            holder.setGone(R.id.pkImage, true);
            holder.setImageResource(R.id.pkImage, R.drawable.icon_home_live_pk);
        }

        ((DynamicImageView) holder.getView(com.huancai.shuangyu.R.id.icon_avatar)).loadImage(item.imgUrl, R.mipmap.iv_launcher, R.mipmap.iv_launcher);
    }

}
