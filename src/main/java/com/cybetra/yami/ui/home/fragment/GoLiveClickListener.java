/*
 * Empty-state action of the attention list: starts MainActivity with extra_jump_tab_home set to
 * "1".
 */
package com.cybetra.yami.ui.home.fragment;

import android.content.Intent;
import android.view.View;

import com.cybetra.yami.ui.app.MainActivity;

/** The empty view's "去直播间逛逛" of AttentionFmListFragment: back to MainActivity on its tab "1". */
class GoLiveClickListener implements View.OnClickListener {
    final AttentionFmListFragment fragment;

    GoLiveClickListener(AttentionFmListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Built from the fragment's own context field; the intent sets no flags, so whether a
        // running MainActivity is reused depends on how it is declared.
        Intent intent = new Intent(fragment.context, MainActivity.class);
        intent.putExtra("extra_jump_tab_home", "1");
        fragment.startActivity(intent);
    }
}
