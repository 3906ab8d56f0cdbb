/*
 * Message bean wrapping a CanvasSeatInfoVo payload; setBasicInfo only stamps the fixed business
 * type code on the given entity and leaves its payload alone.
 */
package com.quatatec.lib_component_canvas.messages.vo;

import com.quatatec.lib_component_common.base.BaseMQBean;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;

/***
 * 画板的消息实体类
 */
public class MessageCanvasBizEntity extends BaseMQBean {

    public static void setBasicInfo(MessageCanvasBizEntity entity) {
        entity.setBizType("RG1001");
    }

    private CanvasSeatInfoVo content;


    public CanvasSeatInfoVo getContent() {
        return content;
    }

    public void setContent(CanvasSeatInfoVo content) {
        this.content = content;
    }
}
