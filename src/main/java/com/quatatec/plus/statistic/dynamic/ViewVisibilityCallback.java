/*
 * Sets the visibility of the image passed to DynamicDataPresenter.bindImage based on its check
 * request: any success makes it visible whatever the returned string, and a failure hides it.
 */
package com.quatatec.plus.statistic.dynamic;

import android.view.View;
import android.widget.ImageView;

import com.cybetra.yami.common.http.HttpCallback;

class ViewVisibilityCallback extends HttpCallback<String> {
        final DynamicDataPresenter presenter;
        final ImageView view;

        ViewVisibilityCallback(DynamicDataPresenter dynamicDataPresenter, ImageView imageView) {
            this.presenter = dynamicDataPresenter;
            this.view = imageView;
        }

        @Override
        protected void onStart() {
        }

        @Override
        protected void onSuccess(String str) {
            // The returned string is not read, so even an empty success shows the image.
            this.view.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onFailure(String str, int i) {
            // A server error is not overridden here, so it leaves visibility unchanged.
            this.view.setVisibility(View.GONE);
        }

        @Override
        public void onFinish() {
        }
    }
