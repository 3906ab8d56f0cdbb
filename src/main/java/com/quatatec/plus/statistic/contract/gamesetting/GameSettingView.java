/*
 * Declares no methods of its own and adds nothing to BaseView.
 */
package com.quatatec.plus.statistic.contract.gamesetting;

import com.cybetra.yami.common.base.BaseView;

public interface GameSettingView extends BaseView {
}
