package com.cybetra.yami.core.user.attention;

/**
 * Follows ("1") or unfollows ("2") a user for the follow lists; onChanged runs once the server
 * has taken the change.
 */
public interface AttentionActionHandler {
    void changeAttention(String operate, String userId, String customerId, Runnable onChanged);
}
