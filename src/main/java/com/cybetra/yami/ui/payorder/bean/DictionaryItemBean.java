/*
 * A pair of Strings, public_no and public_content, on top of BaseBean.
 */
package com.cybetra.yami.ui.payorder.bean;

import com.cybetra.yami.common.base.BaseBean;

public class DictionaryItemBean extends BaseBean {
    public String public_content;
    public String public_no;
}
