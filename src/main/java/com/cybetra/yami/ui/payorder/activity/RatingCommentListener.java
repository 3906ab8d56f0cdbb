/*
 * Shows a verdict text under the rating bar to match the star count, from very dissatisfied at one
 * star to flawless at five.
 */
package com.cybetra.yami.ui.payorder.activity;

import android.widget.RatingBar;

class RatingCommentListener implements RatingBar.OnRatingBarChangeListener {
    final CommentActivity activity;

    RatingCommentListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float Rating, boolean fromUser) {
        // Adding 0.5 before truncating rounds half up: 3.5 gives 4 and 3.4 gives 3; a rating that
        // rounds to 0 hits no case and leaves the text as it was.
        switch ((int) (Rating + 0.5F)) //四舍五入取整
        {
            case 1:
                activity.tv_comments.setText("老板我非常不满意");
                break;
            case 2:
                activity.tv_comments.setText("不满意，比较差");
                break;
            case 3:
                activity.tv_comments.setText("一般般，还需努力");
                break;
            case 4:
                activity.tv_comments.setText("满意，超赞");
                break;
            case 5:
                activity.tv_comments.setText("非常满意，无可挑剔");
        }
    }
}
