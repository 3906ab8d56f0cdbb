/*
 * Binds recommended live rooms into a single-layout list. Each row gets a cover, a title in a
 * normal or black variant chosen by a value stored in Hawk, a cross-PK marker, and up to three
 * avatar images rebuilt on every bind.
 */
package com.cybetra.yami.ui.main.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.hawk.Hawk;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.config.AppConfig;
import com.cybetra.yami.ui.home.bean.LiveRoomBean;

import java.util.List;

public class LiveRoomSecondListRecommendAdapter extends BaseQuickAdapter<LiveRoomBean, BaseViewHolder> {
    public LiveRoomSecondListRecommendAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * holder.setGone receives whether the adapter position is even, so the bottom spacer takes
     * opposite states on even and odd positions.
     */
    @Override
    protected void convert(BaseViewHolder holder, LiveRoomBean item) {
        //控制左右间距的显示
        holder.setGone(R.id.boton_linear, holder.getAdapterPosition() % 2 == 0);
        DynamicImageView dynamicImageView = (DynamicImageView) holder.getView(R.id.left_image);
        dynamicImageView.loadImage(item.imgUrl, R.mipmap.iv_launcher, R.mipmap.iv_launcher);
        holder.setText(R.id.left_name, item.title);
        TextView tv = holder.getView(R.id.left_name);
        TextView mNameBlack = holder.getView(R.id.black_name);
        //名字展示
        tv.setText(item.title);
        mNameBlack.setText(item.title);
        // A value of 1 shows the black name and keeps the normal one INVISIBLE; other values do
        // the reverse.
        int mPos = Hawk.get("SP_THIRD_BAG", AppConfig.DEFAULT_THIRD_BAG);
        if (mPos == 1) {//黑色项显示
            mNameBlack.setVisibility(View.VISIBLE);
            tv.setVisibility(View.INVISIBLE);
        } else {
            tv.setVisibility(View.VISIBLE);
            mNameBlack.setVisibility(View.INVISIBLE);
        }
        // The flag passed to setGone is true only for a room in cross PK that has a target room.
        if (item.pkTargetRoom != null && item.crossPkState == 1) {
            holder.setGone(R.id.left_vs, true);
        } else {
            holder.setGone(R.id.left_vs, false);
        }
        List<String> iconPortrait = item.avatrList;
        int size = iconPortrait == null ? 0 : iconPortrait.size();
        LinearLayout mLinearLayout = holder.getView(R.id.leftImage_linear);

        // The container is cleared because a recycled holder still has the previous room's avatar
        // views. With no avatars, one placeholder is inflated with its image invisible, so the
        // container is never empty; otherwise only the first three entries are loaded. Example:
        // five avatars show three, and two avatars show two.
        mLinearLayout.removeAllViews();
        if (size == 0) {
            View img = mLayoutInflater.inflate(R.layout.list_party_second_avatrlist_images, null);
            mLinearLayout.addView(img);
            ImageView iv_user = img.findViewById(R.id.iv_user01);
            iv_user.setVisibility(View.INVISIBLE);
        } else {
            for (int i = 0; i < 3; i++) {
                if (size > i) {
                    String icon = item.avatrList.get(i);
                    View img = mLayoutInflater.inflate(R.layout.list_party_second_avatrlist_images, null);
                    mLinearLayout.addView(img);
                    ImageView iv_user = img.findViewById(R.id.iv_user01);
                    iv_user.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(iv_user, icon, R.mipmap.icon_man, R.mipmap.icon_man, 40);
                }
            }

        }
    }
}
