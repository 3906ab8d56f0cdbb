package com.cybetra.yami.ui.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.youbanner.adapter.BannerAdapter;
import com.cybetra.yami.common.widget.youbanner.util.BannerViewUtils;
import com.cybetra.yami.ui.community.bean.CrystalBannerListBean;
import com.quatatec.lib_component_common.util.ImageLoader;

import android.view.View;

import java.util.List;

/**
 * The banner of CrystalLotteryDialogFragment: one recent win a page, the winner's avatar and the
 * win's text.
 */
public class CrystalLotteryBannerAdapter extends BannerAdapter<CrystalBannerListBean, CrystalLotteryBannerAdapter.ViewHolder> {

    public CrystalLotteryBannerAdapter(List<CrystalBannerListBean> list) {
        super(list);
    }

    @Override
    public ViewHolder onCreateBannerHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(BannerViewUtils.getView(parent, R.layout.item_crystal_lottery_banner));
    }

    @Override
    public void onBindBannerView(ViewHolder holder, CrystalBannerListBean data, int position, int size) {
        ImageLoader.loadImage(holder.avatar, data.headPortraitUrl);
        holder.content.setText(data.content);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final TextView content;

        ViewHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.crystal_banner_avatar);
            content = itemView.findViewById(R.id.crystal_banner_content);
        }
    }
}
