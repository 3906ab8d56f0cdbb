/*
 * Reports a tap on the draw game tile by passing R.id.giv_draw_game to the banner adapter's
 * listener, which must already be set.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.cybetra.yami.R;

class DrawGameClickListener implements View.OnClickListener {
    final HomeGameBannerAdapter holder;

    DrawGameClickListener(HomeGameBannerAdapter holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        holder.listener.onGameClick(R.id.giv_draw_game);
    }
}
