/*
 * Declares a share presenter with an empty view interface. Sharing can go through a
 * MusicCacheListener or through a BaseActivity.
 */
package com.quatatec.plus.statistic.contract2;

import com.quatatec.plus.statistic.listener.MusicCacheListener;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.base.BaseView;

public interface ShareContract {

    /**
     * This interface adds nothing beyond BaseView.
     */
    interface View2 extends BaseView {
    }

    interface Presenter {
        void share(MusicCacheListener listener);
        /**
         * This variant takes the activity directly instead of a listener.
         */
        void shareInActivity( BaseActivity activity);
    }
}
