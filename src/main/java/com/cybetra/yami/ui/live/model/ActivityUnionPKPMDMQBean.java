package com.cybetra.yami.ui.live.model;

import com.quatatec.lib_component_common.im.BaseBean;

/**
 * The union-PK marquee message: a template with two %s for the two sides' names.
 */
public class ActivityUnionPKPMDMQBean extends BaseBean {
    private String pmdContent;
    private String nickNameA;
    private String nickNameB;

    public String getPmdContent() { return pmdContent; }

    public String getNickNameA() { return nickNameA; }

    public String getNickNameB() { return nickNameB; }
}
