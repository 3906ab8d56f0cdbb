/*
 * Loads the gift panel's local gift list while an ImageView shows progress. On success the image
 * is hidden, presenter.reportBatchSize takes the response's mergeCount, and the categories go to
 * the view. Both error hooks and onFinish hide the image, and onFinish also releases its drawable.
 */
package com.quatatec.plus.statistic.liveroom;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.quatatec.plus.statistic.contract2.ChatRoomGiftContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.GiftLocalList;

/**
 * 本地礼物列表回调。
 *
 * <p>onSuccess 时通知 View 展示礼物；任何失败/结束路径都会隐藏 loading。
 */
class LocalGiftListCallback extends HttpCallback<GiftLocalList> {
    final GiftPresenter presenter;
    final ImageView imageView;

    LocalGiftListCallback(GiftPresenter presenter, ImageView imageView) {
        this.presenter = presenter;
        this.imageView = imageView;
    }

    @Override
    protected void onSuccess(GiftLocalList t) {
        imageView.setVisibility(View.GONE);
        // mergeCount is copied as-is; this callback applies no range check to it.
        presenter.reportBatchSize = t.mergeCount;
        presenter.view.showGifts(t.categoryList);
    }

    @Override
    protected void onError(String s) {
        imageView.setVisibility(View.GONE);
    }

    @Override
    protected void onError(String s, int i) {
        imageView.setVisibility(View.GONE);
    }

    @Override
    protected void onFinish() {
        imageView.setVisibility(View.GONE);
        // Detaching the drawable's callback and clearing both image and background drop the view's
        // references to that drawable. Any exception here is swallowed, so onFinish never throws
        // from this cleanup.
        try {
            if (imageView != null) {
                Drawable drawable = imageView.getDrawable();
                if (drawable != null) {
                    drawable.setCallback(null);
                }
                imageView.setImageDrawable(null);
                imageView.setBackgroundDrawable(null);
            }
        } catch (Exception e) {
            // 清理失败时忽略。
        }
    }

    @Override
    public void onStart() {
    }
}
