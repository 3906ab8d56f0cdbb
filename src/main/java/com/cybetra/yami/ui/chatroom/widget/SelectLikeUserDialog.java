/*
 * Dialog that lists up to four seated users in a two-column grid and reports the chosen user id
 * through OnSelectListener. The seat list is filtered in the constructor, before onCreate inflates
 * the layout and attaches the adapter to it. The filter depends on the signed-in user's sex.
 */
package com.cybetra.yami.ui.chatroom.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cybetra.yami.R;
import com.cybetra.yami.common.utils.AuthSession;
import com.cybetra.yami.ui.chatroom.model.CRMicListBean;

import java.util.ArrayList;
import java.util.List;

public class SelectLikeUserDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView submitView;
    private TextView cancelView;
    private OnSelectListener listener;
    List<CRMicListBean> users = new ArrayList<>();
    BaseQuickAdapter<CRMicListBean, BaseViewHolder> adapter;

    /**
     * Stays null until an item is chosen, and is passed as-is to the listener on either button.
     */
    String selectedUserId = null;
    int itemMargin;
    private final int seatMode;

    public interface OnSelectListener {

        /**
         * isSubmit is true for the submit button and false for cancel. The dialog is passed along
         * so the listener can dismiss it.
         */
        void onSelected(Dialog dialog, String selectedUserId, boolean isSubmit);
    }

    public SelectLikeUserDialog(Context context, int themeResId, List<CRMicListBean> seatUsers, OnSelectListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
        // Read once, so the seat filter does not follow later session changes.
        seatMode = AuthSession.getSex();
        fillSeatUsers(seatUsers);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            //取消
            if (this.listener != null) {
                this.listener.onSelected(this, selectedUserId, false);
            }
        } else if (id == com.huancai.shuangyu.R.id.submit) {
            //提交
            if (this.listener != null) {
                this.listener.onSelected(this, selectedUserId, true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_like_user);
        // Touches outside the dialog do not close it, so the buttons are the intended way out.
        setCanceledOnTouchOutside(false);
        initViews();
    }

    /**
     * Accepts only a full list of exactly nine seats; any other size or null leaves the grid
     * empty. Sex 1 keeps seat numbers 2 to 5, and any other value keeps 6 to 9.
     */
    private void fillSeatUsers(List<CRMicListBean> seatUsers) {
        users.clear();
        if (seatUsers != null && seatUsers.size() == 9) {
            for (CRMicListBean micBean : seatUsers) {
                if (seatMode == 1) {
                    if (micBean.number >= 2 && micBean.number <= 5) {
                        users.add(micBean);
                    }
                } else {
                    if (micBean.number >= 6 && micBean.number <= 9) {
                        users.add(micBean);
                    }
                }
            }
        }
    }

    /**
     * Must run after setContentView, since every view is looked up in the inflated content.
     */
    private void initViews() {
        submitView = (TextView) findViewById(com.huancai.shuangyu.R.id.submit);
        submitView.setOnClickListener(this);
        cancelView = (TextView) findViewById(R.id.cancel);
        cancelView.setOnClickListener(this);
        itemMargin = com.cybetra.yami.common.utils.DensityUtils.dp2px(context, 16);
        RecyclerView rvUsers = (RecyclerView) findViewById(R.id.rv_user_list);
        rvUsers.setLayoutManager(new GridLayoutManager(context, 2));
        // The adapter shares the users list filled in the constructor.
        adapter = new CRMicListAdapter(this, R.layout.item_select_like_user, users);
        adapter.setOnItemClickListener(new CRMicItemClickListener(this));
        rvUsers.setAdapter(adapter);
    }
}
