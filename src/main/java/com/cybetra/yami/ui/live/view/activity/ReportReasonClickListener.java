/*
 * Makes the reason list single-choice. A tap checks only that position, clears every other item,
 * and stores the tapped id in the activity's reasonId; it then rechecks submit and redraws the
 * whole list. For example, tapping index 2 of 5 leaves items 0, 1, 3 and 4 unchecked.
 */
package com.cybetra.yami.ui.live.view.activity;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cybetra.yami.ui.home.bean.JuBaoBean;

import java.util.List;

class ReportReasonClickListener implements BaseQuickAdapter.OnItemClickListener {
    final ReportActivity activity;

    ReportReasonClickListener(ReportActivity activity) {
        this.activity=activity;
    }

    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        List<JuBaoBean> list = adapter.getData();
        for(int i = 0; i < list.size(); i++){
            if(i == position){
                list.get(i).isChecked = true;
                activity.reasonId = list.get(i).id;
            }else {
                list.get(i).isChecked = false;
            }
        }
        activity.updateSubmitState();
        activity.reasonAdapter.notifyDataSetChanged();
    }
}
