/*
 * Message bean that extends BaseMQBean with one payload, a BombCatSeatStatesVO read and replaced
 * through its getter and setter.
 */
package com.quatatec.lib_component_bombcat.manager;

import com.quatatec.lib_component_bombcat.vo.BombCatSeatStatesVO;
import com.quatatec.lib_component_common.base.BaseMQBean;

public class MessageBombCatBizEntity extends BaseMQBean {
    private BombCatSeatStatesVO content;

    public BombCatSeatStatesVO getContent() {
        return content;
    }

    public void setContent(BombCatSeatStatesVO content) {
        this.content = content;
    }
}
