/*
 * Turns taps on the comment list of a dynamic's detail screen into presenter calls. Most handlers
 * first record the tapped comment's adapter index in presenter.itemPosition. The response
 * callbacks for delete, reply and detail later read that index to find the row to change, so it
 * must be set before the request is sent. The more-menu builds a bottom dialog whose report and
 * cancel entries are handled by ReportClickListener2 and CancelClickListener.
 */
package com.quatatec.plus.statistic.dynamic;

import android.view.LayoutInflater;
import android.view.View;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseBottomDialog;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.community.adapter.CommentDetailAdapter.CommentChildClickListener;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.live.view.activity.ReportActivity;

class CommentItemListener implements CommentChildClickListener {
    final DynamicDetailPresenter presenter;

    CommentItemListener(DynamicDetailPresenter dynamicDetailPresenter) {
        this.presenter = dynamicDetailPresenter;
    }

    @Override
    public void onCommentReply(DynamicComment dynamicComment) {
    }

    @Override
    public void onCommentLikeChanged(DynamicComment dynamicComment, boolean z) {
        // Liked maps to 1 and unliked to 2, so turning a like on sends 1.
        presenter.likeComment(dynamicComment, z ? 1 : 2);
    }

    @Override
    public void onCommentMore(DynamicComment dynamicComment) {
        // indexOf gives -1 when the comment is not found in the adapter data.
        presenter.itemPosition = presenter.view.getCommentAdapter().getData().indexOf(dynamicComment);
        // Report info is the comment id and text, each followed by a bar; for example, id 7 with
        // text hi gives 7|hi|.
        String str = dynamicComment.id + "|" + dynamicComment.commentContent + "|";
        BaseBottomDialog baseBottomDialog = new BaseBottomDialog(presenter.context);
        View inflate = LayoutInflater.from( presenter.context).inflate(R.layout.dialog_person_menu, null);
        // The report entry receives the dialog so it can dismiss it before opening the report
        // screen.
        inflate.findViewById(R.id.jubao_tv).setOnClickListener(new ReportClickListener2(this, baseBottomDialog, dynamicComment, str));
        inflate.findViewById(R.id.cancel_tv).setOnClickListener(new CancelClickListener(this, baseBottomDialog));
        baseBottomDialog.setContentView(inflate);
        baseBottomDialog.show();
    }

    @Override
    public void onCommentLikeClick(DynamicComment dynamicComment) {
    }

    @Override
    public void onItemClick(DynamicComment dynamicComment) {
        presenter.itemPosition = presenter.view.getCommentAdapter().getData().indexOf(dynamicComment);
        presenter.view.showComment(dynamicComment);
    }

    @Override
    public void onCommentAvatarClick(DynamicComment dynamicComment) {
        this.presenter.itemPosition = presenter.view.getCommentAdapter().getData().indexOf(dynamicComment);
        this.presenter.requestCommentDetail("" + dynamicComment.getId());
    }

    @Override
    public void onCommentDelete(DynamicComment dynamicComment) {
        // Set before the request, so that its response removes this row.
        presenter.itemPosition = presenter.view.getCommentAdapter().getData().indexOf(dynamicComment);
        // The comment id fills both the first and the last argument, with the signed-in customer
        // id between them.
        presenter.deleteComment("" + dynamicComment.id, AuthSession.getCustomerId(), "" + dynamicComment.id);
    }

    @Override
    public void onCommentReport(DynamicComment dynamicComment) {
        // The same report info as the menu of onCommentMore.
        ReportActivity.startWithContent(presenter.context, dynamicComment.customerId + "", dynamicComment.id + "|" + dynamicComment.commentContent + "|");
    }
}
