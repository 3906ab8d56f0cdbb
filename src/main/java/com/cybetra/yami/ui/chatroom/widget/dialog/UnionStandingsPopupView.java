/*
 * Shows a popup listing union PK standings for a room and, for some match types, lets a long press
 * delete a record. The constructor sets up the list, wires the close button and requests page 0
 * with up to 50 entries; the response goes to a StandingsCallback holding this popup.
 * showStandings loads a list into the adapter, then updateEmptyView switches between the list and
 * an empty-state view. A delete is confirmed in a PromptDialog, then deleteStanding posts the
 * record id and customer id with a DeleteStandingCallback given the row position.
 */
package com.cybetra.yami.ui.chatroom.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolia.pick.core.widget.radius.RadiusTextView;
import com.cybetra.yami.R;
import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.chatroom.adater.UnionStandingAdapter;
import com.cybetra.yami.ui.chatroom.model.UnionPkListBean;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import razerdp.basepopup.BasePopupWindow;

public class UnionStandingsPopupView extends BasePopupWindow {
    private RecyclerView recyclerView;
    private HttpRequester httpHelper;
    UnionStandingAdapter adapter;

    public UnionStandingsPopupView(Context context, String liveId, final int mMatchType) {
        super(context);
        // findViewById searches the content view built from onCreateContentView's layout.
        recyclerView = (RecyclerView) findViewById(R.id.recyview);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new UnionStandingAdapter(R.layout.popup_view_unionstandings_item);
        recyclerView.setAdapter(adapter);
        findViewById(com.huancai.shuangyu.R.id.close).setOnClickListener(new CloseClickListener(this));
        if (httpHelper == null) {
            httpHelper = new HttpRequester();
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("roomId", liveId);
        // Only page 0 with a page size of 50 is requested; this class fetches no further pages.
        param.put("pageIndex", "0");
        param.put("pageSize", "50");
        RequestBody requestBody = ApiClient.createRequestBody(param);
        httpHelper.request(ApiClient.getApiService().getUnionPkList(requestBody), new StandingsCallback(this));
        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            final UnionPkListBean bean = (UnionPkListBean) adapter.getItem(position);
            // Only match types 5 and 9 allow deletion. Returning true consumes the long press,
            // while false leaves it unhandled.
            if (mMatchType == 5 || mMatchType == 9) {
                PromptDialog.newBuilder(context)
                        .setTitle("提示", R.color.color_111111, R.dimen.dimen_18sp)
                        .setMessage("是否确认删除此项战绩记录?", R.color.color_262626, R.dimen.dimen_15sp)
                        .setContentPadding(R.dimen.dimen_16dp, R.dimen.dimen_5dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp)
                        .setContentGravity(Gravity.CENTER)
                        .setPositiveButtonStyle(R.dimen.dimen_18sp, R.color.color_FF5D00, R.color.white)
                        .setPositiveButton("确认", (dialog, which) -> {
                            dialog.dismiss();
                            // The dialog closes first. The delete is then requested with the
                            // record id and the row position for the callback.
                            deleteStanding(bean.getId(), position);
                        })
                        .setNegativeButtonStyle(R.dimen.dimen_16sp, R.color.color_727375, R.color.color_FFFFFF)
                        .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                        .create().show();
                return true;
            } else {
                return false;
            }
        });
    }

    /**
     * 更新空态
     */
    final void updateEmptyView() {
        // The empty-state text and image are set and the retry button hidden on every call. The
        // list is then shown if the adapter holds data; otherwise the list is removed from layout
        // and the empty view shown. The empty view is hidden with INVISIBLE, so it keeps its
        // space.
        View mEmptyView = findViewById(com.huancai.shuangyu.R.id.cl_root);
        ImageView mIvImg = mEmptyView.findViewById(R.id.img_empty);
        TextView tvMessage = mEmptyView.findViewById(com.huancai.shuangyu.R.id.tv_title);
        RadiusTextView mBtnRetry = mEmptyView.findViewById(R.id.btn_retry);
        tvMessage.setText("暂无战绩显示");
        mIvImg.setImageResource(R.drawable.ic_empty_no_data_new);
        mBtnRetry.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mIvImg.getLayoutParams();
        // A vertical bias of 0.5 centers the image between its vertical constraints.
        lp.verticalBias = 0.5f;
        if (adapter != null && adapter.getData().size() > 0) {
            mEmptyView.setVisibility(View.INVISIBLE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.popup_view_unionstandings);
    }

    void showStandings(List<UnionPkListBean> list) {
        // A null list leaves the adapter and empty state untouched. An empty list is still set and
        // leads to the empty view.
        if (list == null || list.size() < 0) {
            return;
        }
        adapter.setNewData(list);
        updateEmptyView();
    }

    /**
     * The first argument is sent as the "id" of the record to delete, alongside the customer id
     * from UserUtils.getCustomerId.
     */
    private void deleteStanding(String liveId, final int position) {
        if (httpHelper == null) {
            httpHelper = new HttpRequester();
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("id", liveId);
        param.put("customerId", UserUtils.getCustomerId());
        RequestBody requestBody = ApiClient.createRequestBody(param);
        // The row position is passed to DeleteStandingCallback together with this popup.
        httpHelper.request(ApiClient.getApiService().deleteUnionPkRecord(requestBody), new DeleteStandingCallback(this, position));
    }
}
