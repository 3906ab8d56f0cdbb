/*
 * Collects the comment form and submits it through the presenter: the selected label ids in child
 * order, the star rating, the typed text and an attention flag.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.view.View;
import android.widget.TextView;

import com.cybetra.yami.common.utils.AuthSession;

import java.util.ArrayList;
import java.util.List;

class SubmitCommentClickListener implements View.OnClickListener {
    final CommentActivity activity;

    SubmitCommentClickListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override

    public void onClick(View view) {
        List<String> labelsList = new ArrayList<>();
        // Child i is looked up at the same index in the bean's label list, so the flow layout must
        // keep that list's order.
        for (int i = 0; i < activity.mDragFlowLayout.getChildCount(); i++) {
            TextView textView = (TextView) activity.mDragFlowLayout.getChildAt(i);
            if (textView.isSelected()) {
                labelsList.add(activity.commentBean.evaluationLabelList.get(i).labelId);
            }
        }
        // The cast truncates, so a 3.5 rating is sent as "3".
        int starCount = (int) activity.ratingBar.getRating();
        String evaluationLabelOneId = "";
        String evaluationLabelTwoId = "";
        String evaluationLabelThreeId = "";
        // Slots that are not filled stay as empty strings; a list of more than three labels
        // matches no branch and leaves all three empty.
        if (labelsList.size() == 1) {
            evaluationLabelOneId = labelsList.get(0);
        } else if (labelsList.size() == 2) {
            evaluationLabelOneId = labelsList.get(0);
            evaluationLabelTwoId = labelsList.get(1);
        } else if (labelsList.size() == 3) {
            evaluationLabelOneId = labelsList.get(0);
            evaluationLabelTwoId = labelsList.get(1);
            evaluationLabelThreeId = labelsList.get(2);
        }
        String attentionRequired = "0";
        // The checkbox counts only while its row is visible, so a box that is selected but hidden
        // still sends "0".
        if (activity.line_select.getVisibility() == View.VISIBLE && activity.order_set_cb.isSelected()) {
            attentionRequired = "1";
        }
        activity.presenter.submitComment(activity.orderId, AuthSession.getCustomerId(), starCount + "", activity.et_content.getText().toString(), evaluationLabelOneId, evaluationLabelTwoId, evaluationLabelThreeId, attentionRequired);
    }
}
