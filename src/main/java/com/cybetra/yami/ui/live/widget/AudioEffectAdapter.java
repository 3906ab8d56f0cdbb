/*
 * Binds AudioInfoBean rows for the list in AnchorBottomEffectView. Each row gets its name and an
 * icon, and any progress ring left running on a row that is not the owner's playingPosition is
 * stopped.
 */
package com.cybetra.yami.ui.live.widget;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.AudioInfoBean;

class AudioEffectAdapter extends BaseQuickAdapter<AudioInfoBean, BaseViewHolder> {
        final AnchorBottomEffectView owner;

        AudioEffectAdapter(AnchorBottomEffectView anchorBottomEffectView, int layoutResId) {
            super(layoutResId);
            this.owner = anchorBottomEffectView;
        }

        @Override
        protected void convert(BaseViewHolder helper, AudioInfoBean item) {
            // indexOf matches by equals, so duplicate items resolve to the first index. An item
            // that is missing gives -1.
            int realPos = this.owner.adapter.getData().indexOf(item);
            ImageView view = (ImageView) helper.getView(R.id.iv_icon);
            CustomCircleProgress progress = (CustomCircleProgress) helper.getView(R.id.ccp_progress);
            // A recycled holder can still show a running progress ring from an earlier item, so
            // the ring is stopped unless this row is the playing one.
            if (this.owner.playingPosition != realPos && progress.getVisibility() == View.VISIBLE) {
                progress.stop();
            }
            helper.setText(R.id.tv_name, item.audioName);
            // Only the final audioList entry uses the local iconRes drawable; in a list of four,
            // index 3 uses iconRes and indexes 0 to 2 load whiteIconUrl.
            if (this.owner.audioList.indexOf(item) == this.owner.audioList.size() - 1) {
                view.setImageResource(item.iconRes);
            } else {
                this.owner.loadImage(item.whiteIconUrl, view);
            }
        }
    }
