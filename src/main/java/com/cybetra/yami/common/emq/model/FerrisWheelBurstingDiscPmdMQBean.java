/*
 * Wraps a FerrisWheelBurstingDiscPmdBean as the content of a BaseMQBean message; getContent
 * returns null until setContent has been called.
 */
package com.cybetra.yami.common.emq.model;

import com.cybetra.yami.common.base.BaseMQBean;

/**
 * @describe 摩天轮大爆盘PMD
 **/

public class FerrisWheelBurstingDiscPmdMQBean extends BaseMQBean{

    private FerrisWheelBurstingDiscPmdBean content;


    public FerrisWheelBurstingDiscPmdBean getContent() {
        return content;
    }

    public void setContent(FerrisWheelBurstingDiscPmdBean content) {
        this.content = content;
    }
}
