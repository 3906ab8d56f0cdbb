/*
 * Declares the flower-game view's status, description, instruction, message and completion
 * callbacks. Its presenter has a single method, which loads the egg config.
 */
package com.quatatec.plus.statistic.contract;

import com.cybetra.yami.common.base.BaseView;

public interface FlowerGameContract {

    interface FlowerGameView extends BaseView {
        void onStatusMessage(String message);

        void showDescription(String desc);

        void showMessage(String msg);

        void showTitledMessage(String msg, String title);

        void onRequestComplete();

        void showInstruction(String instruction);
    }

    interface Presenter {
        void loadEggConfig();
    }
}
