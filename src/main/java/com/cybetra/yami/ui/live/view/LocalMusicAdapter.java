/*
 * Binds cached music entries to rows that show a select icon, the display name and the formatted
 * duration. Each row gets a LocalMusicItemClickListener for toggling its selection.
 */
package com.cybetra.yami.ui.live.view;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garrolia.pick.im.model.LiveMusicCacheEntity;
import com.cybetra.yami.R;

class LocalMusicAdapter extends BaseQuickAdapter<LiveMusicCacheEntity, BaseViewHolder> {
    final LocalMusicManagementActivity activity;

    LocalMusicAdapter(LocalMusicManagementActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveMusicCacheEntity item) {
        if (item == null) return;
        ImageView selectIv = helper.getView(R.id.iv_select);
        selectIv.setSelected(item.isSelect);
        helper.setText(R.id.tv_bgm_name, item.getDisplayName());
        helper.setText(R.id.tv_time, activity.formatDuration(item.getDuration()));
        helper.itemView.setOnClickListener(new LocalMusicItemClickListener(this, item, selectIv));
        // selectAllState 1 forces the entry selected and 0 forces it deselected, writing into the
        // entry itself. Any other value, such as the -1 an item click sets, keeps the entry's own
        // flag.
        if (activity.selectAllState == 1) item.isSelect = true;
        else if (activity.selectAllState == 0) item.isSelect = false;
        LocalMusicManagementActivity.access$13300(activity, item);
        // Set again so the icon reflects the flag after the select-all override.
        selectIv.setSelected(item.isSelect);
    }
}
