/*
 * Renders one banner page per NobleResourceBean. Each page shows an owned/total privilege title, a
 * three-column grid of that level's privileges, an FAQ click target and, on the level-20 page
 * only, a tip icon. The user's NobleInfoBean comes in through the constructor, is passed to every
 * grid adapter, and decides whether the tip can be clicked.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseRecycleAdapter;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.widget.youbanner.adapter.BannerAdapter;
import com.cybetra.yami.common.widget.youbanner.util.BannerViewUtils;
import com.cybetra.yami.ui.app.App;
import com.cybetra.yami.ui.user.bean.NobleInfoBean;
import com.cybetra.yami.ui.user.bean.NobleResourceBean;
import com.cybetra.yami.ui.user.bean.PrivilegeListBean;

import java.util.List;

/**
 * @Des:贵族等级权益轮播 图
 */
public class UserLevelPrivilegeBannerPowerAdapter extends BannerAdapter<NobleResourceBean, UserLevelPrivilegeBannerPowerAdapter.UserLevelPrivilegeViewHolder> {
    /**
     * item的宽度
     */
    private int itemWidth;
    /**
     * 当前用户贵族信息
     */
    private NobleInfoBean nobleInfo;

    public UserLevelPrivilegeBannerPowerAdapter(List<NobleResourceBean> mItems, NobleInfoBean nobleInfo) {
        super(mItems);
        this.nobleInfo = nobleInfo;
        // A third of the screen width after removing 24dp. For example, a 1080px screen at density
        // 3 gives (1080 - 72) / 3 = 336px.
        itemWidth = (DensityUtils.getScreenWidth(App.getInstance()) - DensityUtils.dp2px(24)) / 3;
    }

    @Override
    public UserLevelPrivilegeViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new UserLevelPrivilegeViewHolder(BannerViewUtils.getView(parent, R.layout.item_user_level_privilege_power));
    }

    @Override
    public void onBindView(UserLevelPrivilegeViewHolder holder, NobleResourceBean data, int position, int size) {
        // For haveCount 3 and totalCount 8 the title reads 专属特权3/8.
        holder.titleText.setText("专属特权" + data.haveCount + "/" + data.totalCount);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(holder.itemView.getContext(), 3);
        holder.recycleView.setNestedScrollingEnabled(false);
        holder.recycleView.setLayoutManager(gridLayoutManager);

        // A new grid adapter is built on every bind, from this page's data and the user's noble
        // info, and is then filled with the page's privilege list.
        BaseRecycleAdapter<PrivilegeListBean> privilegeAdapter = new LevelPowerAdapter(data, nobleInfo);
        holder.recycleView.setAdapter(privilegeAdapter);
        privilegeAdapter.setData(data.privilegeList);
        holder.faqView.setOnClickListener(new WishHolderClickListener(this, holder));

        // Every other page hides the tip and drops its listener, so a recycled holder never keeps
        // the tip of an earlier page.
        if (data != null && data.level == 20) {
            holder.tipIcon.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.tipIcon.getLayoutParams();
            // Places the tip at half an item width plus 8dp. With the 336px width above at density
            // 3, that is 168 + 24 = 192px.
            params.leftMargin = itemWidth / 2 + DensityUtils.dp2px(8);
            holder.tipIcon.setLayoutParams(params);
            // The tip gets the selected image and a click listener only when the user's own level
            // equals this page's level.
            if (nobleInfo != null && nobleInfo.level == data.level) {
                holder.tipIcon.setImageResource(R.drawable.icon_level_power_tip_select);
                holder.tipIcon.setOnClickListener(new TipClickListener(this, holder));
            } else {
                holder.tipIcon.setImageResource(R.drawable.icon_level_power_tip_normal);
                holder.tipIcon.setOnClickListener(null);
            }
        } else {
            holder.tipIcon.setVisibility(View.GONE);
            holder.tipIcon.setOnClickListener(null);
        }
    }

    class UserLevelPrivilegeViewHolder extends RecyclerView.ViewHolder {

        TextView titleText, faqView;
        RecyclerView recycleView;
        ImageView tipIcon;

        public UserLevelPrivilegeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleText = itemView.findViewById(cn.udesk.R.id.title);
            faqView = itemView.findViewById(R.id.faq);
            recycleView = itemView.findViewById(com.huancai.shuangyu.R.id.recycleView);
            tipIcon = itemView.findViewById(R.id.tip);
        }
    }
}
