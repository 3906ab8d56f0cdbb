/*
 * Dialog action listener for TimeRedpFragment: cancelling finishes the fragment's host activity,
 * and confirming does nothing.
 */
package com.cybetra.yami.ui.live.view.fragment;

import com.cybetra.yami.common.utils.DialogUtils;

class ActivityFinishCallback implements DialogUtils.OnActionListener{
    final TimeRedpFragment fragment;

    ActivityFinishCallback(TimeRedpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.getActivity().finish();
    }

    @Override
    public void onConfirm() {

    }
}
