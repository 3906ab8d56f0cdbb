/*
 * On click, opens a UserTaskHintPopup showing the task's detail text, anchored on the row's title
 * and sized from the measured title and query layout.
 */
package com.cybetra.yami.ui.user.adapter;

import android.util.Log;
import android.view.View;

import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.ui.live.view.UserTaskHintPopup;
import com.cybetra.yami.ui.user.bean.UserTaskBean;

class TaskDetailClickListener implements View.OnClickListener {
    final UserTaskTabAdapter adapter;
    final UserTaskTabAdapter.TaskViewHolder holder;
    final UserTaskBean taskBean;

    TaskDetailClickListener(UserTaskTabAdapter adapter, UserTaskTabAdapter.TaskViewHolder holder, UserTaskBean bean) {

        this.adapter = adapter;
        this.holder = holder;
        this.taskBean = bean;
    }

    @Override
    public void onClick(View v) {
        Log.i("test", "width=" + holder.title.getMeasuredWidth());
        // Measured sizes are only filled in after layout. The width handed to the popup is the sum
        // of both views, for example 200 + 40 = 240 px.
        int totalWidth = holder.title.getMeasuredWidth() + holder.queryLayout.getMeasuredWidth();
        int height = holder.title.getMeasuredHeight();


        // Horizontal offset for the popup: 68 dp converted to pixels by DensityUtils.
        int dx = DensityUtils.dp2px(68);
        new UserTaskHintPopup(adapter.context, taskBean.taskDetail)
                .showAtAnchor(holder.title, dx, totalWidth, height);
    }
}
