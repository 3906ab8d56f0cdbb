package com.cybetra.yami.ui.user.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatatec.plus.statistic.constants.IntentKeys;
import com.quatatec.plus.statistic.debug.EnvironmentConfig;
import com.quatatec.plus.statistic.router.UrlJumpUtils;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.common.widget.titlebar.TitleBar;
import com.cybetra.yami.ui.payorder.adapter.UseCouponAdapter;
import com.cybetra.yami.ui.payorder.bean.CouponBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the coupon for an order from the usable coupons given by the caller; the last row is the
 * "don't use a coupon" footer. The choice goes to CouponSelector.
 */
public class UseCouponActivity extends BaseActivity {

    private static final String EXTRA_COUPONS = "coupon_list";

    RecyclerView mRecyclerView;
    UseCouponAdapter adapter;
    /** 1 once the page was left by the title bar's back. */
    int exitType;

    public static void start(Context context, List<CouponBean> coupons) {
        Intent intent = new Intent(context, UseCouponActivity.class);
        intent.putExtra(EXTRA_COUPONS, new ArrayList<>(coupons));
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_use_coupon;
    }

    @Override
    public void initViews2() {
        TitleBar titleBar = findViewById(com.huancai.shuangyu.R.id.title_bar);
        titleBar.getLeftImageView().setOnClickListener(new UseCouponBackClickListener(this));
        adapter = new UseCouponAdapter(this, "0");
        adapter.setClickListener(new UseCouponItemListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initListeners() {
        List<CouponBean> coupons = new ArrayList<>();
        Object extra = getIntent().getSerializableExtra(EXTRA_COUPONS);
        if (extra != null) {
            coupons.addAll((List<CouponBean>) extra);
        }
        // The adapter draws its last entry as the footer; a null one there stands for no coupon.
        coupons.add(null);
        adapter.setCoupons(coupons);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void countTime(long time) {
    }

    public void onClick(View view) {
        // The title bar's right icon opens the help centre, as on CouponListActivity.
        if (view.getId() == R.id.iv_right_action_img) {
            UrlJumpUtils.jump(this, IntentKeys.SCHEME + "://" + IntentKeys.PACKAGE_NAME + "/jump?url="
                    + EnvironmentConfig.h5Url + "/app/help/helpIndex&can_go_back=1&is_show_kefu=1");
        }
    }
}
