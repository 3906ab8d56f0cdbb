/*
 * Opens the audience screen for a preview once the request returns its string, passing that string
 * as the third argument along with the fixed value 1 and a source tag.
 */
package com.quatatec.plus.statistic.dynamic;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.live.view.activity.AudienceActivity;

class OpenPreviewCallback extends HttpCallback<String> {
        final DynamicDetailPresenter presenter;

        OpenPreviewCallback(DynamicDetailPresenter dynamicDetailPresenter) {
            this.presenter = dynamicDetailPresenter;
        }

        @Override
        protected void onSuccess(String str) {
            AudienceActivity.start(presenter.context,null, str,"1", "video_ preview_dynamic_page");
        }
    }
