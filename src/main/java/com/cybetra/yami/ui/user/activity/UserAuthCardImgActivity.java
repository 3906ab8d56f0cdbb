package com.cybetra.yami.ui.user.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.ui.user.adapter.UserRealNameAuthAdapter;
import com.cybetra.yami.ui.user.bean.UserRealNameAuthBean;

/**
 * The real-name auth card photos page: the ID card's two sides and the photo of the user with it
 * (UserRealNameAuthBean.bulidDescriber) in a pull-to-refresh list. Its refresh listener is
 * AuthCardRefreshListener; AuthCardRefreshTask redraws the list. Nothing in the tree starts it.
 */
public class UserAuthCardImgActivity extends BaseActivity {

    SmartRefreshLayout mSmartRefreshLayout;

    UserRealNameAuthAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_auth_card_img;
    }

    @Override
    public void initViews() {
        super.initViews();
        mSmartRefreshLayout = findViewById(R.id.refreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserRealNameAuthAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.addItems(UserRealNameAuthBean.bulidDescriber());
    }

    @Override
    public void initListeners() {
        super.initListeners();
        mSmartRefreshLayout.setOnRefreshListener(new AuthCardRefreshListener(this));
    }
}
