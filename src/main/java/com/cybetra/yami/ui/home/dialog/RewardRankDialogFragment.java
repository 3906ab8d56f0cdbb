/*
 * Shows a page in a browser embedded in a centred dialog that is 290dp wide and as tall as its
 * content. newInstance stores the url under "jumpUrl" and handleArguments copies it into jumpUrl.
 * initView then gives that url to a new XBrowserFragment, which goes into the container. Tapping
 * outside does not close the dialog, so the close icon is the only way out.
 */
package com.cybetra.yami.ui.home.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.huancai.shuangyu.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.xh5.XBrowserFragment;

public class RewardRankDialogFragment extends BaseDialogFragment {

    @BindView(R.id.iv_close)
    ImageView mIvClose;
    /**
     * Holds the url read from the arguments; it stays null when there are no arguments or no
     * "jumpUrl" key.
     */
    private String jumpUrl;

    @Override
    protected int getLayoutResId() {
        return com.cybetra.yami.R.layout.dialog_reward_rank;
    }

    public static RewardRankDialogFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        RewardRankDialogFragment fragment = new RewardRankDialogFragment();
        bundle.putString("jumpUrl", url);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        mIvClose.setOnClickListener(v -> dismiss());

        // A browser restored into the container after a rotation or process restore is kept.
        if (getChildFragmentManager().findFragmentById(com.cybetra.yami.R.id.browser_fragment_container) == null) {
            // The url comes from jumpUrl, which handleArguments fills from the key written in
            // newInstance.
            XBrowserFragment fragment = XBrowserFragment.newInstance(jumpUrl, null);
            getChildFragmentManager()
                    .beginTransaction()
                    .add(com.cybetra.yami.R.id.browser_fragment_container, fragment)
                    .commit();
        }
    }

    @Override
    public void handleArguments(Bundle arguments) {
        if (arguments != null) {
            jumpUrl = arguments.getString("jumpUrl");
        }
    }

    @Override
    protected void initData() {
        context = getContext();
    }

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setLayout(DensityUtils.dp2px(290), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches are ignored, so the user has to press mIvClose to leave.
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void initListener2() {

    }
}
