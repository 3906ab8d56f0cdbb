package com.cybetra.yami.core.mvp.contract;

import com.cybetra.yami.common.base.BaseView;
import com.cybetra.yami.ui.user.bean.NoteTakeBean;
import com.cybetra.yami.ui.user.bean.SmallNoteSendBean;

/**
 * The voice-note screen (AcousticActivity): a note is sent or taken, and a taken note is answered.
 */
public interface AcousticContract {

    interface IView extends BaseView {
        /** The result of a send (from 1) or of opening a taken note (from 2); states 2 asks for a recharge. */
        void onSmallNoteSend(SmallNoteSendBean data);

        /** A note was taken. */
        void onNoteTaken(NoteTakeBean note);

        /** The server took the reply; the view sends it to the note's sender. */
        void onVoiceReplyClick();
    }
}
