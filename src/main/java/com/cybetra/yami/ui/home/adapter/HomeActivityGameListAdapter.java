package com.cybetra.yami.ui.home.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quatatec.lib_component_common.util.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.community.bean.BannerList;

import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u001c\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\u00032\b\u0010\n\u001a\u0004\u0018\u00010\u0002H\u0014\u00a8\u0006\u000b",
        d2 = {"Lcom/cybetra/yami/ui/home/adapter/HomeActivityGameListAdapter;",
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

public final class HomeActivityGameListAdapter extends BaseQuickAdapter<BannerList, BaseViewHolder> {
    public HomeActivityGameListAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder holder, @Nullable BannerList p1) {
        ImageView imageView = holder != null ? (ImageView)holder.getView(R.id.image) : null;
        TextView textView = holder != null?  (TextView)holder.getView(cn.udesk.R.id.title):null;
        if(null != textView){
            textView.setText(p1 != null ? p1.title:null);
        }
        ImageLoader.load(imageView,
                p1 != null ? p1.imageUrl : null, R.drawable.iv_yujiazai_home, R.drawable.iv_yujiazai_home
        );
    }
}
