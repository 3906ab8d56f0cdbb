/*
 * Adds 15dp of bottom space under only the last row of the fragment's chatAdapter list, leaving
 * every other row with no offset.
 */
package com.cybetra.yami.ui.live.fragment;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

class PrivateConversationItemDecoration extends RecyclerView.ItemDecoration {
      final PrivateConversationFragment fragment;
      PrivateConversationItemDecoration(PrivateConversationFragment fragment){super();this.fragment = fragment;}

            /**
             * With 20 items only adapter position 19 gets the 15dp; an empty adapter gives −1, the
             * same value RecyclerView returns for a view with no adapter position.
             */
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {if (parent.getChildAdapterPosition(view) == fragment.chatAdapter.getItemCount() - 1)
                 {outRect.bottom = SizeUtils.dp2px(15.0F);}}}
