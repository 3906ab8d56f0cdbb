package com.cybetra.yami.ui.community.adapter;

import com.cybetra.yami.ui.community.bean.DynamicComment;

/** The nickname opens the author's home page, as the avatar does. */
class CommentNickNameClickListener extends CommentAvatarClickListener {
    CommentNickNameClickListener(DynamicDetailsCommentNewAdapter adapter, DynamicComment comment) {
        super(adapter, comment);
    }
}
