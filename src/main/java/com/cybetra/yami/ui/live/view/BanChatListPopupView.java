/*
 * A popup that lists UserCardInfoBean entries in a RecyclerView and shows an empty-state view
 * while the list has no items. The constructor looks up views in the layout from
 * onCreateContentView, puts a UserCardAdapter over the shared userList and registers a
 * UserCardClickListener, passing each this popup. setUserList refills that same list in place and
 * refreshes the view. removeSelectedUser deletes whichever entry is held in selectedUser at the
 * time of the call.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.quatatec.lib_component_common.widget.DynamicImageView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class BanChatListPopupView extends BasePopupWindow {


    private RecyclerView recyclerView;
    BaseQuickAdapter adapter;

    /**
     * The adapter is built over this exact list instance, so it must only be changed in place
     * (clear/addAll); assigning a new list would leave the adapter showing the old one.
     */
    List<UserCardInfoBean> userList = new ArrayList<>();
    Handler handler;

    public BanChatListPopupView(@NonNull Context context, Handler handler) {
        super(context);
        this.handler = handler;


        recyclerView = (RecyclerView) findViewById(R.id.list);
        TextView tvTitle=(TextView) findViewById(com.huancai.shuangyu.R.id.tv_title);
        tvTitle.setText("禁言名单");

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter receives this popup and the shared userList, so later changes to userList
        // appear after a notifyDataSetChanged.
        adapter = new UserCardAdapter(this, R.layout.item_live_room_ban_chat, userList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new UserCardClickListener(this));


        // BaseQuickAdapter shows this view in place of rows whenever its data list is empty, for
        // example before setUserList is called or after the last user is removed.
        View emptyView = createEmptyView();
        adapter.setEmptyView(emptyView);

        if (recyclerView != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }

    }

    /**
     * Builds the empty state from the shared base_empty_view layout: it sets the message and
     * image, hides the retry button, and moves the image down. The cast below needs img_empty's
     * parent in that layout to be a ConstraintLayout, or it throws ClassCastException.
     */
    @NonNull
    private View createEmptyView() {
        View emptyLayout = View.inflate(getContext(), R.layout.base_empty_view, null);
        TextView tvTitle = emptyLayout.findViewById(com.huancai.shuangyu.R.id.tv_title);
        ImageView img_empty = emptyLayout.findViewById(R.id.img_empty);
        img_empty.setImageResource(R.drawable.ic_empty_no_fans);
        RadiusTextView btnRetry = emptyLayout.findViewById(R.id.btn_retry);
        tvTitle.setText("还没有人被禁言哟～");
        btnRetry.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) img_empty.getLayoutParams();
        // Vertical bias runs from 0 (top) to 1 (bottom), so 0.7 puts the image below centre within
        // its constraints.
        layoutParams.verticalBias = 0.7f;


        return emptyLayout;
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * Must be set before removeSelectedUser is called. If it is null or no longer in the list,
     * List.remove finds no match and nothing changes.
     */
    UserCardInfoBean selectedUser;

    /**
     * List.remove(Object) matches with equals and deletes only the first equal entry; the full
     * refresh then redraws the rows or the empty view.
     */
    public void removeSelectedUser() {
        if (adapter != null) {
            adapter.getData().remove(selectedUser);
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public View onCreateContentView() {

        return createPopupById(R.layout.dialog_fragment_room_manage_list);
    }


    /**
     * Passes the same icon_man resource for both fallback arguments of loadImage.
     */
    void loadAvatar(UserCardInfoBean bean, DynamicImageView avatarIV) {
        avatarIV.loadImage(bean.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
    }

    /**
     * Copies the given elements into the internal list, so the caller's list can change later
     * without affecting the popup. A null argument throws in addAll. Passing this popup's own
     * userList would clear it before copying and leave it empty. Returns this so calls can be
     * chained.
     */
    public BanChatListPopupView setUserList(List<UserCardInfoBean> userList) {
        this.userList.clear();
        this.userList.addAll(userList);
        if (recyclerView != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        return this;
    }
}
