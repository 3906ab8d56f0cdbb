/*
 * Wraps a FerrisWheelGiftPmdBean as the content of a BaseMQBean message for the ferris wheel gift
 * marquee.
 */
package com.cybetra.yami.common.emq.model;

import com.cybetra.yami.common.base.BaseMQBean;

public class FerrisWheelGiftPmdMQBean extends BaseMQBean{

    private FerrisWheelGiftPmdBean content;


    public FerrisWheelGiftPmdBean getContent() {
        return content;
    }

    public void setContent(FerrisWheelGiftPmdBean content) {
        this.content = content;
    }
}
