/*
 * Message bean holding a CanvasSeatInfoVo payload; setBasicInfo stamps the same business type code
 * that MessageCanvasBizEntity uses.
 */
package com.quatatec.lib_component_canvas.messages.vo;

import com.quatatec.lib_component_common.base.BaseMQBean;
import com.quatatec.lib_component_common.vo.CanvasSeatInfoVo;

/***
 *画板邀来邀去的事件
 */
public class MessageCanvasEventEntity extends BaseMQBean {

    public static void setBasicInfo(MessageCanvasEventEntity entity) {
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
