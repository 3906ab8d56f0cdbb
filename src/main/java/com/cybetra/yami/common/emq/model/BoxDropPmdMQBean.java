/*
 * Wraps a BoxDropBean as the content of a BaseMQBean message for the treasure box drop marquee.
 */
package com.cybetra.yami.common.emq.model;

import com.cybetra.yami.common.base.BaseMQBean;

/**
 * @describe 宝箱掉落
 **/
public class BoxDropPmdMQBean extends BaseMQBean {

    private BoxDropBean content;


    public BoxDropBean getContent() {
        return content;
    }


    public void setContent(BoxDropBean content) {
        this.content = content;
    }

}
