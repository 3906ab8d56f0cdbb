/*
 * Declares a voice task list view with an end signal and a two-string error, and a presenter
 * requesting tasks by a primitive long user id.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.UserVoiceTask;

import java.util.List;

public interface VoiceTaskContract {
    interface VoiceTaskView extends BaseView {

        void showVoiceTasks(List<UserVoiceTask> invitationlManagervoicemybeans);

    
        void onVoiceTaskEnd();

        void showError(String arg1, String arg2);
    }

    interface VoiceTaskPresenter {

        void requestVoiceTask(long userId);

    }
}
