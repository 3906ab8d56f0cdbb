/*
 * Long-press handler for a reply row. It opens a CommentMenuDialog above the pressed view, using
 * menu type 1 when the logged-in customer's id equals the stored userId and 2 otherwise. It gives
 * the dialog a CommentMenuCallback built around this listener, which carries the adapter and
 * position. Returning true marks the long press as handled.
 */
package com.cybetra.yami.ui.community.adapter;

import android.view.View;

import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.community.widget.CommentMenuDialog;

class CommentLongClickListener implements View.OnLongClickListener {
    final UserDynamicCommentLevelAdapter adapter;
    final String userId;
    final int position;

    CommentLongClickListener(UserDynamicCommentLevelAdapter adapter, String userId, int position) {
        this.adapter = adapter;
        this.userId = userId;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View view) {
        CommentMenuDialog dialog = new CommentMenuDialog(adapter.context);
        if (AuthSession.getCustomerId().equals(userId)) {
            dialog.setMenuType(1);
        } else {
            dialog.setMenuType(2);
        }

        dialog.showAbove(view);
        dialog.setMenuClickListener(new CommentMenuCallback(this));
        return true;
    }
}
