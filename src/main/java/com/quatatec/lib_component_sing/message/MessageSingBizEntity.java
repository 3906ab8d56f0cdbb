/*
 * Message body that carries a sing state as its content, tagged with a fixed business type code.
 */
package com.quatatec.lib_component_sing.message;

import com.quatatec.lib_component_common.base.BaseMQBean;
import com.quatatec.lib_component_sing.vo.SingStatesVO;

/**
 * @desc    消息体
 */
public class MessageSingBizEntity extends BaseMQBean {

    private SingStatesVO content;

    /**
     * Stamps the given instance with the fixed business type code for this message.
     */
    public static void setBasicInfo(MessageSingBizEntity messageSingBizEntity) {
        messageSingBizEntity.setBizType("RG1001");
    }

    public SingStatesVO getContent() {
        return content;
    }

    public void setContent(SingStatesVO content) {
        this.content = content;
    }
}
