/*
 * Appends one newly returned comment to the comment adapter of DynamicDetailPresenter's view. It
 * reports the outcome through an optional integer callback: 1 after the list is updated, and 2 on
 * failure or error. Index 0 holds a header item of itemType 1, and its itemCount rises by one for
 * each appended comment.
 */
package com.quatatec.plus.statistic.dynamic;

import com.quatatec.plus.statistic.community.DynamicDetailContract;
import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.community.bean.DinamicCommentBean;
import com.cybetra.yami.ui.community.bean.DynamicComment;
import com.cybetra.yami.ui.user.utils.Callbacks;

import java.util.ArrayList;
import java.util.List;

class CommentListCallback2 extends HttpCallback<DinamicCommentBean<DynamicComment>> {
    final Callbacks.IntCallback callback;
    final DynamicDetailPresenter presenter;

    CommentListCallback2(DynamicDetailPresenter dynamicDetailPresenter, Callbacks.IntCallback intCallback) {
        this.presenter = dynamicDetailPresenter;
        this.callback = intCallback;
    }

    @Override
    protected void onSuccess(DinamicCommentBean<DynamicComment> dinamicCommentBean) {
        List<DynamicComment> arrayList;
        // Reuses the adapter's own list when it has one, so the append changes that list in place
        // before setNewData is called on it.
        List data = this.presenter.view.getCommentAdapter().getData();
        if (data != null) {
            arrayList = data;
        } else {
            arrayList = new ArrayList<>();
        }
        // The first entry is a header item that carries the comment count.
        if (arrayList.size() == 0) {
            // On an empty list the result is two entries: a header with itemCount 1 and an empty
            // title, then the new comment.
            DynamicComment dynamicComment = new DynamicComment();
            dynamicComment.itemType = 1;
            dynamicComment.itemCount = 1;
            dynamicComment.itemTitle = "";
            arrayList.add(dynamicComment);
            arrayList.add(dinamicCommentBean.data);
        } else {
            DynamicComment dynamicComment2 = arrayList.get(0);
            // If index 0 is not a header, the comment is still appended but no count changes. For
            // example, a header count of 3 becomes 4 only when itemType is 1.
            if (dynamicComment2.itemType == 1) {
                dynamicComment2.itemCount++;
            }
            arrayList.add(dinamicCommentBean.data);
        }
        this.presenter.view.getCommentAdapter().setNewData(arrayList);
        Callbacks.IntCallback intCallback = this.callback;
        if (intCallback != null) {
            intCallback.onResult(1);
        }
    }

    @Override
    protected void onStart() {
    }

    @Override
    protected void onFailure(String str) {
        Callbacks.IntCallback intCallback = this.callback;
        if (intCallback != null) {
            intCallback.onResult(2);
        }
    }

    @Override
    protected void onError(String str, int i) {
        Callbacks.IntCallback intCallback = this.callback;
        if (intCallback != null) {
            intCallback.onResult(2);
        }
    }

    @Override
    public void onFinish() {
    }
}
