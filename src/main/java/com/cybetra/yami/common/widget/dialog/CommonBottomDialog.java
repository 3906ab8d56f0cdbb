/*
 * Shows a bottom sheet that lists strings in a vertical RecyclerView and has a cancel view.
 * Builder collects the items and an item-click listener. build(context) stores the context,
 * creates the dialog and hands it the builder. That hand-over inflates the layout, binds
 * mRecyclerView and the cancel click through Butter Knife, then sets up the layout manager, the
 * divider and the adapter, in that order. Tapping a row calls the builder's listener, if one is
 * set, and then dismisses. The cancel view dismisses as well.
 */
package com.cybetra.yami.common.widget.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.cybetra.yami.R;
import com.cybetra.yami.common.widget.others.ColorDividerDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 描述:功能:底部弹窗 【recyclerView】
 */

public class CommonBottomDialog extends BottomSheetDialog {
    /**
     * Set once by setBuilder. It supplies the context, the items and the listener to every view
     * setup step.
     */
    private Builder builder;
    @BindView(R.id.common_rv_bottom)
    RecyclerView mRecyclerView;

    /**
     * The constructors are private, so instances come from Builder.build, which also runs
     * setBuilder.
     */
    private CommonBottomDialog(@NonNull Context context) {
        super(context);
    }

    private CommonBottomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Views are created here rather than in the constructor because they need the builder's
     * context and items.
     */
    private void setBuilder(Builder builder) {
        this.builder = builder;
        initView();
    }

    private void initView() {
        // The view is inflated without a parent, which is what the lint suppression covers. As a
        // result, the root's XML layout params are not applied during inflation.
        @SuppressLint("InflateParams") View rootView = View.inflate(builder.context, R.layout.common_dialog_bottom, null);
        // Binding fills mRecyclerView and wires the cancel view, so it has to run before
        // initRecyclerView reads that field.
        ButterKnife.bind(this, rootView);
        setContentView(rootView);
        Window window = getWindow();
        // design_bottom_sheet is the BottomSheetDialog frame that holds the content. It can only
        // be found after setContentView has run. Clearing its background lets the content's own
        // background show.
        window.findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        initRecyclerView();
        initAdapter();
    }

    private class ItemAdapter extends com.quatatec.plus.statistic.adapter.CommonQuickAdapter<String> {

        public ItemAdapter(int layoutResId, @Nullable List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(com.quatatec.plus.statistic.adapter.CommonViewHolder helper, String item) {
            TextView viewById = helper.getView(R.id.common_tv_vertical_item);
            // Every row uses the same color resource and a size of 16. setTextSize(float) takes sp
            // units.
            viewById.setTextColor(viewById.getContext().getResources().getColor(R.color.color_text_666666));
            viewById.setTextSize(16);
            viewById.setText(item);
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(builder.context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // dp2px turns the 0.5 dp divider into whole pixels: about 1 px at density 2.0 and 2 px at
        // density 3.0 after rounding.
        int deviderHeight = SizeUtils.dp2px(0.5f);
        ColorDividerDecoration Decoration = new ColorDividerDecoration(0, deviderHeight, builder.context.getResources().getColor(R.color.color_E9EBEE));
        mRecyclerView.addItemDecoration(Decoration);
    }

    private void initAdapter() {
        BaseQuickAdapter adapter = new ItemAdapter(R.layout.common_vertical_item, builder.items);
        // Each row tap passes the adapter, the row view and the position to the builder's
        // listener, if one is set. The dialog then dismisses whether or not a listener exists.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (builder.listener != null)
                builder.listener.onItemClick(adapter1, view, position);
            dismiss();
        });
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Called through CancelClickListener, which the binding attaches to the cancel view.
     */
    @OnClick(R.id.common_tv_bottom_cancel)
    public void onCancel() {
        dismiss();
    }

    public static class Builder {
        /**
         * Filled by build(context). Every view step reads it, so setBuilder must only run after it
         * is set.
         */
        private Context context;
        private ArrayList<String> items;
        private BaseQuickAdapter.OnItemClickListener listener;

        public Builder() {
        }

        public Builder setItems(ArrayList<String> items) {
            this.items = items;
            return this;
        }

        public Builder setOnItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Each call stores the context and returns a new dialog whose views are fully set up. The
         * same builder can be reused with another context.
         */
        public CommonBottomDialog build(Context context) {
            this.context = context;
            CommonBottomDialog vertificalDialog = new CommonBottomDialog(this.context);
            vertificalDialog.setBuilder(this);
            return vertificalDialog;
        }

    }
}
