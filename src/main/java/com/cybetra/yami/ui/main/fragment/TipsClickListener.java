package com.cybetra.yami.ui.main.fragment;

import android.view.View;

import com.cybetra.yami.ui.home.widget.tabbar.MainBaseTabFragment;

/**
 * The tips icon of the second home's live and party pages (MainLiveSecondFragment, MainPartySecondFragment):
 * a tap shows the page's tips text (tips_text), another hides it (the pages also hide it when they load).
 */
class TipsClickListener implements View.OnClickListener {
    final MainBaseTabFragment<?> fragment;

    TipsClickListener(MainBaseTabFragment<?> fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        View root = fragment.getView();
        View tipsText = root == null ? null : root.findViewById(com.cybetra.yami.R.id.tips_text);
        if (tipsText != null) {
            tipsText.setVisibility(tipsText.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
