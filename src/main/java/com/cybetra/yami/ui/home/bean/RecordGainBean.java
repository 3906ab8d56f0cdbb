/*
 * Public fields for one gained item linked to a record by recordId; propNum is a String, so
 * callers must parse it before doing arithmetic.
 */
package com.cybetra.yami.ui.home.bean;

import com.cybetra.yami.common.base.BaseBean;

/**
 * FileName: RecordGainBean
 * Profile:  记录获取到物品的信息
 */
public class RecordGainBean extends BaseBean {

    public long recordId;
    public int detailType;
    public String propImgUrl;
    public String propNum;
    public String propBaseName;
    public String propUnityName;
    public String propCategoryNo;
    public String propBaseNo;

}
