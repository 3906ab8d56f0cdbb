package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

import java.util.List;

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
    /** A category of the second home's live page: 0 a live list, 1 a video list (LiveListVideoFragment). */
    public int typeCategory;
    /** A category of the entertainment page (MainEntertAinmentFragment): 1 live, 2 party, 3 voice. */
    public int type;
    /** Its second-level categories, shown as tabs of the second-level page; none for a single list. */
    public List<LiveCategoryBean> childTabs;
}
