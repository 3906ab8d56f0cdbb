/*
 * Message bean carrying a GuessStatesVO as its content. setBasicInfo stamps the fixed business
 * type code onto the given entity, which must be non-null.
 */
package com.quatatec.lib_component_guess.message;

import com.quatatec.lib_component_common.base.BaseMQBean;
import com.quatatec.lib_component_guess.vo.GuessStatesVO;

public class MessageGuessBizEntity extends BaseMQBean {
    private GuessStatesVO content;

    public GuessStatesVO getContent() {
        return content;
    }

    public void setContent(GuessStatesVO content) {
        this.content = content;
    }

    public static void setBasicInfo(MessageGuessBizEntity data) {
        data.setBizType("RG1001");
    }
}
