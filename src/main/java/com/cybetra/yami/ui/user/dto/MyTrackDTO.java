/*
 * Serializable holder for a list of MyTrackBean items, which starts as an empty mutable ArrayList.
 */
package com.cybetra.yami.ui.user.dto;

import com.cybetra.yami.ui.user.bean.MyTrackBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyTrackDTO implements Serializable {
    public List<MyTrackBean> list = new ArrayList<>();
}
