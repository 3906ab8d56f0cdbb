package com.cybetra.yami.ui.live.view.fragment;

import com.quatatec.plus.statistic.holder.ViewHolder;
import com.cybetra.yami.ui.live.model.GiftAssembleListBean;
import com.cybetra.yami.ui.live.utils.GiftUtils;

import java.util.List;

/**
 * 连组列表
 */
class AssembleAdapter extends com.chad.library.adapter.base.BaseQuickAdapter<GiftAssembleListBean, ViewHolder> {
    private final ChatRoomGiftPluginFragment f;

    /**
     * Instantiates a new Assemble adapter.
     *
     * @param f       ChatRoomGiftPluginFragment 的 f 字段
     * @param layoutResId item布局
     * @param data 数据源
     */
    AssembleAdapter(ChatRoomGiftPluginFragment f, int layoutResId, List data) {
        super(layoutResId, data);
        this.f = f;
    }

    /**
     * The selected count text is read at bind time to mark the matching row. A changed selection
     * shows only after rebinding.
     */
    @Override
    protected void convert(ViewHolder helper, GiftAssembleListBean item) {
        GiftUtils.updateAssembleItemWithTheme(f.mTvSelectCount.getText().toString(), helper, item, f.fromGame);
    }
}
