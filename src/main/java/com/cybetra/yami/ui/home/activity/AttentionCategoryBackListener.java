/*
 * Click handler that closes the attention-category screen by finishing the activity it was given;
 * it keeps no other state.
 */
package com.cybetra.yami.ui.home.activity;

import android.view.View;

class AttentionCategoryBackListener implements View.OnClickListener {
    final AttentionCategoryActivity activity;

    AttentionCategoryBackListener(AttentionCategoryActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
