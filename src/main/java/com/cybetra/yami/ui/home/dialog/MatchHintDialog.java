/*
 * Shows a hint dialog whose only action, the tvIKnow button, closes it; it uses no presenter or
 * data.
 */
package com.cybetra.yami.ui.home.dialog;

import android.view.View;

import butterknife.OnClick;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;

public class MatchHintDialog extends BaseDialogFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.match_hint_dialog;
    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @OnClick(R.id.tvIKnow)
    public void onViewClicked(View view) {
        // Any other id falls through and leaves the dialog open.
        switch (view.getId()) {
            case R.id.tvIKnow:
                dismiss();
                break;
            default:
                break;
        }
    }

}
