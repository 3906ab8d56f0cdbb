/*
 * Popup that lists muted users in a RecyclerView and shows an empty-state view when the list has
 * no rows. Callers fill it through setUsers, which refills the list object given to the adapter at
 * construction and then refreshes the RecyclerView. Tapping a row sends that user to the caller's
 * Handler as message 1001 and closes the popup. removeSelectedUser drops selectedUser from the
 * adapter's data and redraws.
 */
package com.cybetra.yami.ui.live.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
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

public class RoomBanListPopupView extends BasePopupWindow {

    private RecyclerView recyclerView;
    /**
     * The same list object is passed to the adapter, and it is only ever cleared and refilled in
     * place, never reassigned.
     */
    List<UserCardInfoBean> users = new ArrayList<>();
    private BaseQuickAdapter adapter;
    Handler handler;
    UserCardInfoBean selectedUser;//选中的用户

    public RoomBanListPopupView(@NonNull Context context,Handler handler) {
        super(context);
        this.handler = handler;
        recyclerView = (RecyclerView) findViewById(R.id.list);
        TextView tvTitle = (TextView) findViewById(com.huancai.shuangyu.R.id.tv_title);
        tvTitle.setText("禁言名单");
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new BanChatAdapter(this,R.layout.item_live_room_ban_chat, users);
        recyclerView.setAdapter(adapter);

        // 点击用户，交给 handler 处理
        adapter.setOnItemClickListener((adapter1, view, position) -> {
                // position indexes the adapter's current data, so it reflects any setUsers or
                // removeSelectedUser change made before the tap.
                UserCardInfoBean userCardInfoBean = (UserCardInfoBean) RoomBanListPopupView.this.adapter.getData().get(position);
                // Message.obtain reuses a pooled message, and sendMessage only queues it, so the
                // handler processes the user after the dismiss below has run.
                Message message = Message.obtain();
                message.what = 1001;
                message.obj = userCardInfoBean;
                handler.sendMessage(message);
                dismiss();
        });

        View emptyView = createEmptyView();
        // The adapter shows this in place of rows whenever its data is empty.
        adapter.setEmptyView(emptyView);

        if (recyclerView!=null){
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    @NonNull
    private View createEmptyView() {
        View emptyView = View.inflate(getContext(), R.layout.base_empty_view, null);
        TextView tvTitle = emptyView.findViewById(com.huancai.shuangyu.R.id.tv_title);
        ImageView imgEmpty = emptyView.findViewById(R.id.img_empty);
        imgEmpty.setImageResource(R.drawable.ic_empty_no_data_new);
        RadiusTextView btnRetry = emptyView.findViewById(R.id.btn_retry);
        tvTitle.setText("还没有人被禁言哟～");
        btnRetry.setVisibility(View.GONE);
        // The image's params must be ConstraintLayout params or this cast throws; a bias of 0.7
        // places the image 70% of the way down the free vertical space instead of centring it at
        // 0.5.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imgEmpty.getLayoutParams();
        layoutParams.verticalBias =0.7f;
        return emptyView;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_fragment_room_manage_list);
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public void removeSelectedUser(){
        if (adapter!=null){
            // Removal is by equality; if selectedUser is null or not in the list, nothing matching
            // is removed (a null entry would be) and the list just redraws.
            adapter.getData().remove(selectedUser);
            adapter.notifyDataSetChanged();
        }
    }

    private void loadAvatar(UserCardInfoBean bean, DynamicImageView imageView) {
        imageView.loadImage(bean.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
    }

    /**
     * Returns this so the call can be chained, for example new RoomBanListPopupView(ctx,
     * h).setUsers(list).showPopupWindow().
     */
    public RoomBanListPopupView setUsers(List<UserCardInfoBean> users) {
        this.users.clear();
        this.users.addAll(users);
        if (recyclerView!=null){
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        return this;
    }
}
