/*
 * Full-screen dialog listing the awards from one draw in a two-column grid. newInstance stores the
 * award bean and a count in the arguments, and initListeners builds the adapter and fills it from
 * the bean's award list. The confirm button and the root container both dismiss the dialog. There
 * is no presenter, and initData does nothing.
 */
package com.cybetra.yami.ui.user.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseDialogFragment;
import com.cybetra.yami.ui.user.adapter.LuckyResultAdapter;
import com.cybetra.yami.ui.user.bean.DrawAwardBean;

public class LuckyResultDialogFragment extends BaseDialogFragment {
    private LuckyResultAdapter adapter;
    @BindView(R.id.rv_lucky_result)
    RecyclerView mRvLuckyResult;
    @BindView(R.id.iv_confirm)
    ImageView mIvConfirm;
    @BindView(R.id.rl_root)
    RelativeLayout mRlRoot;

    /**
     * The bean goes into the Bundle as a Serializable; the count is stored under luckyResultCount.
     */
    public static LuckyResultDialogFragment newInstance(DrawAwardBean awardBean, int luckyResultCount) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("luckyResult", awardBean);
        bundle.putInt("luckyResultCount", luckyResultCount);
        LuckyResultDialogFragment fragment = new LuckyResultDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        adapter = new LuckyResultAdapter();
        // Two columns, so the awards fill rows of two.
        mRvLuckyResult.setLayoutManager(new GridLayoutManager(context, 2));
        mRvLuckyResult.setAdapter(adapter);
        // Missing arguments or a missing bean leave the grid empty.
        if (getArguments() != null) {
            DrawAwardBean result = (DrawAwardBean) getArguments().getSerializable("luckyResult");
            if (result != null) {
                // The whole award list becomes the adapter's data.
                adapter.setNewData(result.getBonuz());
            }
        }
        mIvConfirm.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.pk_dialog_style);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setWindowAnimations(R.style.dialog_anim_show_center);
    }

    @Override
    protected void initView(View view) {
        // Tapping the root container dismisses the dialog, as the confirm button does.
        mRlRoot.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lucky_result_layout;
    }
}
