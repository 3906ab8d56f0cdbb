/*
 * Message bean whose payload is a WolfStatesVO; the business type and any other envelope fields
 * come from BaseMQBean.
 */
package com.quatatec.lib_component_wolf.message;

import com.quatatec.lib_component_common.base.BaseMQBean;
import com.quatatec.lib_component_wolf.vo.WolfStatesVO;

public class MessageWolfBizEntity extends BaseMQBean {
    private WolfStatesVO content;

    /**
     * Static, so it can label any entity handed to it; it sets the business type to the fixed code
     * "RG1001".
     */
    public static void setBasicInfo(MessageWolfBizEntity entity){
        entity.setBizType("RG1001");
    }

    public WolfStatesVO getContent() {
        return content;
    }

    public void setContent(WolfStatesVO content) {
        this.content = content;
    }
}
