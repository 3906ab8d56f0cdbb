package com.cybetra.yami.ui.live.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.opensource.svgaplayer.SVGAImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.core.image.frame.HeadFrameLoader;
import com.cybetra.yami.ui.live.model.TreasureBoxAwardListBeanList;

import org.jetbrains.annotations.Nullable;

@kotlin.Metadata(bv = {1, 0, 3}, d1 = {"\u0000\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\r\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u001c\u0010\u0007\u001a\u00020\b2\b\u0010\t\u001a\u0004\u0018\u00010\u00032\b\u0010\n\u001a\u0004\u0018\u00010\u0002H\u0014\u00a8\u0006\u000b"}, d2 = {"Lcom/cybetra/yami/ui/live/adapter/PkRewardDialogAdapterAdapter;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/cybetra/yami/ui/live/model/TreasureBoxAwardListBeanList;", "Lcom/chad/library/adapter/base/BaseViewHolder;", "layout", "", "(I)V", "convert", "", "p0", "p1", "app_proRelease"}, k = 1, mv = {1, 4, 0})
public  final class PkRewardDialogAdapterAdapter extends BaseQuickAdapter<TreasureBoxAwardListBeanList, BaseViewHolder> {
    public PkRewardDialogAdapterAdapter(int layout) {
        super(layout);
    }

    @Override
    protected void convert(@Nullable BaseViewHolder holder, @Nullable TreasureBoxAwardListBeanList item) {
        if (holder!=null){
            holder.setText(R.id.text,(item!=null?item.getBaseName():null)+"x"+(item!=null?item.getValue():null));
        }
        if (holder!=null){
            TextView textView = holder.getView(R.id.text);
            if (textView!=null)
                textView.setSelected(true);
        }

        HeadFrameLoader.load(mContext,item!=null?item.getBaseUrl():null,item!=null?item.getBaseUrl():null,holder!=null? (ImageView) holder.getView(R.id.image):null ,holder!=null? (SVGAImageView) holder.getView(R.id.svg_image):null);
    }
}
