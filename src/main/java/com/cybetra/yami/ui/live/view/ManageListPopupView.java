/*
 * A popup that lists the room's UserCardInfoBean entries with ManageListAdapter and shows an
 * empty-state view when there are none. The constructor wires the adapter over the shared userList
 * and adds ManageListItemClickListener, which sends a tapped row to the handler as what=1001 and
 * then dismisses. The adapter's remove button sets selectedUser and sends what=1 through the same
 * handler, and removeSelectedUser later deletes that stored entry. setUserList refills the shared
 * list in place and refreshes the view.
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
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ManageListPopupView extends BasePopupWindow {


    private RecyclerView recyclerView;
    BaseQuickAdapter adapter;

    /**
     * Shared with ManageListAdapter by reference, so it is only cleared and refilled, never
     * reassigned, to keep the adapter and this field on one list.
     */
    List<UserCardInfoBean> userList = new ArrayList<>();
    /**
     * Receives what=1 from the row's remove button and what=1001 from the row-click listener, with
     * the UserCardInfoBean in msg.obj each time.
     */
    Handler handler;

    public ManageListPopupView(@NonNull Context context, Handler handler) {
        super(context);
        this.handler = handler;


        recyclerView = (RecyclerView) findViewById(R.id.list);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new ManageListAdapter(this, R.layout.item_live_room_manage, userList);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new ManageListItemClickListener(this));


        View emptyView = createEmptyView();
        // Shown by BaseQuickAdapter whenever the data list is empty, for example before the first
        // setUserList call or after the last removal.
        adapter.setEmptyView(emptyView);

        if (recyclerView != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }

    }

    /**
     * Inflates base_empty_view, sets its message and image, hides the retry button, and pushes the
     * image down. img_empty's parent must be a ConstraintLayout or the cast throws
     * ClassCastException.
     */
    @NonNull
    private View createEmptyView() {
        View emptyLayout = View.inflate(getContext(), R.layout.base_empty_view, null);
        TextView tvTitle = emptyLayout.findViewById(com.huancai.shuangyu.R.id.tv_title);
        ImageView img_empty = emptyLayout.findViewById(R.id.img_empty);
        img_empty.setImageResource(R.drawable.ic_empty_no_fans);
        RadiusTextView btnRetry = emptyLayout.findViewById(R.id.btn_retry);
        tvTitle.setText("还没设置管理员哟～");
        btnRetry.setVisibility(View.GONE);

        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) img_empty.getLayoutParams();
        // With bias running from 0 at the top to 1 at the bottom, 0.7 places the image below the
        // vertical centre.
        layoutParams.verticalBias = 0.7f;


        return emptyLayout;
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    /**
     * Written by ManageListAdapter's remove button just before it sends what=1. It stays null
     * until a remove button is tapped.
     */
    UserCardInfoBean selectedUser;

    /**
     * Removes the first entry equal to selectedUser. If selectedUser is null or already gone,
     * nothing is removed, but the view is still refreshed.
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
     * Passes icon_man as both fallback images to ImageLoader.loadWithPlaceholderAndSize.
     */
    private void loadAvatar(UserCardInfoBean bean, ImageView avatarIV) {
        ImageLoader.loadWithPlaceholderAndSize(avatarIV, bean.headPortraitUrl, R.mipmap.icon_man, R.mipmap.icon_man);
    }

    /**
     * Copies the elements into the internal list, so later changes to the caller's list do not
     * show up here. Passing null throws in addAll. Passing this popup's own userList empties it.
     * Returns this for chaining.
     */
    public ManageListPopupView setUserList(List<UserCardInfoBean> userList) {
        this.userList.clear();
        this.userList.addAll(userList);
        if (recyclerView != null) {
            recyclerView.getAdapter().notifyDataSetChanged();

        }
        return this;
    }
}
