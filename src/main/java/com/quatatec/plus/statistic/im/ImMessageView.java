/*
 * A listener told when a BaseBean message is shown or hidden.
 */
package com.quatatec.plus.statistic.im;

import com.quatatec.lib_component_common.im.BaseBean;

public interface ImMessageView {
    void onBaseShown(BaseBean message);

    void onBaseHidden(BaseBean message);
}
