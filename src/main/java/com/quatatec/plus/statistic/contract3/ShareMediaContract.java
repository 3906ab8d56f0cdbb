/*
 * Declares sharing to a SHARE_MEDIA platform from the UMeng social library, with a view told which
 * platform a share result belongs to.
 */
package com.quatatec.plus.statistic.contract3;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.cybetra.yami.common.base.BaseView;

public interface ShareMediaContract {
    interface ShareMediaView extends BaseView{

        void showShareResult(SHARE_MEDIA eventName);

    }

    interface ShareMediaPresenter{

        void shareToMedia(String userId, SHARE_MEDIA platContactRecent, String s, String epointProChoiceLoseRuleId, String toString);

    }
}
