package com.cybetra.yami.core.home.data;

import com.cybetra.yami.ui.home.hotchat.GiftRankItemBean;

/**
 * One record of the ZuiHao (most lavish gift) page of the home headline block: the gift record the headline
 * list holds, under the name the ZuiHao page uses. Passed to ZuiHaoFragment in its arguments (Serializable).
 */
public class GiftItem extends GiftRankItemBean {
}
