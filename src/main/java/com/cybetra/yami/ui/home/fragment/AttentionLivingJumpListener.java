/*
 * Sends the user back to MainActivity with a home-tab jump extra of "1" when the clicked view is
 * tapped, building the intent from the fragment's context and starting it through the fragment.
 */
package com.cybetra.yami.ui.home.fragment;

import android.content.Intent;
import android.view.View;

import com.cybetra.yami.ui.app.MainActivity;

class AttentionLivingJumpListener implements View.OnClickListener {
    final AttentionLivingCategoryFragment fragment;

    AttentionLivingJumpListener(AttentionLivingCategoryFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.context, MainActivity.class);
        // The extra is passed as the string "1", not as an int.
        intent.putExtra("extra_jump_tab_home", "1");
        fragment.startActivity(intent);
    }
}
