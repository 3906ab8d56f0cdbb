package com.cybetra.yami.ui.msg.activity;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Adds bottom space only under the last message of the chat. Every other item gets no offset.
 */
class LastItemBottomSpaceDecoration extends RecyclerView.ItemDecoration {
    final ConversationActivity activity;

    LastItemBottomSpaceDecoration(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == activity.messageAdapter.getItemCount() - 1) {
            outRect.bottom = SizeUtils.dp2px(15.0F);
        }
    }
}
