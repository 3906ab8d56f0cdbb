/*
 * Lists the current user's unions and lets them leave one after confirming in a dialog. initData
 * attaches a QuitUnionAdapter to the RecyclerView, routes item-child clicks to a confirmation
 * dialog, then requests the union list for the current customer id. Confirming sends a quit
 * request with the clicked union's id. Both requests go through one HttpRequester, which is
 * created only in initViews, so it must exist before requestMyUnion or quitUnion runs. Responses
 * go to LoadUnionCallback and QuitUnionCallback, each given this activity.
 */
package com.cybetra.yami.ui.user.activity;

import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.common.widget.dialog.PromptDialog;
import com.cybetra.yami.ui.user.adapter.QuitUnionAdapter;
import com.cybetra.yami.ui.user.bean.MyUnionBean;

import java.util.HashMap;

import okhttp3.RequestBody;

public class QuitUnionActivity extends BaseActivity
{

    @BindView(R.id.rv_union_list)
    RecyclerView mRvUnionList;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    /**
     * Shared by the list request and the quit request.
     */
    private HttpRequester presenter;
    QuitUnionAdapter adapter;

    @Override
    public void initViews()
    {
        presenter = new HttpRequester();
    }

    @Override
    public void initData()
    {
        mRvUnionList.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new QuitUnionAdapter(this);
        mRvUnionList.setAdapter(adapter);

        // The lambda's adapter parameter shadows the field; position indexes the adapter's current
        // data list, whose items are cast to UnionBean.
        adapter.setOnItemChildClickListener((adapter, view, position) ->
        {
            MyUnionBean.UnionBean unionBean = (MyUnionBean.UnionBean) adapter.getData().get(position);
            showQuitDialog(unionBean);
        });
        // The first list request is sent only after the adapter and click listener are in place.
        requestMyUnion();
    }

    final void requestMyUnion()
    {
        HashMap<String, String> hashMap = new HashMap<>();
        // The body has the single key viewCustomerId, holding the current user's customer id.
        hashMap.put("viewCustomerId", UserUtils.getCustomerId());
        RequestBody requestBody = ApiClient.createRequestBody(hashMap);
        presenter.request(ApiClient.getApiService().getMyUnion(requestBody), new LoadUnionCallback(this));
    }


    private void showQuitDialog(MyUnionBean.UnionBean unionBean)
    {
        PromptDialog.builder(mContext).setTitle("退出公会", R.color.color_262626, R.dimen.dimen_16sp)
                .setMessage("您正在退出公会，是否要继续此操作？",
                        R.color.color_767676, R.dimen.dimen_12sp)
                .setPadding(R.dimen.dimen_16dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp, R.dimen.dimen_16dp)
                .setGravity(Gravity.CENTER)
                .setPositiveButtonStyle(R.dimen.dimen_16sp, R.color.color_FF5D00, R.color.white)
                .setPositiveButton("我要退出", (di, i) ->
                {
                    // The quit request is sent before the dialog closes; the dialog does not wait
                    // for the response.
                    quitUnion(unionBean.getId());
                    di.dismiss();
                })
                .setNegativeButtonStyle(R.dimen.dimen_16sp, R.color.color_767676, R.color.color_FFFFFF)
                .setNegativeButton("取消", (di, i) -> di.dismiss())
                .create().show();
    }

    public void quitUnion(String unionId)
    {
        HashMap<String, String> hashMap = new HashMap<>();
        // The union id from the clicked bean goes under the key "id".
        hashMap.put("id", unionId);
        RequestBody requestBody = ApiClient.createRequestBody(hashMap);
        presenter.request(ApiClient.getApiService().quitUnion(requestBody), new QuitUnionCallback(this));
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_quit_union_layout;
    }

}
