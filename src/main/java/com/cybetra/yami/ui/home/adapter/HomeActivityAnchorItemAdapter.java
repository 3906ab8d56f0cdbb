package com.cybetra.yami.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.huancai.shuangyu.R;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.ui.community.bean.BannerList;

import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u001c\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\u00032\b\u0010\n\u001a\u0004\u0018\u00010\u0002H\u0014\u00a8\u0006\u000b",
        d2 = {"Lcom/cybetra/yami/ui/home/adapter/HomeActivityAnchorItemAdapter;",
                "Lcom/chad/library/adapter/base/BaseQuickAdapter;",
                "Lcom/cybetra/yami/ui/community/bean/BannerList;",
                "Lcom/chad/library/adapter/base/BaseViewHolder;",
                "layout",
                "", "(I)V",
                "convert",
                "",
                "holder",
                "p1",
                "app_proRelease"},
        k = 1,
        mv = {1, 4, 0})

public final class HomeActivityAnchorItemAdapter extends BaseQuickAdapter<BannerList, BaseViewHolder> {
    public HomeActivityAnchorItemAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder holder, @Nullable BannerList p1) {
        ImageView imageView = holder != null ? (ImageView)holder.getView(R.id.bg_img) : null;
        ImageView img = holder != null ? (ImageView)holder.getView(com.cybetra.yami.R.id.image) : null;
        if (p1 != null && p1.isEmpty) {
            if (imageView != null) {
                imageView.setImageResource(com.cybetra.yami.R.drawable.icon_activity_anchor_item_empty_bg);
            }
            if (img != null) {
                img.setVisibility(View.GONE);
            }
        } else {
            if (imageView != null) {
                imageView.setImageResource(com.cybetra.yami.R.drawable.icon_activity_anchor_item_bg);
            }
            if (img != null) {
                img.setVisibility(View.VISIBLE);
            }
            if (img != null) {
                img.setOnClickListener(new BannerItemClickListener(p1));
            }
            ImageLoader.load(img,
                    p1 != null ? p1.imageUrl : null,
                    com.cybetra.yami.R.drawable.iv_yujiazai_home,
                    com.cybetra.yami.R.drawable.iv_yujiazai_home
            );
        }
    }
}
