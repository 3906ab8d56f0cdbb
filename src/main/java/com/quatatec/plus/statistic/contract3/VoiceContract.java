/*
 * Pairs a view showing a VoiceBean and a start signal with a presenter that saves a voice by a
 * string and an int id and plays it.
 */
package com.quatatec.plus.statistic.contract3;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.VoiceBean;

public interface VoiceContract {
    interface VoiceView  extends BaseView {

        void showVoice(VoiceBean chatInfo);

        void onVoiceStart();

    }

    interface VoicePresenter {

        void saveVoice(String recentJcfx, int packageServiceId);

        void playVoice();

    }
}
