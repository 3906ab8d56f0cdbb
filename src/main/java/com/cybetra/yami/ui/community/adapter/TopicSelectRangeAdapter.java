package com.cybetra.yami.ui.community.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;

import kotlin.Metadata;
import org.jetbrains.annotations.Nullable;

@Metadata(
        mv = {1, 4, 0},
        bv = {1, 0, 3},
        k = 1,
        d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u0012\u0012\u0006\u0012\u0004\u0018\u00010\u0002\u0012\u0006\u0012\u0004\u0018\u00010\u00030\u0001B\u0005\u00a2\u0006\u0002\u0010\u0004J\u001c\u0010\u000b\u001a\u00020\f2\b\u0010\r\u001a\u0004\u0018\u00010\u00032\b\u0010\u000e\u001a\u0004\u0018\u00010\u0002H\u0014R\u001a\u0010\u0005\u001a\u00020\u0006X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\n\u00a8\u0006\u000f"},
        d2 = {"Lcom/cybetra/yami/ui/community/adapter/TopicSelectRangeAdapter;", "Lcom/chad/library/adapter/base/BaseQuickAdapter;", "Lcom/cybetra/yami/ui/community/adapter/RangeInfo;", "Lcom/chad/library/adapter/base/BaseViewHolder;", "()V", "selectItem", "", "getSelectItem", "()I", "setSelectItem", "(I)V", "convert", "", "helper", "item", "app_proRelease"}
)
public final class TopicSelectRangeAdapter extends BaseQuickAdapter<RangeInfo, BaseViewHolder> {
    private int selectItem;

    public TopicSelectRangeAdapter() {
        super(R.layout.item_dy_topic_select_range);
    }

    public static final Context getAdapterContext(TopicSelectRangeAdapter $this) {
        return $this.mContext;
    }

    public final int getSelectItem() {
        return this.selectItem;
    }

    @Override
    protected void convert(@Nullable BaseViewHolder helper, @Nullable RangeInfo item) {
        if (helper != null) {
            boolean isSelectItem = this.getData().indexOf(item) == this.selectItem;
            helper.setText(R.id.tvTitleInfo, item != null ? item.getTitle() : null);
            helper.setText(R.id.tvDescText, item != null ? item.getInfo() : null);
            helper.setTextColor(R.id.tvTitleInfo, ContextCompat.getColor(this.mContext, isSelectItem ? R.color.color_FF78FD : R.color.color_200D56));
            helper.setGone(R.id.ivSelectLocation, isSelectItem);
            helper.itemView.setOnClickListener(new DelayedStartRunnable(this, item, helper));
        }

    }

    public final void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public static final void setAdapterContext(TopicSelectRangeAdapter $this, Context context) {
        $this.mContext = context;
    }
}
