/*
 * Toggles evaluation labels in the comment screen's flow layout with at most three selected, then
 * rebuilds the activity's selectedLabels from the selected children and refreshes the count text.
 * Child j is taken to match entry j of the comment bean's label list.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.widget.TextView;

import com.cybetra.yami.R;
import com.cybetra.yami.ui.payorder.widget.DragFlowLayout;

class LabelSelectListener implements DragFlowLayout.DragFlowItemListener {
    final CommentActivity activity;

    LabelSelectListener(CommentActivity activity) {
        this.activity = activity;
    }

    /**
     * 标签被点击之后
     *
     * @param i 被点击的item位置
     */
    @Override
    public void onLabelClick(int i) {
        // Rebuilt from scratch on each click, so the list mirrors the current view state in child
        // order.
        activity.selectedLabels.clear();
        for (int j = 0; j < activity.mDragFlowLayout.getChildCount(); j++) {
            TextView tv_label = (TextView) activity.mDragFlowLayout.getChildAt(j);
            if (j == i) {
                if (tv_label.isSelected()) {
                    tv_label.setSelected(false);
                    tv_label.setTextColor(activity.getResources().getColor(R.color.color_727375));
                } else {
                    // Counts the selected labels first: with three already selected, a tap on an
                    // unselected label is ignored.
                    int selectedCount = 0;
                    for (int k = 0; k < activity.mDragFlowLayout.getChildCount(); k++) {
                        TextView textView = (TextView) activity.mDragFlowLayout.getChildAt(k);
                        if (textView.isSelected()) {
                            selectedCount++;
                        }
                    }
                    if (selectedCount < 3) {
                        tv_label.setSelected(true);
                        tv_label.setTextColor(activity.getResources().getColor(R.color.color_ff5d00));
                    }
                }
            }

            if (tv_label.isSelected()) {
                activity.selectedLabels.add(activity.commentBean.evaluationLabelList.get(j).labelId);
            }
        }
        activity.tv_count.setText("选一选声优的类型吧(" + activity.selectedLabels.size() + "/3)");
    }
}
