/*
 * Shows a paged list of received gifts in a popup and leaves all data loading to the caller's
 * handler. Row taps, end-of-list scrolling and the refresh icon each post a message to that
 * handler: 1001 with the tapped user, 102 with the next page, and 101 for a refresh. The caller
 * answers with updateList, which replaces or appends rows and tells the adapter whether more pages
 * remain. The page field is shared with the load-more listener, which increments it, and
 * updateList resets it on refresh.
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
import com.quatatec.plus.statistic.util5.ImageLoader;
import com.cybetra.yami.R;
import com.cybetra.yami.ui.live.model.LiveEarningsBean;
import com.cybetra.yami.ui.live.model.UserCardInfoBean;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class EarningPopupWindow extends BasePopupWindow {

    private RecyclerView recyclerView;
    private ImageView refreshView;
    BaseQuickAdapter adapter;
    private UserCardInfoBean cardInfo;
    /**
     * A batch with fewer rows than this is taken as the last page in updateList.
     */
    private int pageSize = 20;
    /**
     * Starts at 1. EarningLoadMoreListener increments it, and a refresh in updateList sets it back
     * to 1.
     */
    int page = 1;
    Handler handler;

    /**
     * Given to the adapter as its initial, empty data. After setNewData, the adapter holds the
     * list passed in instead.
     */
    List<LiveEarningsBean> earnings = new ArrayList<>();


    public EarningPopupWindow(@NonNull Context context, Handler handler) {
        super(context);
        this.handler = handler;
        refreshView = (ImageView) findViewById(R.id.iv_refresh_es);
        recyclerView = (RecyclerView) findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new EarningListAdapter(this, R.layout.item_live_room_earning, earnings);
        adapter.setOnItemClickListener(new EarningItemClickListener(this));
        // Load-more is tied to recyclerView so the adapter can trigger it when the list is
        // scrolled to its end.
        adapter.setOnLoadMoreListener(new EarningLoadMoreListener(this), recyclerView);
        recyclerView.setAdapter(adapter);
        View emptyView = createEmptyView();
        adapter.setEmptyView(emptyView);
        if (recyclerView != null) {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
        // The icon only posts message 101; the rows change once the caller answers with
        // updateList(true, ...).
        refreshView.setOnClickListener(view -> {
            Message message = Message.obtain();
            message.what = 101;
            this.handler.sendMessage(message);
        });
    }

    @NonNull
    private View createEmptyView() {
        View emptyView = View.inflate(getContext(), R.layout.base_empty_view, null);
        TextView tv_title = (TextView) emptyView.findViewById(com.huancai.shuangyu.R.id.tv_title);
        TextView btn_retry = emptyView.findViewById(R.id.btn_retry);
        tv_title.setText("你还没有收到礼物哦～");
        // The retry button is hidden, so the empty view shows only the message and the image.
        btn_retry.setVisibility(View.GONE);
        ImageView img_empty = (ImageView) emptyView.findViewById(R.id.img_empty);
        img_empty.setImageResource(R.drawable.ic_empty_no_data_new);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) img_empty.getLayoutParams();
        // A bias of 0.7 places the image 70% of the way down its free vertical space rather than
        // centred at 0.5.
        layoutParams.verticalBias = 0.7f;
        return emptyView;
    }

    public BaseQuickAdapter getAdapter() {
        return adapter;
    }

    public void removeCard() {
        if (adapter != null) {
            adapter.getData().remove(cardInfo);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_fragment_earning_list);
    }


    /**
     * Used by EarningListAdapter for each row's gift icon, with icon_man passed as the placeholder
     * resource.
     */
    void loadAvatar(String url, ImageView iv_gift_icon) {
        ImageLoader.loadWithPlaceholder(iv_gift_icon, url, R.mipmap.icon_man);
    }

    /**
     * On refresh it resets page to 1, replaces the data and re-arms load-more. Otherwise it
     * appends the batch only when it has rows. A null list counts as zero rows.
     */
    public void updateList(boolean isRefresh, List<LiveEarningsBean> list) {
        int count = list == null ? 0 : list.size();
        if (isRefresh) {
            page = 1;
            adapter.setNewData(list);
            adapter.setEnableLoadMore(true);
        } else {
            if (count > 0) {
                adapter.addData(list);
            }
        }
        // With pageSize 20, a batch of 13 ends paging and a batch of 20 keeps load-more armed. On
        // a refresh, isRefresh is passed through as loadMoreEnd's flag for hiding the end view.
        if (count < pageSize) {
            adapter.loadMoreEnd(isRefresh);
        } else {
            adapter.loadMoreComplete();
        }
    }


}
