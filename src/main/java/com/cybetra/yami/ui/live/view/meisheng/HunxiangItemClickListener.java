/*
 * Runs when a tile in the hunxiang section is tapped. It stores that tile as the current choice in
 * Hawk, sets MediaEngine's effect type to 0 and its mode to the bean's type, then posts
 * EVENT_HUNXIANG_SELECTED so MeishengDialogFragment updates the select flags.
 */
package com.cybetra.yami.ui.live.view.meisheng;

import android.view.View;

import com.orhanobut.hawk.Hawk;
import com.quatatec.mediaEngine.MediaEngine;
import com.quatatec.plus.statistic.gift2.EventBusUtils;
import com.cybetra.yami.common.utils.CommonUtils;

class HunxiangItemClickListener implements View.OnClickListener {
    final MeishengAdapter adapter;
    final MeishengMultiBean bean;
    final MeishengHunxiangBean hunxiangBean;

    HunxiangItemClickListener(MeishengAdapter meishengAdapter, MeishengMultiBean meishengMultiBean, MeishengHunxiangBean hunxiangBean) {
        this.adapter = meishengAdapter;
        this.bean = meishengMultiBean;
        this.hunxiangBean = hunxiangBean;
    }

    @Override
    public void onClick(View view) {
        if (CommonUtils.isQuickTap()) {
            return;
        }
        // The spatial position is reset only when the stored select type was 2, because the next
        // line replaces it with 1.
        if (Hawk.get("SP_MEISHENG_SELECT_TYPE", 0) == 2) {
            MediaEngine.getInstance().setSpatialPosition(1.0, 0, 0, 0, 0, 0, adapter.itemSpans);
        }
        Hawk.put("SP_MEISHENG_SELECT_TYPE", 1);
        Hawk.put("SP_HUNXIANG_SELECT_ITEM", bean);
        // Clearing the common item means the next dialog restores this hunxiang choice instead of
        // a stale common one.
        Hawk.put("SP_MEISHENG_SELECT_ITEM", null);
        // The effect type is set to 0 and the mode is taken from the bean, the reverse of
        // CommonItemClickListener.
        MediaEngine.getInstance().setEffectType(0);
        MediaEngine.getInstance().setMode(hunxiangBean.getType());
        EventBusUtils.post("EVENT_HUNXIANG_SELECTED", bean);
    }
}
