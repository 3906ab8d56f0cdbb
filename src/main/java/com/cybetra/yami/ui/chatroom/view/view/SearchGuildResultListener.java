/*
 * Receives a guild search result for SelectGuildDialogFragment and writes it into the fragment's
 * fields: searchResult plus either the info panel or the no-result line, whichever applies to the
 * handled result.
 */
package com.cybetra.yami.ui.chatroom.view.view;

import android.text.TextUtils;
import android.view.View;

import com.cybetra.yami.common.http.HttpCallback;
import com.cybetra.yami.ui.chatroom.model.SearchUnionResultBean;

/**
 * Shows the guild found for the typed id, or the no-result line.
 */
class SearchGuildResultListener extends HttpCallback<SearchUnionResultBean> {
    final SelectGuildDialogFragment fragment;

    SearchGuildResultListener(SelectGuildDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected void onSuccess(SearchUnionResultBean result) {
        // A fragment whose view has been destroyed is left untouched.
        if (fragment.getView() == null) {
            return;
        }
        // A reply without a union id counts as not found, the same as a failed request.
        if (result == null || TextUtils.isEmpty(result.getUnionId())) {
            showNoResult();
            return;
        }
        // searchResult is set before the panel is shown, so the fragment holds the found guild
        // while the panel is visible; GuildIdTextWatcher clears it on the next edit.
        fragment.searchResult = result;
        fragment.mIvCover.loadImage(result.getImgUrl());
        fragment.mTvUnionName.setText(result.getUnionName());
        fragment.mTvNickName.setText(result.getNickName());
        fragment.mTvNoResult.setVisibility(View.GONE);
        fragment.mLlUnionInfo.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onError(String msg) {
        if (fragment.getView() != null) {
            showNoResult();
        }
    }

    private void showNoResult() {
        fragment.searchResult = null;
        fragment.mLlUnionInfo.setVisibility(View.GONE);
        fragment.mTvNoResult.setVisibility(View.VISIBLE);
    }
}
