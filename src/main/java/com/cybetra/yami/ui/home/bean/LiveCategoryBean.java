package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * 直播间分类
 */
public class LiveCategoryBean extends BaseBean {

    /**
     * liveTypeId : 2
     * typeName : 交友
     */

    public String liveTypeId;
    /** The id under the key the voice and second-level category lists use. */
    public String typeId;
    /**
     * liveTypeId is text even though the sample ids are numeric.
     */
    public String typeName;
    public String focusIconUrl;
    public String unFocusIconUrl;
    public String typeCorner;
}
