/*
 * Holds one billiards state snapshot as the content of a message-queue bean, and setBasicInfo
 * stamps the fixed business type code onto a given entity.
 */
package com.quatatec.lib_component_billiards.message;

import com.quatatec.lib_component_billiards.vo.BilliardsStatesVO;
import com.quatatec.lib_component_common.base.BaseMQBean;

public class MessageBilliardsBizEntity extends BaseMQBean {

    /**
     * The state payload carried by this message; it stays null until setContent is called.
     */
    private BilliardsStatesVO content;

    /**
     * 发送台球状态的消息，基础信息
     */
    public static void setBasicInfo(MessageBilliardsBizEntity entity) {
        entity.setBizType("RG1001");
    }

    public BilliardsStatesVO getContent() {
        return content;
    }

    public void setContent(BilliardsStatesVO content) {
        this.content = content;
    }
}
