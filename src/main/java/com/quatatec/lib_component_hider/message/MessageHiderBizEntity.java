/*
 * Message bean whose payload is a HiderStatesVO; the business type and any other envelope fields
 * come from BaseMQBean.
 */
package com.quatatec.lib_component_hider.message;

import com.quatatec.lib_component_common.base.BaseMQBean;
import com.quatatec.lib_component_hider.vo.HiderStatesVO;

public class MessageHiderBizEntity extends BaseMQBean {
    private HiderStatesVO content;

    /**
     * Static, so it can label any entity handed to it; it sets the business type to the fixed code
     * "RG1001".
     */
    public static void setBasicInfo(MessageHiderBizEntity entity){
        entity.setBizType("RG1001");
    }

    public HiderStatesVO getContent() {
        return content;
    }

    public void setContent(HiderStatesVO content) {
        this.content = content;
    }
}
