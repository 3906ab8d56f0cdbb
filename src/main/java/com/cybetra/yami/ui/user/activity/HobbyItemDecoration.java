/*
 * Adds fixed spacing after every hobby item in the SelectHobbyActivity list.
 */
package com.cybetra.yami.ui.user.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

class HobbyItemDecoration extends RecyclerView.ItemDecoration {
    final SelectHobbyActivity activity;

    HobbyItemDecoration(SelectHobbyActivity selectHobbyActivity) {
        activity = selectHobbyActivity;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Bottom and right offsets of 12dp apply to every item regardless of position. SizeUtils
        // converts with screen density, so at density 3.0 this gives 36px.
        rect.bottom = SizeUtils.dp2px(12.0f);
        rect.right = SizeUtils.dp2px(12.0f);
    }
}
