/*
 * Declares five reporting calls for user, content and message violations; no implementation is
 * given. reportUserViolation takes no callback, reportUserViolationWithEvidence reports back
 * through a RiskCheckCallback, and the other three report back through a CheckTextCallback.
 */
package com.quatatec.plus.statistic.riskcontrol;

import com.quatatec.plus.statistic.callback.CheckTextCallback;
import com.quatatec.plus.statistic.riskcheck.RiskCheckCallback;
import com.cybetra.yami.common.fengkong.enumbean.UserRoleEnum;

/**
 * Risk control reporting service.
 */
public interface RiskReporter {

    void reportUserViolation(String params, UserRoleEnum userRoleEnum, String nickname, String dynamicId, String commentId);

    void reportUserViolationWithEvidence(String params, UserRoleEnum userRoleEnum, String nickname, String dynamicId, String commentId, RiskCheckCallback callback);

    void reportUserViolationWithCallback(String uid, UserRoleEnum userRoleEnum, String nickname, String content, String url, String listType, CheckTextCallback callback);

    void reportContentViolation(String uid, String nickname, String content, String roomId, long micUid, String images, int source, int type, CheckTextCallback callback);

    void reportMessageViolation(String uid, String uid2, String images, String roomId, String nickname, String url, int type, CheckTextCallback callback);
}
