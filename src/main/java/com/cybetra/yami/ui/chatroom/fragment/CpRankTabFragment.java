/*
 * One page of the CP rank pager. initViews creates the HttpRequester, and initData reads the rank
 * type, room id and manage level from arguments. initData then attaches a CpRankAdapter built from
 * the room id and level, and posts a rank-list request. The response goes to CpRankListCallback,
 * which receives this fragment.
 */
package com.cybetra.yami.ui.chatroom.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BasePagerFragment;
import com.cybetra.yami.common.http.ApiClient;
import com.cybetra.yami.common.http.HttpRequester;
import com.cybetra.yami.common.utils.UserUtils;
import com.cybetra.yami.ui.chatroom.adater.CpRankAdapter;

import java.util.HashMap;

import okhttp3.RequestBody;

public class CpRankTabFragment extends BasePagerFragment {
    /**
     * Only newInstance writes these keys. An argument bundle from anywhere else lacks them, and
     * getInt then yields 0.
     */
    private final static String KEY_CP_RANK_TYPE = "EXTRA_CP_RANK_TYPE";
    private final static String KEY_CP_ROOM_ID = "EXTRA_CP_ROOM_ID";
    private final static String KEY_LOGIN_MANAGER_LEVEL = "EXTRA_LOGIN_MANAGER_LEVEL";
    @BindView(R.id.rv_cp_list)
    RecyclerView mRvCpList;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;
    private int rankType;
    private int loginManageLevel;
    private String roomId="";
    CpRankAdapter cpRankAdapter;

    private HttpRequester httpRequester;

    @Override
    public void initViews() {
        httpRequester = new HttpRequester();
    }

    @Override
    public void initData() {
        // The arguments must be read before initRecyclerView, which passes roomId and
        // loginManageLevel into the adapter constructor.
        rankType = getArguments().getInt(KEY_CP_RANK_TYPE);
        roomId = getArguments().getString(KEY_CP_ROOM_ID);
        loginManageLevel = getArguments().getInt(KEY_LOGIN_MANAGER_LEVEL);

        // httpRequester, created in initViews, must already exist here. The adapter is attached
        // before the request is sent.
        initRecyclerView();
        requestCpList();
    }

    private void requestCpList() {
        HashMap requestMap = new HashMap<>();
        requestMap.put("customerId", UserUtils.getCustomerId());
        // The rank type is sent as text, so 2 becomes "2".
        requestMap.put("type", rankType + "");
        requestMap.put("roomId", roomId);
        RequestBody body = ApiClient.createRequestBody(requestMap);
        httpRequester.request(ApiClient.getApiService().getCpRankList(body), new CpRankListCallback(this));
    }

    private void initRecyclerView() {
        mRvCpList.setLayoutManager(new LinearLayoutManager(context));
        cpRankAdapter = new CpRankAdapter(roomId,loginManageLevel);
        mRvCpList.setAdapter(cpRankAdapter);
    }

    /**
     * Used by ChatRoomCpRankFragment with rank types 1 and 2.
     */
    public static CpRankTabFragment newInstance(int rankType,String roomId,int loginManageLevel) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_CP_RANK_TYPE, rankType);
        bundle.putString(KEY_CP_ROOM_ID, roomId);
        bundle.putInt(KEY_LOGIN_MANAGER_LEVEL, loginManageLevel);
        CpRankTabFragment fragment = new CpRankTabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_cp_rank_tab_layout;
    }

}
