/*
 * Message bean wrapping a CanvasInfoBean drawing payload. The static color and lineWidth act as
 * pen settings shared by every instance, and setBasicInfo stamps the business type and notify
 * flag, then copies the send time and those settings into the content.
 */
package com.quatatec.lib_component_canvas.messages.vo;

import com.quatatec.lib_component_common.base.BaseMQBean;
import com.quatatec.lib_component_common.vo.CanvasInfoBean;

public class MessageCanvasEntity extends BaseMQBean {

    public static String color = "#000000";
    public static int lineWidth = 0;

    public static void setBasicInfo(MessageCanvasEntity entity) {
        entity.setBizType("GR002");
        entity.setNotify(true);
        // A null content gets only the type and notify flag.
        if (entity.content != null) {
            entity.content.sendTime = System.currentTimeMillis();
            entity.content.lineColor = color;
            entity.content.lineWidth = lineWidth;
        }
    }

    private CanvasInfoBean content;

    public CanvasInfoBean getContent() {
        return content;
    }

    public void setContent(CanvasInfoBean content) {
        this.content = content;
    }

}
