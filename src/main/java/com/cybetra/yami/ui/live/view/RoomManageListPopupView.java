/*
 * Popup that lists room administrators, built like the ban list: a RecyclerView over the users
 * list, an empty-state view for no rows, and setUsers to refill and refresh. Row taps are handled
 * by a ManageItemClickListener that is given this popup. removeSelectedUser takes selectedUser out
 * of the adapter's data and redraws.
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
import com.garrolia.pick.core.image.ImageLoader;
import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class RoomManageListPopupView extends BasePopupWindow {

    private RecyclerView recyclerView;
    /**
     * Handed to the adapter at construction and only refilled in place by setUsers.
     */
    List<UserCardInfoBean> users = new ArrayList<>();
    BaseQuickAdapter adapter;
    Handler handler;
    UserCardInfoBean selectedUser;//选中的用户

    public RoomManageListPopupView(@NonNull Context context, Handler handler) {
        super(context);
        this.handler = handler;
        recyclerView = (RecyclerView) findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Built over users; unlike the ban list, its row taps go to a separate
        // ManageItemClickListener that receives this popup instead of an inline lambda posting to
        // the Handler.
        adapter = new ManageListAdapter(this,R.layout.item_live_room_manage, users);
        recyclerView.setAdapter(adapter);

        // item的点击事件
        adapter.setOnItemClickListener(new ManageItemClickListener(this));

        View emptyView = createEmptyView();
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
        tvTitle.setText("还没设置管理员哟～");
        btnRetry.setVisibility(View.GONE);
        // Same 0.7 bias as the ban list, so the icon sits below centre; the cast needs the image
        // to have ConstraintLayout params.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) imgEmpty.getLayoutParams();
        layoutParams.verticalBias =0.7f;
        return emptyView;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_fragment_room_manage_list);
    }

    /**
     * Copies the given users into the list object the adapter was constructed with, rather than
     * swapping in a new list; a null argument throws from addAll.
     */
    public RoomManageListPopupView setUsers(List<UserCardInfoBean> users) {
        this.users.clear();
        this.users.addAll(users);
        if (recyclerView!=null){
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        return this;
    }
    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * Removal is by equality, so with selectedUser unset (null) no user is removed;
     * notifyDataSetChanged then redraws every row.
     */
    public void removeSelectedUser(){
        if (adapter!=null){
            adapter.getData().remove(selectedUser);
            adapter.notifyDataSetChanged();
        }
    }

    private void loadAvatar(UserCardInfoBean bean, ImageView imageView) {
        ImageLoader.loadWithPlaceholder(imageView, bean.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
    }
}
