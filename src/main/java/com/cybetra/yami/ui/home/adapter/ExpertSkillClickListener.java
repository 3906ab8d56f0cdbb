/*
 * Reports a tap on an expert skill item by handing the bound ExpertSkillBean to the
 * ExpertSkillAdapter's onSkillClickListener, and does nothing when none is set. The work sits in
 * onSafeClick, the hook the DebouncedClickListener base class provides.
 */
package com.cybetra.yami.ui.home.adapter;

import android.view.View;

import com.cybetra.yami.common.listener.DebouncedClickListener;
import com.cybetra.yami.ui.home.bean.ExpertSkillBean;

class ExpertSkillClickListener extends DebouncedClickListener {
    final ExpertSkillAdapter adapter;
    final ExpertSkillBean bean;

    ExpertSkillClickListener(ExpertSkillAdapter adapter, ExpertSkillBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    protected void onSafeClick(View v) {
        if (adapter.onSkillClickListener != null) {
            adapter.onSkillClickListener.onSkillClick(bean);
        }
    }
}
