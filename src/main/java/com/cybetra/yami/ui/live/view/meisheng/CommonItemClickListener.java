/*
 * Runs when a tile in the common section is tapped. It stores that tile as the current choice in
 * Hawk, sets MediaEngine's mode to 0 and its effect type to the bean's type, then posts
 * EVENT_MEISHENG_SELECTED so MeishengDialogFragment can restyle the grid.
 */
package com.cybetra.yami.ui.live.view.meisheng;

import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.utils.CommonUtils;

class CommonItemClickListener implements View.OnClickListener {
    final MeishengAdapter adapter;
    final MeishengMultiBean bean;
    final MeishengCommonBean commonBean;

    CommonItemClickListener(MeishengAdapter meishengAdapter, MeishengMultiBean meishengMultiBean, MeishengCommonBean commonBean) {
        this.adapter = meishengAdapter;
        this.bean = meishengMultiBean;
        this.commonBean = commonBean;
    }

    @Override
    public void onClick(View view) {
        if (CommonUtils.isQuickTap()) {
            return;
        }
        // The spatial position is reset with the adapter's itemSpans only when the stored select
        // type was 2, just before it is overwritten with 1.
        if (Hawk.get("SP_MEISHENG_SELECT_TYPE", 0) == 2) {
            MediaEngine.getInstance().setSpatialPosition(1.0, 0, 0, 0, 0, 0, adapter.itemSpans);
        }
        Hawk.put("SP_MEISHENG_SELECT_TYPE", 1);
        Hawk.put("SP_MEISHENG_SELECT_ITEM", bean);
        // Clearing the hunxiang item leaves MeishengDialogFragment.initListeners only the common
        // item to restore.
        Hawk.put("SP_HUNXIANG_SELECT_ITEM", null);
        // Mode goes to 0 and the effect type comes from this bean; HunxiangItemClickListener does
        // the reverse.
        MediaEngine.getInstance().setMode(0);
        MediaEngine.getInstance().setEffectType(commonBean.getType());
        EventBusUtils.post("EVENT_MEISHENG_SELECTED", bean);
    }
}
