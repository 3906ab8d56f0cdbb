/*
 * Handles the hot-word guide button: picks one hot word at random, sends it as a notice, then
 * swaps the hot-word guide for the gift guide.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.view.View;

import java.util.Random;

class HotWordClickListener implements View.OnClickListener {

   final UserGuideHotWordView hotWordView;

    HotWordClickListener(UserGuideHotWordView view) {
        hotWordView = view;
    }

    @Override
    public void onClick(View view) {

        // With a null or empty list the click does nothing and the guide stays on screen.
        if (hotWordView.hotWords != null && hotWordView.hotWords.size() > 0) {
            Random random = new Random();
            // nextInt(size) gives 0 to size-1, e.g. 0, 1 or 2 for three words.
            int index = random.nextInt(hotWordView.hotWords.size());
            hotWordView.messageSender.showNotice(hotWordView.hotWords.get(index).content, false);

            hotWordView.setVisibility(View.GONE);
            hotWordView.giftView.setVisibility(View.VISIBLE);
        }
    }
}
