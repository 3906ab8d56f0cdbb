/*
 * Loads the local gift list for a GiftPresenter2, with an ImageView serving as a loading
 * indicator. Every outcome hides that view. Success also stores the merge count on the presenter
 * and passes the categories to the view.
 */
package com.quatatec.plus.statistic.liveroom;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.quatatec.plus.statistic.contract2.GiftContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.model.GiftLocalList;

class GiftLocalCallback extends HttpCallback<GiftLocalList> {
    final GiftPresenter2 presenter;
    final ImageView imageView;

    GiftLocalCallback(GiftPresenter2 presenter, ImageView imageView) {
        this.presenter = presenter;
        this.imageView = imageView;
    }
    @Override
    protected void onSuccess(GiftLocalList giftListBeans) {
        imageView.setVisibility(View.GONE);
        // batchSize is written to the presenter before the view receives the list.
        presenter.batchSize = giftListBeans.mergeCount;
        presenter.view.showGiftList(giftListBeans.categoryList);

    }

    @Override
    protected void onFailure(String code) {
        imageView.setVisibility(View.GONE);
    }

    @Override
    protected void onFinish() {
        imageView.setVisibility(View.GONE);
        // Detaching the drawable's callback and clearing the image and background drop the links
        // between the view and its drawable; any exception here is swallowed.
        try {
            if (imageView != null) {
                Drawable drawable = imageView.getDrawable();
                if (drawable != null) {
                    drawable.setCallback(null);
                }
                imageView.setImageDrawable(null);
                imageView.setBackgroundDrawable(null);
            }
        }catch (Exception e){

        }
    }

    @Override
    protected void onError(String message, int code) {
        imageView.setVisibility(View.GONE);
    }

    @Override
    public void onRelease() {

    }
}
