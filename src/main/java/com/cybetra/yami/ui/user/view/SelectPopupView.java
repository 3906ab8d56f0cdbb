/*
 * Shows a list of PopupItem values in a popup and reports the one that is tapped. The constructor
 * binds the views and fills the adapter with the list. Item taps call the listener with
 * list.get(i) and then dismiss, while cancel only dismisses. onDismiss drops the context and
 * listener, so after closing no further selections are reported.
 */
package com.cybetra.yami.ui.user.view;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

/**
 * 通用选择泡泡窗
 */
public class SelectPopupView<T extends SelectPopupView.PopupItem> extends BasePopupWindow {

    private Context context;
    private OnItemSelectListener<T> listener;
    /**
     * -1 means no initial position; only non-negative constructor values replace it.
     */
    int initialPosition = -1;

    private BaseQuickAdapter<T, BaseViewHolder> adapter = new SelectPopupAdapter<>(this, R.layout.item_room_user_identity_manager);

    @BindView(R.id.rv_time_length)
    RecyclerView mRvTimeLength;
    @BindView(com.huancai.shuangyu.R.id.tv_cancel)
    TextView tvCancel;

    public SelectPopupView(Context context, List<T> list, OnItemSelectListener<T> listener) {
        this(context, list, listener, -1);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_select_popuwindow_layout);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        context = null;
        listener = null;
    }

    public SelectPopupView(Context context, List<T> list, OnItemSelectListener<T> listener, int initialPosition) {
        super(context);
        // With a null or empty list the constructor stops before binding, so the views get no
        // adapter and no click handlers.
        if (list == null || list.isEmpty()) return;
        this.context = context;
        this.listener = listener;
        if (initialPosition >= 0)
            this.initialPosition = initialPosition;
        ButterKnife.bind(this, getContentView());
        mRvTimeLength.setLayoutManager(new LinearLayoutManager(this.context));
        mRvTimeLength.setAdapter(adapter);
        adapter.setNewData(list);
        // i indexes the same list that was given to setNewData, so list.get(i) is the item of the
        // tapped row.
        adapter.setOnItemClickListener((adapter, view, i) -> {
            if (this.listener != null) {
                // The selection callback runs before dismiss().
                this.listener.onItemSelected(list.get(i));
            }
            dismiss();
        });
        tvCancel.setOnClickListener(view -> dismiss());

    }

    /**
     * Receives the chosen item, typed as the popup's own item type T.
     */
    public interface OnItemSelectListener<T> {
        void onItemSelected(T t);
    }

    public static class PopupItem {

        private String name;

        /**
         * Stays null when the item is built with the name-only constructor.
         */
        private Object extra;

        public PopupItem(String name) {
            this.name = name;
        }

        public String getName(){
            return name;
        }

        public Object getExtra(){
            return extra;
        }

        public PopupItem(String name, Object extra) {
            this.name = name;
            this.extra = extra;
        }
    }

}
