/*
 * Shows the crystal rules page in a 588dp-high bottom sheet. initView wires the close button and,
 * unless one is already there, adds an XBrowserFragment. The browser loads
 * H5Url.CRYSTAL_REGULATION after SchemeNavigator appends the common parameters.
 */
package com.cybetra.yami.ui.home.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.cybetra.yami.R;
import com.cybetra.yami.app.config.web.H5Url;
import com.quatatec.plus.statistic.scheme.util.SchemeNavigator;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.common.utils.DensityUtils;
import com.cybetra.yami.common.xh5.XBrowserFragment;

public class CrystalRegulationDialogFragment extends BaseDialogFragment {
    @BindView(R.id.lay_close)
    FrameLayout mLayClose;

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_crystal_regulation;
    }

    @Override
    public void handleArguments(Bundle arguments) {

    }

    public static CrystalRegulationDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        CrystalRegulationDialogFragment fragment = new CrystalRegulationDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void initData() {
        context = getContext();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }


    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(588));
        // A tap outside the sheet cancels it, in addition to the close button.
        getDialog().setCanceledOnTouchOutside(true);
    }

    @Override
    protected void initListener2() {

    }

    @Override
    protected void initView(View view) {
        // The close area only dismisses the dialog, which also takes the child browser fragment
        // down with it.
        mLayClose.setOnClickListener(v -> {
            dismiss();
        });

        // Added through the child fragment manager, so the browser lives and dies with this
        // dialog. R.id.container must exist in dialog_crystal_regulation. A browser restored into
        // it after a rotation or process restore is kept.
        if (getChildFragmentManager().findFragmentById(R.id.container) == null) {
            XBrowserFragment fragment = XBrowserFragment.newInstance(SchemeNavigator.appendCommonParams(getActivity(), null, H5Url.CRYSTAL_REGULATION), null);
            getChildFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, fragment)
                    .commit();
        }
    }



}
