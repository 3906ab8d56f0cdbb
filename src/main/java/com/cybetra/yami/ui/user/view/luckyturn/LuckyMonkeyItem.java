/*
 * Contract for one prize cell: toggle its highlight and show its bonus.
 */
package com.cybetra.yami.ui.user.view.luckyturn;

import com.cybetra.yami.ui.user.bean.LuckyConfigBean;

public interface LuckyMonkeyItem {
	void setFocus(boolean isFocus);
	void setItemData(LuckyConfigBean.Bonus bonus);



}
