/*
 * Wraps a PrayForAngelsBean as the marquee content of a BaseMQBean message for the angel prayer
 * notice; the content is null until set.
 */
package com.cybetra.yami.common.emq.model;

import com.cybetra.yami.common.base.BaseMQBean;

/**
 * @describe 天使祈福PMD
 **/

public class PrayForAngelsPmdMQBean extends BaseMQBean{


    //跑马灯
    private PrayForAngelsBean content;


    public PrayForAngelsBean getContent() {
        return content;
    }

    public void setContent(PrayForAngelsBean content) {
        this.content = content;
    }
}
