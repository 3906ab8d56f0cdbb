package com.quatatec.plus.statistic.comment;

/**
 * Told whether the post is now liked.
 */
public interface CommentLikeListener {
    void onLikeChanged(boolean liked);
}
