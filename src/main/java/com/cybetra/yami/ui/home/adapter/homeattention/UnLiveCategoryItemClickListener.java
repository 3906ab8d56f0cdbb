/*
 * Click handler for an offline anchor in the category list. A tap that passes the quick-tap check
 * opens PersonalHomePageActivity for the bean's customerId, with the arguments 8 and
 * home_focus_page.
 */
package com.cybetra.yami.ui.home.adapter.homeattention;

import android.view.View;

import com.cybetra.yami.common.utils.CommonUtils;
import com.cybetra.yami.ui.home.activity.PersonalHomePageActivity;
import com.cybetra.yami.ui.user.bean.MyLiveCollectBean;

/**
 * Opens an offline anchor's personal page from the category list. Quick repeat taps are dropped.
 */
class UnLiveCategoryItemClickListener implements View.OnClickListener {

    final AttentionUnLiveCategoryAdapter adapter;
    final MyLiveCollectBean bean;

    UnLiveCategoryItemClickListener(AttentionUnLiveCategoryAdapter adapter, MyLiveCollectBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // A tap that CommonUtils.isQuickTap() flags is dropped, and no page opens.
        if (!CommonUtils.isQuickTap()) {
            PersonalHomePageActivity.start(view.getContext(), bean.customerId, 8, "home_focus_page");
        }
    }
}
