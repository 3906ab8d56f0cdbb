/*
 * Lets the user pick one of four fixed cancellation reasons from a vertical list, with a text
 * entry and a submit button whose handlers are separate listener classes. initListeners builds the
 * list and selects the first reason by default. The presenter reports success through
 * showCancelResult, which logs an event and closes the screen.
 */
package com.cybetra.yami.ui.user.activity;

import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.quatatec.plus.statistic.contract3.CancelOrderContract;
import com.quatatec.plus.statistic.presenter4.CancelOrderPresenter;
import com.cybetra.yami.R;
import com.cybetra.yami.common.base.BaseActivity;
import com.cybetra.yami.ui.user.adapter.ChargeOptionAdapter;
import com.cybetra.yami.ui.user.bean.ChargeConfigItem;

import java.util.ArrayList;
import java.util.List;

/**
 * CancelOrderActivity
 * 取消订单
 */
public class CancelOrderActivity extends BaseActivity<CancelOrderPresenter> implements CancelOrderContract.CancelOrderView {
    @BindView(R.id.et_content)
    EditText et_content;

    @BindView(R.id.gcoin_gridview)
    RecyclerView mGCoinList;

    @BindView(R.id.submmit_btn)
    Button submmit_btn;

    private ChargeOptionAdapter adapter;

    ChargeConfigItem selectedItem;

    private List<ChargeConfigItem> items;

    /**
     * Each reason becomes one list item in this order, and index 0 is the default choice.
     */
    String[] cancelReasons = new String[]{"声优未响应", "订单信息填写有误", "我临时有事", "尝试性操作"};

    int selectedIndex = 0;

    @Override
    public void countTime(long date) {
        super.countTime(date);

    }

    @Override
    public void showCancelResult(String bean) {
        trackEvent("取消成功");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cancel_order;
    }

    @Override
    public void initViews2() {
        presenter.attachView(this);
    }


    @Override
    public void initListeners() {
        mGCoinList.setLayoutManager(new LinearLayoutManager(CancelOrderActivity.this));
        submmit_btn.setOnClickListener(new CancelOrderSubmitListener(this));
        et_content.addTextChangedListener(new CancelOrderTextWatcher(this));
        adapter = new ChargeOptionAdapter();
        mGCoinList.setAdapter(adapter);
        adapter.setOnItemClickListener(new CancelOrderChargeSelectListener(this));
        items = new ArrayList<ChargeConfigItem>();
        for (int i = 0; i < cancelReasons.length; i++) {
            ChargeConfigItem item = new ChargeConfigItem();
            // The reason text is carried in the item's price field.
            item.setPrice(cancelReasons[i]);
            items.add(item);
        }

        // Preselects the first reason so that a submit with no tap still has a reason; this
        // matches selectedIndex starting at 0.
        selectedItem = items.get(0);
        adapter.setData(items);
    }

}
