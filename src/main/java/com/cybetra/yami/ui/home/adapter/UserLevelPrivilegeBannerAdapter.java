/*
 * Pages through noble privilege resources in a banner: each page plays the resource's SVGA
 * animation and shows a level name image sized by level. The NobleInfoBean passed to the
 * constructor marks the user's own level, whose page gets the coloured name icon while every other
 * page gets the plain one. With a null NobleInfoBean, all pages are plain.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.youbanner.adapter.BannerAdapter;
import com.cybetra.yami.common.widget.youbanner.util.BannerViewUtils;
import com.cybetra.yami.ui.live.utils.svgautils.ParserSvga;
import com.cybetra.yami.ui.user.bean.NobleInfoBean;
import com.cybetra.yami.ui.user.bean.NobleResourceBean;

import java.util.List;

public class UserLevelPrivilegeBannerAdapter extends BannerAdapter<NobleResourceBean, UserLevelPrivilegeBannerAdapter.PrivilegeViewHolder> {

    NobleInfoBean nobleInfo;

    public UserLevelPrivilegeBannerAdapter(List<NobleResourceBean> mDatas,NobleInfoBean nobleInfoBean) {
        super(mDatas);
        nobleInfo = nobleInfoBean;
    }

    @Override
    public PrivilegeViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new PrivilegeViewHolder(BannerViewUtils.inflate(parent,
                R.layout.item_user_level_privilege));
    }

    @Override
    public void onBindView(PrivilegeViewHolder holder, NobleResourceBean data, int position, int size) {
        // setClearsAfterStop(false) keeps the last frame on screen once the animation stops. Each
        // bind creates a new ParserSvga, which loads data.icon into this page's view.
        holder.svgaView.setClearFromWindow(true);
        holder.svgaView.setClearsAfterStop(false);
        ParserSvga parser = new ParserSvga(holder.itemView.getContext());
        parser.loadSvga(data.icon, holder.svgaView, false);
        ConstraintLayout.LayoutParams levelParams = (ConstraintLayout.LayoutParams) holder.levelView.getLayoutParams();
        // Level 20 gets a 109dp-wide badge and every other level 55dp, with the height always
        // 25dp. The params are written back through setLayoutParams so that the new size takes
        // effect.
        if (data.level == 20) {
            levelParams.width = DensityUtils.dp(109);
        } else {
            levelParams.width = DensityUtils.dp(55);
        }
        levelParams.height = DensityUtils.dp(25);
        holder.levelView.setLayoutParams(levelParams);
        if (nobleInfo!=null && nobleInfo.level == data.level) {
            ImageLoader.loadImage(holder.levelView,data.colorNameIcon);
        } else {
            ImageLoader.loadImage(holder.levelView,data.nameIcon);
        }
    }

    class PrivilegeViewHolder extends RecyclerView.ViewHolder{

        SVGAImageView svgaView;
        ImageView levelView;

        public PrivilegeViewHolder(@NonNull View bannerItemView) {
            super(bannerItemView);
            svgaView = bannerItemView.findViewById(com.huancai.shuangyu.R.id.svga);
            levelView =  bannerItemView.findViewById(R.id.level);
        }
    }
}
