/*
 * A live type id and name, with an isSelect flag for selection state.
 */
package com.cybetra.yami.ui.live.model;

import com.cybetra.yami.common.base.BaseBean;

public class LiveShowTypeBean extends BaseBean {
    public String liveTypeId;
    public String liveTypeName;
    public boolean isSelect;
}
